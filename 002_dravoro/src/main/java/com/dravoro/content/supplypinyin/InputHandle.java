/*
 * Keeps a ReadSys and a Pinyin handed in through setters, and answers queries over stem strings,
 * keyword counts and per-index DataIDInfo records. ReadSys.setMemberObject takes an InputHandle,
 * so the two objects can refer to each other. Cleanup goes through deInputHandle, which may throw
 * IOException.
 */
package com.dravoro.content.supplypinyin;

import java.io.IOException;

public class InputHandle {

	public InputHandle() {
		throw new RuntimeException("stub");
	}

	public void deInputHandle() throws IOException {
		throw new RuntimeException("stub");
	}

	/**
	 * ReadSys gets this object back through its own setMemberObject, so both links are needed to
	 * join the two.
	 */
	public void setReadSysObject(ReadSys pReadSys) {
		throw new RuntimeException("stub");
	}

	public void setPinyinObject(Pinyin pPinyin) {
		throw new RuntimeException("stub");
	}

	public String getPhraseYin(char[] pHanziSeq, int iNum) {
		throw new RuntimeException("stub");
	}

	public boolean isChineseCode(char ch) {
		throw new RuntimeException("stub");
	}

	/**
	 * Takes an offset and a count into the char array, so only part of a larger buffer is used.
	 */
	public void fillStemStr(char[] pStemStr, int iOffset, int iStrNum) {
		throw new RuntimeException("stub");
	}

	public short getValidKeywordNum() {
		throw new RuntimeException("stub");
	}

	public short getPreStringIDNum() {
		throw new RuntimeException("stub");
	}

	public short getStemPointNum() {
		throw new RuntimeException("stub");
	}

	public char[] getStemStringLib() {
		throw new RuntimeException("stub");
	}

	public byte getStemWordInfo(short wIndex, int[] pdwStemWordID) {
		throw new RuntimeException("stub");
	}

	public int getFirstChiPhraseID(int dwKeywordID) {
		throw new RuntimeException("stub");
	}

	public short getSearchType(int iIndex) {
		throw new RuntimeException("stub");
	}

	public DataIDInfo getDataIDInfo(int iIndex) {
		throw new RuntimeException("stub");
	}

	public int getPreStrEndPos() {
		throw new RuntimeException("stub");
	}

	public boolean isExistPreStringFlag() {
		throw new RuntimeException("stub");
	}

	public static final String STR_CLASS_TAG = "BGO->InputHandle.java";
	/**
	 * Fixed cap of 2000 chars, named for the stem string that getStemStringLib returns.
	 */
	public static final int MAX_LEN_STEMSTR = 2000;
	/**
	 * Public, static and mutable, so one value is shared by every InputHandle and any class can
	 * write it; its short type matches the IConstValues SEARCHLEVEL_* values.
	 */
	public static short m_searchLevelState;
}
