/*
 * Describes a phrase data file: initStructMember reads a 20-byte head from a byte buffer at an
 * offset into the struct size, file flag, code map offset and code value range fields. initSearch
 * takes a search stem as a char array window, and getPhrase takes a head char id and an int array
 * and returns an int. PhraseNodeData wraps an 8-byte node buffer and reads its fields through
 * getters.
 */
package com.dravoro.content.supplypinyin;

import java.io.IOException;

public class Phrase {

	public Phrase() {
		throw new RuntimeException("stub");
	}

	public void dePhrase() throws IOException {
		throw new RuntimeException("stub");
	}

	public void initStructMember(byte[] databuf, int offset) {
		throw new RuntimeException("stub");
	}

	public void initSearch(char[] pSearchStem, int iOffset, int iStrNum) {
		throw new RuntimeException("stub");
	}

	public int getPhrase(int dwHeadCharID, int[] pPhraseIDBuf) throws IOException {
		throw new RuntimeException("stub");
	}

	public static final int PHRASE_FILE_HEAD_SIZE = 20;
	protected int m_dwStructSize;
	protected byte[] m_fileFlag;
	protected int m_codeMapOffset;
	protected int m_minCodeValue;
	protected int m_maxCodeValue;
	public static final int CODE_MAP_DATA_SIZE = 8;
	/**
	 * Step flags are bytes 0 and 1, the same type getStepFlag returns.
	 */
	public static final byte STEP_NORMAL = 0;
	public static final byte STEP_SPECIAL = 1;
	public boolean m_isUsable;

	/**
	 * A non-static inner class, so each PhraseNodeData needs an enclosing Phrase instance to be
	 * created (outerPhrase.new PhraseNodeData()).
	 */
	public class PhraseNodeData {
		public static final int PHRASE_NODE_DATA_SIZE = 8;

		public int getCodeValue() {
			throw new RuntimeException("stub");
		}

		public int getNextLveDataPos() {
			throw new RuntimeException("stub");
		}

		public int getNextLveNodeNum() {
			throw new RuntimeException("stub");
		}

		public byte getStepFlag() {
			throw new RuntimeException("stub");
		}

		public byte isPhrase() {
			throw new RuntimeException("stub");
		}

		public byte[] m_dataBuf;

		public PhraseNodeData() {
			throw new RuntimeException("stub");
		}
	}
}
