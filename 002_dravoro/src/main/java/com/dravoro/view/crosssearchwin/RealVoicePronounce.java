/*
 * Defines language codes, text tags and pronounce options for voicing a string, together with the
 * callback, listener and handler types used around that. A player is built from a context, the
 * string to voice, a PronounceFinish callback, a pronounce style and a pronounce language,
 * optionally with a voice language or a CrossSearchInfo. Every constructor and method throws
 * RuntimeException when called.
 */
package com.dravoro.view.crosssearchwin;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class RealVoicePronounce {

   
    /**
     * Two families of language code are kept: lowercase two-letter codes here and uppercase tags
     * below, which do not always match them, such as JP against ja.
     */
    public static final String ENGLISH_LANGUAGE = "en";
    public static final String CHINESE_LANGUAGE = "zh";
    public static final String JAPANESE_LANGUAGE = "ja";
    public static final String KOREAN_LANGUAGE = "ko";
    public static final String LANGUAGE_EN = "EN";
    public static final String LANGUAGE_CN = "CN";
    public static final String LANGUAGE_JP = "JP";
    public static final String LANGUAGE_KR = "KR";
    public static final String LANGUAGE_GE = "GE";
    public static final String LANGUAGE_FR = "FR";
    public static final String LANGUAGE_ES = "ES";
    public static final String LANGUAGE_IT = "IT";
    public static final String LANGUAGE_PT = "PT";
    public static final String LANGUAGE_RU = "RU";
    public static final String LANGUAGE_TH = "TH";
    public static final String LANGUAGE_VN = "VN";
    public static final String LANGUAGE_ID = "ID";
    public static final String LANGUAGE_GD = "GD";
    /**
     * Each index and text tag is two characters, a letter and then a colon, except TEXT_ALL_TTS,
     * which starts with a space.
     */
    public static final String INDEX_KEYWORD = "K:";
    public static final String INDEX_SENTENCE = "S:";
    public static final String TEXT_KEYWORD = "W:";
    public static final String TEXT_SENTENCE = "C:";
    public static final String TEXT_WORD_SENTENCE = "R:";
    public static final String TEXT_KEYWORD_TTS = "A:";
    public static final String TEXT_SENTENCE_TTS = "B:";
    public static final String TEXT_ALL_TTS = " :";
    public static final String TEXT_TTS = "D:";
    /**
     * Style, language and class options each use 0 for their default and 1 for the one
     * alternative.
     */
    public static final int PRONOUNCE_STYLE_NORMAL = 0;
    public static final int PRONOUNCE_STYLE_IMMEDIATE = 1;
    public static final int PRONOUNCE_LAN_DEFAULT = 0;
    public static final int PRONOUNCE_LAN_CANTONESE = 1;
    public static final int PRONOUNCE_CLAS_DEFAULT = 0;
    public static final int PRONOUNCE_CLAS_LAN_SIGN = 1;
    /**
     * Both strings follow the form Method.toString gives for a public method of a nested
     * interface, with the outer and inner class joined by a dollar sign.
     */
    public static final String methodNameOnPlayComplete = "public abstract void com.dravoro.media.audio.realvoice.BestaPlayRealVoice$OnPlayCompleteListener.onPlayComplete()";
    public static final String methodNameIsSpeaking = "public abstract void com.dravoro.media.audio.realvoice.BestaPlayRealVoice$OnPlayCompleteListener.isSpeaking()";
    public RealVoicePronounce(Context context, String voiceStr,
            PronounceFinish pronounceFinish, int pronounceStyle, int pronounceLan,
            String voiceLang) { throw new RuntimeException("stub"); }
    public RealVoicePronounce(Context context, String voiceStr,
            PronounceFinish pronounceFinish, int pronounceStyle, int pronounceLan) { throw new RuntimeException("stub"); }
    public RealVoicePronounce(Context context, String voiceStr,
            PronounceFinish pronounceFinish, int pronounceStyle, int pronounceLan,
            CrossSearchInfo info) { throw new RuntimeException("stub"); }
    public boolean isVoicePlaying() { throw new RuntimeException("stub"); }
    public void stopVoicePlay() { throw new RuntimeException("stub"); }
    public interface PronounceFinish {
        void finish();
    }
    protected void getVoiceStrsAndLans() { throw new RuntimeException("stub"); }
    protected int getVoiceStrLanNum() { throw new RuntimeException("stub"); }
    /**
     * This is a non-static inner class, so each instance needs an enclosing RealVoicePronounce; as
     * an InvocationHandler it can back a java.lang.reflect.Proxy.
     */
    public class PlayVoiceListener implements InvocationHandler {
        public PlayVoiceListener() { throw new RuntimeException("stub"); }
        public Object invoke(Object proxy, Method method, Object[] args)
                throws Throwable { throw new RuntimeException("stub"); }
    }
    /**
     * Its implicit constructor calls the no-argument Handler constructor, which ties it to the
     * Looper of the thread that creates it.
     */
    class MainThreadHandler extends Handler {
        public void handleMessage(Message message) { throw new RuntimeException("stub"); }
    }
}
