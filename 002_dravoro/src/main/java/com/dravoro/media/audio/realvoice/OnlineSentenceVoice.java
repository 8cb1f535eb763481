/*
 * Declares sentence voice lookup over index and data files named by path on each call. A sentence
 * text is searched to a long offset, and an offset, a length and a data path give back voice
 * bytes; here the English flag is a String. The lookup methods declare IOException or
 * FileNotFoundException, so callers must catch or rethrow them.
 */
package com.dravoro.media.audio.realvoice;

import java.io.FileNotFoundException;
import java.io.IOException;

public class OnlineSentenceVoice {
	/**
	 * Ids 0 to 4 match BestaPlayRealVoice's first five. TTSPronounce's integer ids differ, with
	 * Japanese at 2 rather than 3.
	 */
	public final static int ENGLISH_LANGUAGE = 0;
	public final static int CHINESE_LANGUAGE = 1;
	public final static int GUANGDONG_LANGUAGE = 2;
	public final static int JAPANESE_LANGUAGE = 3;
	public final static int KOREAN_LANGUAGE = 4;

	public OnlineSentenceVoice() {
		throw new RuntimeException("stub");
	}

	public String FilterStringForVoice(String strBuff, int nLanguage) {
		throw new RuntimeException("stub");
	}

	/**
	 * 直接新建对象后调用这个函数
	 * 
	 * @param sentenceText
	 * @param SentenceVoiceIndexPath
	 * @param SentenceVoiceDataPath
	 * @return
	 * @throws IOException
	 */
	public byte[] GetSentenceVoiceBuffer(String sentenceText, String SentenceVoiceIndexPath, String SentenceVoiceDataPath) throws IOException {
		throw new RuntimeException("stub");
	}

	/********************************** 句子查找算法 *****************************/
	public long SentenceSearchIndex(String SentenceText, String SentenceVoiceIndexPath, String SentenceVoiceDataPath) throws FileNotFoundException {
		throw new RuntimeException("stub");
	}

	public int GetVoiceType() {
		throw new RuntimeException("stub");
	}

	public byte[] GetSentenceIndexVoiceBuffer(long aSentenceVoiceDataOffset, String SentenceVoiceIndexPath, String SentenceVoiceDataPath) throws IOException {
		throw new RuntimeException("stub");
	}

	/**
	 * 根据语音文件的偏移量、字节长度以及中英文语音的标志位获取语音数据
	 * 
	 * @param Buffer
	 * @param VoiceLength
	 * @param aEnglishFlag
	 * @return
	 * @throws IOException
	 */
	public byte[] SentenceOffsetGetVoiceBuffer(long Buffer, int VoiceLength, String aEnglishFlag) throws IOException {
		throw new RuntimeException("stub");
	}

	public byte[] SentenceGetVoiceBuffer(long aSentenceVoiceDataOffset, int aSentenceVoiceDataLength, String aSentenceVoiceDataPath) throws IOException {
		throw new RuntimeException("stub");
	}

	public long HashSearchSame(long lsh, int aSentenceTextHashValue, String VoicePath) throws FileNotFoundException {
		throw new RuntimeException("stub");
	}
	/**
	 * isLE picks little-endian byte order when true. The same pair of helpers is declared in
	 * SentenceVoice, SearchMethod, OnlineSearchMethod and RealVoice.
	 */
	public static final short getShort(byte[] b, boolean isLE) {
		throw new RuntimeException("stub");
	}

	public static final long getLong(byte[] b, boolean isLE) {
		throw new RuntimeException("stub");
	}
}
