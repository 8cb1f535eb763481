/*
 * Converts between character and pinyin or zhuyin strings through StringBuffer arguments and picks
 * a table by language mode. Four inner types cover the data: AppendFileHead (12 bytes),
 * FY2PYFileHead (28 bytes), PinyinFileHead (44 bytes) and VoiceSeqInf, a char array paired with an
 * index. All four are non-static and package-private, so each needs a Pinyin instance and is
 * visible only inside this package.
 */
package com.dravoro.content.supplypinyin;

import java.io.IOException;

public class Pinyin {

	public Pinyin() {
		throw new RuntimeException("stub");
	}

	public void dePinyin() throws IOException {
		throw new RuntimeException("stub");
	}

	public boolean setPinyinTab(int iLanguageMode) {
		throw new RuntimeException("stub");
	}

	public char[] saveFayinSeq(char[] pContent, int iVoicePos) {
		throw new RuntimeException("stub");
	}

	public int getPinyinSeq(char[] voiceString, int voiceLen, int startPos) {
		throw new RuntimeException("stub");
	}

	/**
	 * Both arguments are StringBuffer, which a method can change in place, unlike String.
	 */
	public boolean getPinyinString(StringBuffer hzContent, StringBuffer charPy) {
		throw new RuntimeException("stub");
	}

	public boolean pinyin2Zhuyin(StringBuffer strBufferPinyin, StringBuffer zhuyinBuf) {
		throw new RuntimeException("stub");
	}

	class AppendFileHead {
		/**
		 * 12 bytes is the three int fields below at 4 bytes each (3 × 4).
		 */
		public static final int APPEND_FILE_HEAD_SIZE = 12;
		public int m_dwSize;
		public int m_dwMinCode;
		public int m_dwMaxCode;

		public void initStructMember(byte[] dataBuf, int offset) {
			throw new RuntimeException("stub");
		}
	}

	class FY2PYFileHead {
		public static final int FY2PY_FILE_HEAD_SIZE = 28;

		public void initFY2PYFileHead(byte[] dataBuf, int offset) {
			throw new RuntimeException("stub");
		}
	}

	class PinyinFileHead {
		/**
		 * 44 bytes is the eleven int fields below at 4 bytes each (11 × 4); adding a field means
		 * changing this size as well.
		 */
		public static final int PINYIN_FILE_HEAD_SIZE = 44;
		public int m_dwSize;
		public int m_dwMinId;
		public int m_dwMaxId;
		public int m_dwMaxItemNum;
		public int m_dwIdZoneAddr;
		public int m_dwIdZoneSize;
		public int m_dwPinyinSeqZoneAddr;
		public int m_dwPinyinSeqZoneSize;
		public int m_dwStringZoneAddr;
		public int m_dwStringZoneSize;
		public int m_dwMaxWordPinyinLength;

		public void initStructMember(byte[] dataBuf, int offset) {
			throw new RuntimeException("stub");
		}
	}

	class VoiceSeqInf {
		public char[] pVoiceSeq;
		public int index;

		public VoiceSeqInf() {
			throw new RuntimeException("stub");
		}
	}
}
