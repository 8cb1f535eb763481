/*
 * Declares keyword voice retrieval: keyword indexes and file offsets, given as longs, lead to
 * voice byte arrays and lengths. Japanese and English have their own methods, and the rest take a
 * language id. GetVoiceData takes a file offset, a caller's array and a start position within it,
 * and returns a long. getShort, getInt and getLong read a byte array in the order chosen by isLE.
 */
package com.dravoro.media.audio.realvoice;

public class RealVoice {
	/**
	 * Same ids 0 to 13 as BestaPlayRealVoice's constants.
	 */
	public final static int ENGLISH_LANGUAGE = 0;
	public final static int CHINESE_LANGUAGE = 1;
	public final static int GUANGDONG_LANGUAGE = 2;
	public final static int JAPANESE_LANGUAGE = 3;
	public final static int KOREAN_LANGUAGE = 4;
	public final static int GERMAN_LANGUAGE = 5;
	public final static int FRENCH_LANGUAGE = 6;
	public final static int SPANISH_LANGUAGE = 7;
	public final static int ITALIAN_LANGUAGE = 8;
	public final static int PORTUGAL_LANGUAGE = 9;
	public final static int RUSSIAN_LANGUAGE = 10;
	public final static int THAI_LANGUAGE = 11;
	public final static int VIETNAM_LANGUAGE = 12;
	public final static int INDONESIA_LANGUAGE = 13;
	/**
	 * Public and not final, so any holder of a RealVoice can reassign these masks and the phonetic
	 * ints on the next line.
	 */
	public long VOICE_MP3_MASK, VOICE_SWB_MASK;
	public int PHONETIC_KK, PHONETIC_DJ, PHONETIC_AHD, PHONETIC_ABBR,
			PHONETIC_MP3, PHONETIC_SWB;

	public RealVoice() {
		throw new RuntimeException("stub");
	}
	
	public long GetJapaneseVoiceDataLength(long aJapaneseKeyWordIndex) {
		throw new RuntimeException("stub");
	}
	
	public byte[] JapaneseGetVoiceBuffer(long aJapaneseKeyWordIndex) {
		throw new RuntimeException("stub");
	}
	
	public byte[] GetJapaneseIndexVoiceBuffer(long aJapaneseKeyWordIndex) {
		throw new RuntimeException("stub");
	}
	
	public byte[] GetEnglishIndexVoiceBuffer(long aFrontOrBackIndex, int nLanguage) {
		throw new RuntimeException("stub");
	}
	
	/************************* 获取关键字文本的实人语音数据 *************************************/
	public byte[] GetKeyWordIndexVoiceBuffer(long aKeyWordIndex, int nLanguage) {
		throw new RuntimeException("stub");
	}
	
	/**
	 * 根据关键字索引获取语音数据
	 * @param aKeyWordIndex
	 * @param nLanguage
	 * @return
	 */
	public byte[] KeyWordGetIndexVoiceBuffer(long aKeyWordIndex, int nLanguage) {
		throw new RuntimeException("stub");
	}

	/**
	 * 得到关键字语音数据的类型
	 * @return
	 */
	public int GetKeyWordVoiceType() {
		throw new RuntimeException("stub");
	}
	
	public long GetVoiceData(long Offset, byte[] Buff, int offsetInBuff) {
		throw new RuntimeException("stub");
	}
	
	public long GetEnglishVoiceDataLength(long offset, int length) {
		throw new RuntimeException("stub");
	}
	
	public long GetVoiceDataLength(long offset, int length, int nLanguage) {
		throw new RuntimeException("stub");
	}
	
	public byte[] GetEnglishTextRealVoice(String VoiceText, int mLanguageType) {
		throw new RuntimeException("stub");
	}

	public static final short getShort(byte[] b, boolean isLE) {
		throw new RuntimeException("stub");
	}

	/**
	 * The only 4-byte reader among these helpers; the other classes in this package declare only
	 * getShort and getLong.
	 */
	public static final int getInt(byte[] b, boolean isLE) {
		throw new RuntimeException("stub");
	}

	public static final long getLong(byte[] b, boolean isLE) {
		throw new RuntimeException("stub");
	}
}
