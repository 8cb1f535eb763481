package com.dravoro.util.sensrchengine;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The sentence search engine over a sentence library. The device's library format is not known
 * here, so the library is a plain stand-in: a UTF-8 text file, one sentence a line, with four
 * tab-separated fields: its language, the sentence, the translation's language, the translation.
 */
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

	/** The library's sentences, each as its four fields. */
	private ArrayList<String[]> library = new ArrayList<String[]>();
	/** The current sentences: the whole library after setDataManager, the found ones after a search. */
	private ArrayList<String[]> current = library;

	public SentSrchEngine() {
	}

	/**
	 * The methods that the sentence search does not call throw RuntimeException, including
	 * initSearchEngine and isInitialized.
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

	/** Loads the library dataPath/dataName; returns its number of sentences, -1 when it can't be read. */
	public int setDataManager(String dataPath, String dataName) {
		library = new ArrayList<String[]>();
		current = library;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				new FileInputStream(new File(dataPath, dataName)), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] fields = line.split("\t");
				if (fields.length == 4) {
					library.add(fields);
				}
			}
		} catch (IOException e) {
			return -1;
		}
		return library.size();
	}

	public int getSearchType() {
		throw new RuntimeException("stub");
	}

	/** The language of the index-th current sentence (field 0) or of its translation (field 1). */
	public String getCurSentenceLanguage(int index, int field) {
		return current.get(index)[field * 2];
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

	/** The index-th current sentence (field 0) or its translation (field 1). */
	public String getSentLibContent(int index, int field) {
		return current.get(index)[field * 2 + 1];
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

	/**
	 * Makes the library's sentences that match keyword, ignoring case, the current ones and returns
	 * their number: the whole sentence with RUN_ALLMATCH_TYPE, a part of it with any other type.
	 */
	public int RunSentSrch(String keyword, int searchType) {
		String key = keyword.toLowerCase(Locale.ROOT);
		current = new ArrayList<String[]>();
		for (String[] sentence : library) {
			String text = sentence[1].toLowerCase(Locale.ROOT);
			if (searchType == RUN_ALLMATCH_TYPE ? text.equals(key) : text.contains(key)) {
				current.add(sentence);
			}
		}
		return current.size();
	}
}
