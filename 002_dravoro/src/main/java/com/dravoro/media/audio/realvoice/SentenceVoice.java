/*
 * Declares sentence voice lookup keyed by a language id rather than file paths. A sentence is
 * searched to a long offset against a caller-supplied data buffer, and an offset and a length give
 * back voice bytes. Here the English flag is a byte, where OnlineSentenceVoice takes a String, and
 * no method declares a checked exception.
 */
package com.dravoro.media.audio.realvoice;

public class SentenceVoice {

	/**
	 * Same ids as OnlineSentenceVoice and the first five of BestaPlayRealVoice.
	 */
	public final static int ENGLISH_LANGUAGE = 0;
	public final static int CHINESE_LANGUAGE = 1;
	public final static int GUANGDONG_LANGUAGE = 2;
	public final static int JAPANESE_LANGUAGE = 3;
	public final static int KOREAN_LANGUAGE = 4;

	public SentenceVoice() {
		throw new RuntimeException("stub");
	}

	public String FilterStringForVoice(String strBuff, int nLanguage) {
		throw new RuntimeException("stub");
	}

	public byte[] GetSentenceVoiceBuffer(String sentenceText, int nLanguage) {
		throw new RuntimeException("stub");
	}

	/********************************** 句子查找算法 *****************************/
	public long SentenceSearchIndex(String SentenceText, int nLanguage,
			byte[] SentenceVoiceDataBuffer) {
		throw new RuntimeException("stub");
	}

	public int GetVoiceType() {
		throw new RuntimeException("stub");
	}

	public byte[] GetSentenceIndexVoiceBuffer(long aSentenceVoiceDataOffset,
			int nLanguage) {
		throw new RuntimeException("stub");
	}

	/**
	 * 根据语音文件的偏移量、字节长度以及中英文语音的标志位获取语音数据
	 * 
	 * @param Buffer
	 * @param VoiceLength
	 * @param aEnglishFlag
	 * @return
	 */
	public byte[] SentenceOffsetGetVoiceBuffer(long Buffer, int VoiceLength,
			byte aEnglishFlag) {
		throw new RuntimeException("stub");
	}

	public byte[] SentenceGetVoiceBuffer(long aSentenceVoiceDataOffset,
			int aSentenceVoiceDataLength) {
		throw new RuntimeException("stub");
	}

	public long HashSearchSame(long lsh, int aSentenceTextHashValue) {
		throw new RuntimeException("stub");
	}

	public static final short getShort(byte[] b, boolean isLE) {
		throw new RuntimeException("stub");
	}

	public static final long getLong(byte[] b, boolean isLE) {
		throw new RuntimeException("stub");
	}

	/**
	 * Unlike BestaPlayRealVoice.OnPlayCompleteListener, it has no speaking callback.
	 */
	public interface OnPlaySentenceCompleteListener {
		/**
		 * 播放完成
		 */
		public abstract void onPlaySentenceComplete();
	}
}
