/*
 * Plays text aloud through RealVoiceStub, normally by splitting it into runs of one language and
 * playing them one after another. The constructor takes a screen wake lock and posts to a Handler
 * bound to the creating thread's looper, and every later step is a message to that handler.
 * SETLISTENER installs PlayVoiceListener, ANALYSE_STRING fills voiceStringsArrayList and
 * voiceLansArrayList, and each PLAY message plays the next run. The stub's completion callback
 * posts the next PLAY, so runs play in order. PLAY_END releases the lock, clears the static busy
 * flag and calls PronounceFinish.
 */
package com.dravoro.view.crosssearchwin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;

import com.dravoro.view.crosssearchwin.sign.SignHelper;
import com.dravoro.view.crosssearchwin.tools.FontConfig;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class RealVoicePronounce {
	
	private Context context;
	private String voiceStr;
	private String subVoiceString;
	private String subVoiceLanguage;
	private String subVoiceStyle;
	private PronounceFinish pronounceFinish;
	
	private RealVoiceStub realVoiceStub;
	
	/**
	 * Index of the run now playing. Analysis sets it to -1 so the first PLAY message moves it to
	 * 0, and STOP sets it to lanNum so the next PLAY ends playback.
	 */
	private int playVoiceIndex;
	/**
	 * Static, so it is shared by all instances. It is set when an instance starts on non-empty
	 * text and cleared at that instance's PLAY_END. While it is set, a new instance with non-empty
	 * text starts nothing and never calls its PronounceFinish.
	 */
	private static boolean isVoicePlay = false;
	
	private ArrayList<String> voiceStringsArrayList;
	private ArrayList<String> voiceLansArrayList;
	/**
	 * Number of runs found by getVoiceStrsAndLans; it also picks the style marker in
	 * getSubStrVoiceStyle.
	 */
	private int lanNum;
	
	private int pronounceStyle;
	public static final int PRONOUNCE_STYLE_NORMAL = 0;
	public static final int PRONOUNCE_STYLE_IMMEDIATE = 1;
	
	
	private int pronounceLan;
	public static final int PRONOUNCE_LAN_DEFAULT = 0;
	public static final int PRONOUNCE_LAN_CANTONESE = 1;
	
	private int pronounceClasses;
	public static final int PRONOUNCE_CLAS_DEFAULT = 0;
	public static final int PRONOUNCE_CLAS_LAN_SIGN = 1;

	/**
	 * Used only in PRONOUNCE_CLAS_LAN_SIGN: element 0 replaces voiceStr, and element k+1 is read
	 * as the language of character k of that text.
	 */
	String[] pronounceInfo;
	private CrossSearchInfo crossSearchInfo;
	
	private boolean isOnlyZhCantonesePronounce;
	private String cantoneseList;
	
	private String defaultParaphraseLan;
	
	/**
	 * Message codes for mainThreadHandler. sendMainThreadMsg drops any pending message with the
	 * same code before posting.
	 */
	private static final int MAIN_THREAD_PLAY_BEGIN = 1;
	private static final int MAIN_THREAD_PLAY_END = 2;
	
	private static final int MAIN_THREAD_PLAY = 3;
	
	private static final int MAIN_THREAD_ANALYSE_STRING = 4;
	
	private static final int MAIN_THREAD_SETLISTENER = 5;
	
	private static final int MAIN_THREAD_STOP = 6;
	
	public static final String ENGLISH_LANGUAGE = "en";
	public static final String CHINESE_LANGUAGE = "zh";
	public static final String JAPANESE_LANGUAGE = "ja";
	public static final String KOREAN_LANGUAGE = "ko";
	
	public static final String LANGUAGE_EN = "EN";
	public static final String LANGUAGE_CN = "CN";
	public static final String LANGUAGE_JP = "JP";
	public static final String LANGUAGE_KR = "KR";
	public static final String LANGUAGE_GE = "GE"; 	// 德语
	public static final String LANGUAGE_FR = "FR";  	// 法语
	
	public static final String LANGUAGE_ES = "ES";		// 西班牙语
	public static final String LANGUAGE_IT = "IT";		// 意大利语
	public static final String LANGUAGE_PT = "PT";		// 葡萄牙语 
	
	public static final String LANGUAGE_RU = "RU";		// 俄语
	public static final String LANGUAGE_TH = "TH";		// 泰语
	
	public static final String LANGUAGE_VN = "VN";		// 越南语
	public static final String LANGUAGE_ID = "ID";		// 印度尼西亚语
	
	public static final String LANGUAGE_GD = "GD";
	

	public static final String INDEX_KEYWORD = "K:";
	public static final String INDEX_SENTENCE = "S:";
	public static final String TEXT_KEYWORD = "W:";
	public static final String TEXT_SENTENCE = "C:";
	
	public static final String TEXT_WORD_SENTENCE = "R:";
	
	public static final String TEXT_KEYWORD_TTS = "A:";
	/**
	 * Style markers placed between the language code and the text handed to the stub, chosen by
	 * getSubStrVoiceStyle. TEXT_ALL_TTS is also used for the Cantonese list.
	 */
	public static final String TEXT_SENTENCE_TTS = "B:";
	public static final String TEXT_ALL_TTS = " :";
	public static final String TEXT_TTS = "D:";
	
	private static final String WAKE_LOCK_TAG = "PronounceWakeLock";
	private PowerManager.WakeLock mWakeLock = null;
	
	private Message mainThreadMsg;
	private Handler playThreadHandler;
	private Looper playThreadLooper;
	private Message playThreadMsg;
	
	/**
	 * Compared with Method.toString() in PlayVoiceListener to tell the completion call apart from
	 * any other call on the listener.
	 */
	public static final String methodNameOnPlayComplete = "public abstract void com.dravoro.media.audio.realvoice.BestaPlayRealVoice$OnPlayCompleteListener.onPlayComplete()";
	public static final String methodNameIsSpeaking = "public abstract void com.dravoro.media.audio.realvoice.BestaPlayRealVoice$OnPlayCompleteListener.isSpeaking()";
	
	public interface PronounceFinish {
		public void finish();
	}
	
	/**
	 * Constructor function
	 * @param context: Context of the activity
	 * @param str: String for pronouncing
	 * @param pronounceFinish
	 * @param Mode: PRONOUNCE_STYLE_NORMAL / PRONOUNCE_STYLE_IMMEDIATE
	 * @param lanControl: PRONOUNCE_LAN_DEFAULT / PRONOUNCE_LAN_CANTONESE
	 * 
	 */
	public RealVoicePronounce(Context context, String str, PronounceFinish pronounceFinish, int Mode, int lanControl) {
		// Delegates with an empty paraphrase language, which is then passed to every
		// FontConfig.changeLan call.
		this(context, str, pronounceFinish, Mode, lanControl,"");
	}
	

	public RealVoicePronounce(Context context, String str, PronounceFinish pronounceFinish, int Mode, int lanControl,String paraphraseLan) {
		this.context = context;
		this.voiceStr = str;
		this.pronounceFinish = pronounceFinish;
		this.pronounceStyle = Mode;
		this.pronounceLan = lanControl;

		this.defaultParaphraseLan = paraphraseLan;
				
		this.pronounceClasses = RealVoicePronounce.PRONOUNCE_CLAS_DEFAULT;

		// Playback starts only for non-empty text and only when no instance is playing. Empty text
		// ends at once through PLAY_END so the caller still gets finish(), while null text does
		// nothing at all.
		if(!isVoicePlay && str!=null && !str.equals("")) {
			isVoicePlay = true;
			
			try {
				realVoiceStub = new RealVoiceStub(context);
				playThreadBegin();
			} catch (ClassNotFoundException e) {
				// Without the stub's class there is nothing to play, so playback ends at once.
				// isVoicePlay was already set, and PLAY_END clears it.
				sendMainThreadMsg(MAIN_THREAD_PLAY_END, 0, 0, null, 0);
			}
		} else if(str!=null && str.equals("")) {
			sendMainThreadMsg(MAIN_THREAD_PLAY_END, 0, 0, null, 0);
		}
	}

	/**
	 * Constructor function
	 * @param context: Context of the activity
	 * @param str: String for pronouncing
	 * @param pronounceFinish
	 * @param Mode: PRONOUNCE_STYLE_NORMAL / PRONOUNCE_STYLE_IMMEDIATE
	 * @param lanControl: PRONOUNCE_LAN_DEFAULT / PRONOUNCE_LAN_CANTONESE
	 * 
	 */	
	public RealVoicePronounce(Context context, String str, PronounceFinish pronounceFinish, int Mode, int lanControl, CrossSearchInfo cInfo) {
		this.context = context;
		this.voiceStr = str;
		this.pronounceFinish = pronounceFinish;
		this.pronounceStyle = Mode;
		this.pronounceLan = lanControl;
		
		// cInfo must be non-null. It supplies the paraphrase language and the Cantonese style
		// here, and the per-character languages at analysis time.
		this.defaultParaphraseLan = cInfo.getDefaultParaphraseLan();
		
		this.pronounceClasses = RealVoicePronounce.PRONOUNCE_CLAS_LAN_SIGN;
		this.crossSearchInfo = cInfo;

		// CANTONESE_STYLE_ONLY_ZH limits Cantonese pronunciation to the Chinese text of the
		// Cantonese list.
		if(cInfo.getCantoneseStyle() == CrossSearchInfo.CANTONESE_STYLE_ONLY_ZH) {
			isOnlyZhCantonesePronounce = true;
			cantoneseList = cInfo.getCantoneseList();
		} else {
			isOnlyZhCantonesePronounce = false;
		}

		if(!isVoicePlay && str!=null && !str.equals("")) {
			isVoicePlay = true;
			
			try {
				realVoiceStub = new RealVoiceStub(context);
				playThreadBegin();
			} catch (ClassNotFoundException e) {
				sendMainThreadMsg(MAIN_THREAD_PLAY_END, 0, 0, null, 0);
			}
		} else if(str!=null && str.equals("")) {
			sendMainThreadMsg(MAIN_THREAD_PLAY_END, 0, 0, null, 0);
		}
	}
	
	/**
	 * removeMessages with a null obj removes every pending message of that code, so repeated posts
	 * collapse into one. Nothing is sent while the handler is null.
	 */
	private void sendMainThreadMsg(int what, int arg1, int arg2, Object obj, int delayTime) {
		if(mainThreadHandler != null) {
			mainThreadHandler.removeMessages(what, obj);
			mainThreadMsg = mainThreadHandler.obtainMessage(what, arg1, arg2, obj);
			mainThreadHandler.sendMessageDelayed(mainThreadMsg, delayTime);
		}
	}
	
	private String getSubStrVoiceStyle() {
		// Example: an English run in a text split into three runs gets TEXT_SENTENCE_TTS, a single
		// Japanese run gets TEXT_ALL_TTS, and a Korean run gets TEXT_TTS. Only exact "EN" or "JP"
		// match, so a code altered by changeLan falls to TEXT_TTS.
		if(subVoiceLanguage.equals(LANGUAGE_EN) || subVoiceLanguage.equals(LANGUAGE_JP)) {
			if(lanNum > 1) {
				return TEXT_SENTENCE_TTS;
			}else {
				return TEXT_ALL_TTS;
			}
		} else {
			System.out.println("TEXT_TTS");
			return TEXT_TTS;
		}
	}
	
	/**
	 * Maps a run's lowercase code to the code the stub expects; an empty result makes
	 * MAIN_THREAD_PLAY skip that run. Any code starting with "zh" counts as Chinese, and Cantonese
	 * mode turns it into LANGUAGE_GD without consulting the paraphrase language.
	 */
	private String getVoiceLanguage(String str) {
		if(str==null || str.equals("")) {
			return "";
		}
		
		if(str.equals(ENGLISH_LANGUAGE)) {
			return FontConfig.changeLan(this.defaultParaphraseLan, LANGUAGE_EN);
		} else if(str.startsWith(CHINESE_LANGUAGE)) {
			switch(pronounceLan) {
				case PRONOUNCE_LAN_CANTONESE :
					return LANGUAGE_GD;
				case PRONOUNCE_LAN_DEFAULT :
				default:
					return FontConfig.changeLan(defaultParaphraseLan, LANGUAGE_CN);
			}
		} else if(str.equals(JAPANESE_LANGUAGE)) {
			return LANGUAGE_JP;
		} else if(str.equals(KOREAN_LANGUAGE)) {
			return LANGUAGE_KR;
		}

		return "";
	}

	public boolean isVoicePlaying() {
		return isVoicePlay;
	}
	
	/**
	 * Only posts STOP. The actual stop and the wake lock release happen on the handler's thread.
	 */
	public void stopVoicePlay() {
		if(isVoicePlay) {
			sendMainThreadMsg(MAIN_THREAD_STOP, 0, 0, null, 0);
		}
	}
	
	public class PlayVoiceListener implements InvocationHandler {
		/**
		 * Handles every call made on the completion listener. The onPlayComplete call advances to
		 * the next run, or ends playback in immediate mode, where the whole text was a single
		 * play. Any other method called through the listener ends playback. Returns null, which
		 * suits void methods.
		 */
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			System.out.println("sub play is complete!");
			
			if(method.toString().equals(methodNameOnPlayComplete)) {
				if(pronounceStyle == PRONOUNCE_STYLE_IMMEDIATE) {
					sendMainThreadMsg(MAIN_THREAD_PLAY_END, 0, 0, null, 0);
				} else {
					sendMainThreadMsg(MAIN_THREAD_PLAY, 0, 0, null, 0);
				}
			}else {
				sendMainThreadMsg(MAIN_THREAD_PLAY_END, 0, 0, null, 0);
			}
			
			return null;
		}
	}
	
	/**
	 * Created together with the instance, so it runs on the looper of the constructing thread. All
	 * state changes after construction happen here, one message at a time.
	 */
	private Handler mainThreadHandler = new Handler()
	{
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MAIN_THREAD_PLAY_END: {
					System.out.println("Play voice end");
					/*****************WakeLock flag*****************/
					if(mWakeLock != null) {
						mWakeLock.release();
						mWakeLock = null;
					}
					/*****************WakeLock flag*****************/
					
					// An empty string started nothing, so its end leaves the flag of the instance
					// that plays.
					if(!voiceStr.equals("")) {
						isVoicePlay = false;
					}
					if(pronounceFinish != null) {
						pronounceFinish.finish();
					}
					break;
				}
				case MAIN_THREAD_PLAY: {
					System.out.println("begin play substring!");
					// Example: with lanNum 2, the first PLAY moves -1 to 0, the next moves it to
					// 1, and the third reaches 2 and ends playback.
					playVoiceIndex++;
					if(playVoiceIndex >= lanNum) {
						sendMainThreadMsg(MAIN_THREAD_PLAY_END, 0, 0, null, 0);
					} else {
						
						subVoiceLanguage = getVoiceLanguage(voiceLansArrayList.get(playVoiceIndex));
						// A run with no playable language is skipped by posting another PLAY.
						// Without that post nothing would advance, because only the stub's
						// completion callback moves on otherwise.
						if(subVoiceLanguage == null || subVoiceLanguage.equals("")) {
							sendMainThreadMsg(MAIN_THREAD_PLAY, 0, 0, null, 0);
							break;
						}
						// In only-Chinese Cantonese mode the Cantonese list was already played
						// during analysis, so every run except Cantonese ones is skipped.
						if(pronounceLan == PRONOUNCE_LAN_CANTONESE
								&& isOnlyZhCantonesePronounce
								&& !subVoiceLanguage.equals(LANGUAGE_GD)) {
							sendMainThreadMsg(MAIN_THREAD_PLAY, 0, 0, null, 0);
							break;
						}
						
						subVoiceStyle = getSubStrVoiceStyle();
						// Example: the run "hello" with language EN in a two-run text becomes
						// "ENB:hello".
						subVoiceString = subVoiceLanguage + subVoiceStyle + voiceStringsArrayList.get(playVoiceIndex);
						playThreadPlay();
					}
					break;
				}
				case MAIN_THREAD_ANALYSE_STRING: {
					switch(pronounceClasses) {
						case PRONOUNCE_CLAS_LAN_SIGN:
	
							// If FontConfig cannot mark up the text, analysis falls back to
							// per-character detection on the original string.
							pronounceInfo = FontConfig.handleForPronStr(crossSearchInfo, voiceStr);
							
							if(pronounceInfo != null) {
								voiceStr = pronounceInfo[0];
							} else {
								pronounceClasses = PRONOUNCE_CLAS_DEFAULT;
							}
							
							break;
						case PRONOUNCE_CLAS_DEFAULT:
						default:
							break;
					}
	
					voiceStringsArrayList = new ArrayList<String>();
					voiceLansArrayList = new ArrayList<String>();
					getVoiceStrsAndLans();
					// An empty result means no character had a language, so playback ends without
					// playing anything.
					lanNum = voiceStringsArrayList.size();
					
					if(lanNum <= 0) {
						sendMainThreadMsg(MAIN_THREAD_PLAY_END, 0, 0, null, 0);
						break;
					}
					
					// Set to -1 so the first PLAY lands on run 0, including the PLAY that follows
					// the end of the Cantonese list.
					playVoiceIndex = -1;
					
					if(isOnlyZhCantonesePronounce) {
						if(cantoneseList != null && !cantoneseList.equals("")) {
							String zhStr = getZHString(cantoneseList);
							if(zhStr == null) {
								zhStr = "";
							}
							// Plays the Chinese characters of the Cantonese list as one Cantonese
							// piece. Its completion posts PLAY, which walks the runs and plays
							// only the Cantonese ones.
							subVoiceString = LANGUAGE_GD + TEXT_ALL_TTS + zhStr;
							playThreadPlay();
							break;
						}
					}
					sendMainThreadMsg(MAIN_THREAD_PLAY, 0, 0, null, 0);
					
					break;
				}
				case MAIN_THREAD_SETLISTENER: {
					// The listener must be in place before the first play, since only its callback
					// moves playback forward.
					realVoiceStub.setPlayCompleteListener(new PlayVoiceListener());
					// Immediate mode hands the whole text to the stub unsplit, with no language or
					// style prefix added here.
					if(pronounceStyle == PRONOUNCE_STYLE_IMMEDIATE) {
						subVoiceString = voiceStr;
						playThreadPlay();
					} else {
						sendMainThreadMsg(MAIN_THREAD_ANALYSE_STRING, 0, 0, null, 0);
					}
					
					break;
				}
				case MAIN_THREAD_STOP: {
					
					if(mWakeLock != null) {
						mWakeLock.release();
						mWakeLock = null;
					}
					
					// Forces the next PLAY, posted when the stopped play completes, to end
					// playback and call finish.
					playVoiceIndex = lanNum;
					if (realVoiceStub.IsSpeaking()) {
						System.out.println("voice is speaking!");
						realVoiceStub.StopPlay();
					} else {
						playThreadStop();
					}
					System.out.println("main thread stop!");
				}
				default:
					break;
			}
		}
	};
	
	/**
	 * Returns true when every character is an English character or a space, which includes an
	 * empty string.
	 */
	private boolean isEnglishWords(String str) {
		for(int i=0; i<str.length(); i++) {
			char c = str.charAt(i);
			if(!FontConfig.isEnglishChars(c) && c!=' ') {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Keeps only characters judged Chinese after changeLan, replacing the rest with spaces so
	 * positions stay aligned, then trims the ends. A UCS5 pair is judged from both of its chars at
	 * its first position. Example: if only the third and fourth of five characters are judged
	 * Chinese, those two are returned with the spaces around them trimmed.
	 */
	private String getZHString(String str) {
		if(str==null || str.equals("")) {
			return "";
		}

		StringBuffer stringBuffer = new StringBuffer(str);

		String charLan = "";
		
		for(int i=0; i<stringBuffer.length(); i++) {
			
			if((i < stringBuffer.length() - 1) 
					&& FontConfig.isCharUCS5(stringBuffer.charAt(i), stringBuffer.charAt(i + 1))) {			
				charLan = FontConfig.changeLan(defaultParaphraseLan, 
						FontConfig.getUCS5Lan(stringBuffer.charAt(i), stringBuffer.charAt(i + 1)));
			} else {
				charLan = FontConfig.changeLan(defaultParaphraseLan,
						FontConfig.judgeTheChar(stringBuffer.charAt(i)));
			}
			if(!charLan.equals(CHINESE_LANGUAGE)) {
				stringBuffer.setCharAt(i, ' ');
			}
		}
		
		return stringBuffer.toString().trim();
	}
	
	
	/**
	 * Splits voiceStr into runs of one language, filling voiceStringsArrayList and
	 * voiceLansArrayList in step. A run ends where the language changes, or at a sentence-end
	 * character that is neither first, last nor next to a digit. Characters with no language stay
	 * in the run around them, and those before the first language character are kept at the start
	 * of the first run.
	 */
	protected void getVoiceStrsAndLans() {
		String lan = "";
		boolean isFirstCharacters = true;
		boolean isWordEnd = false;
		int begin = 0;
		int index = 0;
		String charLan;

		int inIndex = 0;
		// The second half of a UCS5 pair is stepped over with its first.
		boolean isUCS5 = false;
		
		// inIndex gains 2 for a UCS5 pair and 1 otherwise, so it stays equal to i when indexing
		// pronounceInfo.
		for(int i=0; i<voiceStr.length(); i += isUCS5 ? 2 : 1) {
			isUCS5 = (i < voiceStr.length() - 1) && FontConfig.isCharUCS5(voiceStr.charAt(i), voiceStr.charAt(i+1));
			boolean isLastChar = i + (isUCS5 ? 2 : 1) == voiceStr.length();

			// use the languages from pronounceInfo when pronounceClasses is PRONOUNCE_CLAS_LAN_SIGN
			switch(this.pronounceClasses) {
				case PRONOUNCE_CLAS_LAN_SIGN:
					if(inIndex < (pronounceInfo.length - 1)) {
						// 第一个字符标识为字符种类，不计算
						charLan = pronounceInfo[inIndex + 1];
					} else {
						charLan = "";
					}
					if(isUCS5) {
						inIndex++;
					}
					break;
				case PRONOUNCE_CLAS_DEFAULT:
				default:
					if(isUCS5) {	
						charLan = FontConfig.changeLan(defaultParaphraseLan, FontConfig.getUCS5Lan(voiceStr.charAt(i), voiceStr.charAt(i+1)));
						inIndex++;
					} else {
						charLan = FontConfig.changeLan(defaultParaphraseLan, FontConfig.judgeTheChar(voiceStr.charAt(i)));
					}
					break;
			}

			inIndex++;
			
			// Characters with no language are skipped until a run is open.
			if(charLan.equals("") && lan.equals("")) {
				continue;
			}
			
			// A sentence-end character between two digits, as a decimal point would be, does not
			// end a run. The sentence-end character itself belongs to neither run. A run closed
			// here may have an empty language, which MAIN_THREAD_PLAY later skips.
			if(FontConfig.isSentenceEnd(voiceStr.charAt(i)) 
					&& i>0 && !FontConfig.isNum(voiceStr.charAt(i-1))
					&& i<(voiceStr.length()-1) && !FontConfig.isNum(voiceStr.charAt(i+1))) {
				isWordEnd = true;
				
				voiceLansArrayList.add(lan);
				voiceStringsArrayList.add(addPronList(voiceStr.substring(begin, i), begin, i-1));
				
				index++;
				begin = i+1;
				lan = "";
				continue;
			}
			
			// startsWith lets any zh-prefixed code count as a language, but the equals test below
			// still splits two different zh codes into separate runs.
			if(charLan.equals(ENGLISH_LANGUAGE)
					|| charLan.startsWith(CHINESE_LANGUAGE)
					|| charLan.equals(JAPANESE_LANGUAGE)
					|| charLan.equals(KOREAN_LANGUAGE)) {
				if(lan.equals("")) {
					if(isFirstCharacters || isWordEnd) {
						isFirstCharacters = false;
					} else {
						begin = i;
					}
					
					lan = charLan;
				} else {
					isWordEnd = false;
				}
				// Example: with "en" for indexes 0-4 and "zh" for 5-6, the change at 5 closes 0..4
				// as an English run and opens a Chinese one, which the last-character branch
				// closes as 5..6.
				if(!charLan.equals(lan)) {
					voiceLansArrayList.add(lan);
					voiceStringsArrayList.add(addPronList(voiceStr.substring(begin, i), begin, i-1));
					
					begin = i;
					lan = charLan;
					
					index++;
				}				
				if(isLastChar) {
					voiceLansArrayList.add(lan);
					voiceStringsArrayList.add(addPronList(voiceStr.substring(begin), begin, voiceStr.length()-1));
				}
			} else if (!lan.equals("") && isLastChar) {
				voiceLansArrayList.add(lan);
				voiceStringsArrayList.add(addPronList(voiceStr.substring(begin), begin, voiceStr.length()-1));
			}
		}
	}

	/**
	 * Inserts each pronList attribute from SignHelper into the segment of a marked page. Absolute
	 * positions j are mapped to segment offsets by subtracting begin and the mark range start. The
	 * second half of a UCS5 pair never receives an insert. Plain text has no page, whatever page
	 * SignHelper last read.
	 */
	private String addPronList(String orgStr, int begin, int end) {

		StringBuffer stringBuffer = new StringBuffer(orgStr);
		
		if(pronounceClasses == PRONOUNCE_CLAS_LAN_SIGN && SignHelper.htmlAttr != null && SignHelper.htmlAttr.size() > 0) {
			int index = -1;
			int temp = 0;
			// walk backwards so earlier insert positions stay valid
			for(int j=SignHelper.currentMarkRange.getBeginPos() + end; 
					j>SignHelper.currentMarkRange.getBeginPos() + begin - 1; j--) {
				
				// Example: mark start 10, begin 3 and end 5 give j = 15, 14, 13 and offsets 2, 1,
				// 0. The first test keeps temp - 1 from going below 0.
				if(j > SignHelper.currentMarkRange.getBeginPos() + begin
						&& (temp = j - begin - SignHelper.currentMarkRange.getBeginPos()) >= 0 
						&& temp < stringBuffer.length()
						&& FontConfig.isCharUCS5(stringBuffer.charAt(temp - 1), stringBuffer.charAt(temp))) {
					continue;
				}
				// htmlInfo is indexed by absolute position. A negative attribute index means that
				// character has no pronList.
				index = SignHelper.htmlInfo.get(j).pronListValueAttrIndex;
				if(index < 0) {
					continue;
				}
				String pronList = SignHelper.htmlAttr.get(index);
				if(pronList == null || pronList.equals("")) {
					continue;
				}
				
				// The pronList text goes in before the character at that offset.
				stringBuffer.insert(j - begin - SignHelper.currentMarkRange.getBeginPos(), pronList);
			}
		}

		return stringBuffer.toString();
	}
	
	/**
	 * Counts runs the way getVoiceStrsAndLans splits them, without building them: one per
	 * qualifying sentence end, one per language change, plus one at the end. The result is
	 * therefore at least 1, even for an empty string.
	 */
	protected int getVoiceStrLanNum() {
		int ret = 0;
		String lan = "";
		String charLan = "";

		int inIndex = 0;
		
		for(int i=0; i<voiceStr.length(); i++) {

			switch(this.pronounceClasses) {
				case PRONOUNCE_CLAS_LAN_SIGN:
					if(inIndex < (pronounceInfo.length - 1)) {
						charLan = pronounceInfo[inIndex + 1];
					} else {
						charLan = "";
					}
					if((i < voiceStr.length() - 1) && FontConfig.isCharUCS5(voiceStr.charAt(i), voiceStr.charAt(i+1))) {
						i++;
					}
					break;
				case PRONOUNCE_CLAS_DEFAULT:
				default:
					if((i < voiceStr.length() - 1) && FontConfig.isCharUCS5(voiceStr.charAt(i), voiceStr.charAt(i+1))) {	
						charLan = FontConfig.changeLan(defaultParaphraseLan, FontConfig.getUCS5Lan(voiceStr.charAt(i), voiceStr.charAt(i+1)));
						i++;
					} else {
						charLan = FontConfig.changeLan(defaultParaphraseLan, FontConfig.judgeTheChar(voiceStr.charAt(i)));
					}
					break;
			}

			inIndex++;
			
			if(charLan.equals("") && lan.equals("")) {
				continue;
			}
			
			if(FontConfig.isSentenceEnd(voiceStr.charAt(i)) 
					&& i>0 && !FontConfig.isNum(voiceStr.charAt(i-1))
					&& i<(voiceStr.length()-1) && !FontConfig.isNum(voiceStr.charAt(i+1))) {
				ret++;
				lan = "";
				continue;
			}
			
			if(charLan.equals(ENGLISH_LANGUAGE)
					|| charLan.startsWith(CHINESE_LANGUAGE)
					|| charLan.equals(JAPANESE_LANGUAGE)
					|| charLan.equals(KOREAN_LANGUAGE)) {
				if(!lan.equals(charLan)) {
					ret++;
					lan = charLan;
				}				
			}
		}
		ret++;
		
		return ret;
	}

	/**
	 * Coalesces messages the same way as sendMainThreadMsg, but for playThreadHandler. Does
	 * nothing while that handler is null.
	 */
	private void sendPlayThreadMsg(int what, int arg1, int arg2, Object obj, int delayTime) {
		if(playThreadHandler != null) {
			playThreadHandler.removeMessages(what, obj);
			playThreadMsg = playThreadHandler.obtainMessage(what, arg1, arg2, obj);
			playThreadHandler.sendMessageDelayed(playThreadMsg, delayTime);
		}
	}
	
	/**
	 * Hands the prepared string to the stub; its completion arrives through PlayVoiceListener.
	 */
	private void playThreadPlay() {
		realVoiceStub.RealVoicePlay(subVoiceString);
	}
	
	private void playThreadStop() {
		if (realVoiceStub.IsSpeaking()) {			
			System.out.println("thread voice is speaking!");
			realVoiceStub.StopPlay();
		}
	}

	/**
	 * Any earlier lock is released first so one instance never holds two. The screen-bright lock
	 * is released at PLAY_END or STOP.
	 */
	private void playThreadBegin() {
		
		/*****************WakeLock flag*****************/
		if(mWakeLock != null) {
			mWakeLock.release();
			mWakeLock = null;
		}
		try
		{
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);		
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, WAKE_LOCK_TAG);
		mWakeLock.acquire();
		}
		catch (Exception e)
		{
			// If the lock cannot be taken, playback still goes on without it.
			mWakeLock = null;
		}
		/*****************WakeLock flag*****************/
		sendMainThreadMsg(MAIN_THREAD_SETLISTENER, 0, 0, null, 0);
	}
}
