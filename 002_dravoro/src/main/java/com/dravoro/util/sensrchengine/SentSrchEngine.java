package com.dravoro.util.sensrchengine;

import java.io.Serializable;

public class SentSrchEngine implements Serializable {

	/**
	 * The other types are single bits (1, 2, 4, 8), so they can be OR-ed together. CMPSRCH is 0
	 * and cannot be detected with a mask test.
	 */
	public static final int RUN_CMPSRCH_TYPE = 0x00000000;
	public static final int RUN_ALLMATCH_TYPE = 0x00000001;
	public static final int RUN_EXPDICT_TYPE = 0x00000002;
	public static final int RUN_SENSRCH_TYPE = 0x00000004;
	public static final int RUN_KEY_TYPE = 0x00000008;
	/**
	 * 0xffff sets all 16 low bits, so (type & RUN_UNKNOW_TYPE) is nonzero for every other flag.
	 * Compare with == instead.
	 */
	public static final int RUN_UNKNOW_TYPE = 0x0000ffff;

	/**
	 * The enum has no constants, so null is the only value a LIBNAME variable can hold.
	 */
	public enum LIBNAME {
	}

	/**
	 * These fields are not transient, so they are part of the serialized state.
	 */
	protected int mEngineHandler;
	protected int mSearchType;

	public SentSrchEngine() {
		throw new RuntimeException("stub");
	}

	/**
	 * Every method throws RuntimeException, including initSearchEngine and isInitialized.
	 */
	public boolean initSearchEngine(int engineType) {
		throw new RuntimeException("stub");
	}

	public void freeSearchEngine() {
		throw new RuntimeException("stub");
	}

	public boolean isInitialized() {
		throw new RuntimeException("stub");
	}

	public int setDataManager(String dataPath, String dataName) {
		throw new RuntimeException("stub");
	}

	public int getSearchType() {
		throw new RuntimeException("stub");
	}

	public String getCurSentenceLanguage(int index, int field) {
		throw new RuntimeException("stub");
	}

	public int getSearchNum() {
		throw new RuntimeException("stub");
	}

	public int getSentLibKeywordNum() {
		throw new RuntimeException("stub");
	}

	public int getSentLibContentNum() {
		throw new RuntimeException("stub");
	}

	public String getSentLibKeyword(int index) {
		throw new RuntimeException("stub");
	}

	public String getSentLibContent(int index, int field) {
		throw new RuntimeException("stub");
	}

	public String getNeedsMarkWords() {
		throw new RuntimeException("stub");
	}

	public int getSentenceLibName() {
		throw new RuntimeException("stub");
	}

	public int allMatchSearch(String keyword, int searchType) {
		throw new RuntimeException("stub");
	}

	public int RunSentSrch(String keyword, int searchType) {
		throw new RuntimeException("stub");
	}
}
