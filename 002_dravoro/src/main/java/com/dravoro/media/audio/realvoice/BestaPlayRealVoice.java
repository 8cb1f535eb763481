/*
 * Speaks text aloud by handing it to a TTSPronounce, which binds the separate TTS engine app, and
 * reports the end to one OnPlayCompleteListener. RealVoicePlay strips an optional two-letter
 * language prefix and maps it through the parallel lists TTS_CODES and TTS_LANGUAGES. It then
 * stores the new TTSPronounce in ttsPronounce. When TTSPronounce finishes,
 * BestaPlayRealVoiceTTSListener calls onPlayComplete, which clears that field and notifies the
 * listener. ttsPronounce is the only playback state: isSpeaking reads it and StopPlay forwards to
 * it. The remaining constants name language ids, language codes, two-character text tags and voice
 * formats.
 */
package com.dravoro.media.audio.realvoice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dravoro.media.audio.play.CallBack;

import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;

public class BestaPlayRealVoice implements CallBack {
	/**
	 * Integer language ids 0 to 13. TTSPronounce numbers its five languages differently: there
	 * JAPANESE is 2 and GUANGDONG is 4, while here they are 3 and 2. These values therefore do not
	 * line up with TTSPronounce's integer ids.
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

	// 表示语言的字符串
	public final static String LANGUAGE_EN = "EN";
	/**
	 * Only EN, CN, GD, JP and KR appear in TTS_CODES. A RealVoicePlay prefix using any later code
	 * here, such as GE or FR, gets -1 and nothing is spoken.
	 */
	public final static String LANGUAGE_CN = "CN";
	public final static String LANGUAGE_GD = "GD";
	public final static String LANGUAGE_JP = "JP";
	public final static String LANGUAGE_KR = "KR";
	public final static String LANGUAGE_GE = "GE";
	public final static String LANGUAGE_FR = "FR";
	public final static String LANGUAGE_ES = "ES";
	public final static String LANGUAGE_IT = "IT";
	public final static String LANGUAGE_PT = "PT";
	public final static String LANGUAGE_RU = "RU";
	public final static String LANGUAGE_TH = "TH";
	public final static String LANGUAGE_VN = "VN";
	public final static String LANGUAGE_ID = "ID";

	/**
	 * Each tag is two characters ending in ':'. After a two-letter code, as in "EN" +
	 * TEXT_KEYWORD_TTS = "ENA:", the colon lands at index 3, the spot RealVoicePlay tests;
	 * RealVoicePlay never reads the tag letter itself.
	 */
	public final static String INDEX_KEYWORD = "K:";
	public final static String INDEX_SENTENCE = "S:";
	public final static String TEXT_KEYWORD = "W:";
	public final static String TEXT_SENTENCE = "C:";
	public final static String TEXT_WORD_SENTENCE = "R:";
	public final static String TEXT_KEYWORD_TTS = "A:";
	public final static String TEXT_SENTENCE_TTS = "B:";
	/**
	 * The leading space makes "EN" + this tag equal to "EN :", the prefix form given in
	 * RealVoicePlay's note.
	 */
	public final static String TEXT_ALL_TTS = " :";
	public final static String TEXT_TTS = "D:";
	public final static String TEXT_PINYIN_TTS = "P:";

	public final static int VOICE_MP3 = 1;
	public final static int VOICE_VOXWARE = 2;
	public final static int VOICE_PCM = 3;

	public void startCallback() {
		throw new RuntimeException("stub");
	}

	/**
	 * This class calls only onPlayComplete, and only from its own onPlayComplete.
	 */
	public interface OnPlayCompleteListener {
		/**
		 * 播放完成
		 */

		public abstract void onPlayComplete();

		public abstract void isSpeaking();
	}

	/**
	 * Text is spoken through TTSPronounce, by the TTS engine app; the real-voice database route
	 * is not filled.
	 */
	private final Context context;
	/**
	 * Null until setPlayCompleteListener is called; while it is null, completions are dropped.
	 */
	private OnPlayCompleteListener onPlayCompleteListener;
	/**
	 * The playback in progress. RealVoicePlay sets it and onPlayComplete clears it; it is null
	 * while idle, which is what isSpeaking reports.
	 */
	private TTSPronounce ttsPronounce;

	/** The language codes that the TTS engine speaks, and its languages for them, in order. */
	private static final List<String> TTS_CODES = Arrays.asList(LANGUAGE_EN, LANGUAGE_CN, LANGUAGE_GD, LANGUAGE_JP, LANGUAGE_KR);
	/**
	 * Parallel to TTS_CODES by index: "GD" is at index 2, so it maps to TTS_LANGUAGES index 2,
	 * TTSPronounce.GUANGDONG_LANGUAGE, "gd".
	 */
	private static final List<String> TTS_LANGUAGES = Arrays.asList(TTSPronounce.ENGLISH_LANGUAGE,
			TTSPronounce.CHINESE_LANGUAGE, TTSPronounce.GUANGDONG_LANGUAGE, TTSPronounce.JAPANESE_LANGUAGE,
			TTSPronounce.KOREAN_LANGUAGE);

	/**
	 * Every TTSPronounce this player makes reuses this context to bind and unbind the engine.
	 */
	public BestaPlayRealVoice(Context context) {
		this.context = context;
	}

	public void setPlayCompleteListener(OnPlayCompleteListener onPlayCompleteListener) {
		this.onPlayCompleteListener = onPlayCompleteListener;
	}

	/**
	 * Reached from BestaPlayRealVoiceTTSListener, or from the post in RealVoicePlay when the
	 * prefix code is unknown.
	 */
	void onPlayComplete() {
		// Cleared before the listener runs, so the listener sees isSpeaking as false. It can then
		// call RealVoicePlay again without the new playback being wiped afterwards.
		ttsPronounce = null;
		if (onPlayCompleteListener != null) {
			onPlayCompleteListener.onPlayComplete();
		}
	}

	public byte[] GetRealVoiceBuffer(String BufferText, int[] aTTSLanguage) {
		throw new RuntimeException("stub");
	}

	public class BestaRealVoiceTimerTask extends TimerTask {

		public BestaRealVoiceTimerTask() {
			throw new RuntimeException("stub");
		}

		@Override
		public void run() {
			throw new RuntimeException("stub");
		}
	}

	/**
	 * Speaks "EN :hello" (language code, style, text), or text with no such prefix, which the
	 * engine judges. Does not block; each call ends in exactly one onPlayComplete.
	 * @return 0, or -1 when its language can't be spoken (the completion still comes).
	 */
	public int RealVoicePlay(String TextForTTSPlay) {
		// An empty language passes "" to TTSPronounce, whose lookup then yields engine language
		// -1, which per its note lets the engine judge the text.
		String language = "";
		String text = TextForTTSPlay;
		// A prefix needs at least four characters, two capitals and ':' at index 3; index 2 is not
		// checked. "EN :hello" passes, and so does plain text like "TIP: go", which is then read
		// as code "TI". A null argument throws NullPointerException here.
		if (text.length() >= 4 && text.charAt(3) == ':' && Character.isUpperCase(text.charAt(0))
				&& Character.isUpperCase(text.charAt(1))) {
			int index = TTS_CODES.indexOf(text.substring(0, 2));
			// An unknown code such as "GE" or "TI" still ends in a completion. It is posted, so it
			// arrives after this -1 is returned, and ttsPronounce is not assigned.
			if (index < 0) {
				new Handler(Looper.getMainLooper()).post(this::onPlayComplete);
				return -1;
			}
			language = TTS_LANGUAGES.get(index);
			// Drops the four prefix characters: "EN :hello" becomes "hello" in language "en".
			text = text.substring(4);
		}
		ttsPronounce = new TTSPronounce(context, text, language, new BestaPlayRealVoiceTTSListener(this));
		// Only starts the binding. Speech and the completion come later through
		// BestaPlayRealVoiceTTSListener, so 0 means started, not finished.
		ttsPronounce.TTSPlayExt();
		return 0;
	}

	/**
	 * Does nothing while idle. Otherwise ttsPronounce stays set until the stop ends in
	 * onPlayComplete, which comes from the engine or, when it is not connected, from
	 * TTSPronounce.stopTTS's own post.
	 */
	public void StopPlay() {
		if (ttsPronounce != null) {
			ttsPronounce.stopTTS();
		}
	}

	/************************* 获取关键字文本的实人语音数据 *************************************/
	/**
	 * 获取关键字文本的实人语音数据
	 *
	 * @param KeyWordText
	 * @param nLanguage
	 * @return
	 */
	public byte[] KeyWordTextGetVoiceBuffer(String KeyWordText, int nLanguage) {
		throw new RuntimeException("stub");
	}

	/************************* 关键字文本转语音，实人语音转或TTS合成声音并播出 *************************************/
	/**
	 * 根据传进来的参数，首先通过关键字搜索相应的实人语音并录出，如果未找到相应语音，就会调用语音合成功能合成相应的语音并录出！
	 *
	 * @param KeyWordText
	 * @param nLanguage
	 * @return
	 */
	public int KeyWordTextToVoicePlay(String KeyWordText, int nLanguage) {
		throw new RuntimeException("stub");
	}

	/************************* 语句文本转语音，实人语音转或TTS合成声音并播出 *************************************/
	/**
	 * 获取语句文本的实人语音数据
	 *
	 * @param SentenceText
	 * @param nLanguage
	 * @return
	 */
	public byte[] SentenceTextToVoiceBuffer(String SentenceText, int nLanguage) {
		throw new RuntimeException("stub");
	}

	public int SentenceTextToVoicePlay(String SentenceText, int nLanguage) {
		throw new RuntimeException("stub");
	}

	/************************* 调用TTS播放 *************************************/
	public int PlayTTS(String SentenceText, int nLanguage) {
		throw new RuntimeException("stub");
	}

	/************************* 调用TTS引擎合成声音并获得合成后的PCM流数据 *************************************/
	public byte[] GetTTSPCMBuffer() {
		throw new RuntimeException("stub");
	}

	/**
	 * 播放在关键词库中找到索引的实人语音
	 *
	 * @param aKeywordVoiceOffset
	 *            关键词在VoiceFile中的Offset
	 * @param a_Keyword_Or_Syllable
	 *            1为普通图标/字符/单词，2为拼音
	 */
	public int PlayRealKeyWordIndexVoice(long aKeywordVoiceOffset, int a_Keyword_Or_Syllable) {
		throw new RuntimeException("stub");
	}

	public int ENKeyWordTextToVoicePlay(String KeyWordText, int nLanguage) {
		throw new RuntimeException("stub");
	}

	public int JPKeyWordTextToVoicePlay(String KeyWordText) {
		throw new RuntimeException("stub");
	}

	/**
	 * True from RealVoicePlay until its completion is handled, including while the engine is still
	 * being bound. A rejected prefix does not assign the field.
	 */
	public boolean isSpeaking() {
		return ttsPronounce != null;
	}

	public int PlayVoiceBuffer(byte[] VoiceBuffer, long OffsetInFile, int TextLength) {
		throw new RuntimeException("stub");
	}

	public int PlayRealSentenceIndexVoice(long aSentenceVoiceDataOffset, int nLanguage) {
		throw new RuntimeException("stub");
	}

	/********************************** 句子查找算法 *****************************/
	public long SentenceIndexSearch(String SentenceText, int nLanguage, byte[] SentenceVoiceDataBuffer) {
		throw new RuntimeException("stub");
	}

	// 获取服务器地址的正确格式
	public String GetServerURL() {
		throw new RuntimeException("stub");
	}

	/**
	 * 检查要搜索的关键字是否存在。
	 */
	public String checkKeywordExistence(String data) {
		throw new RuntimeException("stub");
	}

	public static boolean isLowMemory(Context context) {
		throw new RuntimeException("stub");
	}
}
