package com.dravoro.media.audio.realvoice;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.dravoro.media.audio.tts.aidl.IVWTTS;

import java.util.Arrays;
import java.util.TimerTask;

// TTS的调用包括三部分：aidl文件（TTS引擎的接口定义文件）的调用；TTS发音完成后的回调；数据的获取
public class TTSPronounce {
	
	public final static String ENGLISH_LANGUAGE = "en";
	public final static String CHINESE_LANGUAGE = "zh";
	public final static String JAPANESE_LANGUAGE = "ja";
	public final static String KOREAN_LANGUAGE = "ko";
	public final static String GUANGDONG_LANGUAGE = "gd";
	
	/**
	 * These ids differ from BestaPlayRealVoice: Japanese is 2 and Guangdong 4 here, but 3 and 2
	 * there, so convert ids before passing them between the two.
	 */
	public final static int iENGLISH_LANGUAGE = 0;
	public final static int iCHINESE_LANGUAGE = 1;
	public final static int iJAPANESE_LANGUAGE = 2;
	public final static int iKOREAN_LANGUAGE = 3;
	public final static int iGUANGDONG_LANGUAGE = 4;
	
	/**
	 * 包名
	 */
	public static final String TTS_PKG_NAME = "com.dravoro.media.audio.tts";

	/**
	 * The text is spoken by the TTS engine app, bound through IVWTTS; its finish comes back
	 * through TTSPronounceFinishCallback and ends in exactly one onTTSPlayComplete.
	 */
	private final Context context;
	private final String voiceStr;
	private final int voiceLanguage;
	private final OnTTSPlayCompleteListener playCompleteListener;
	private final TTSPronounceServiceConnection serviceConnection = new TTSPronounceServiceConnection(this);
	private IVWTTS tts;
	private boolean isBound;
	private boolean isStopped;
	private boolean isFinished;

	/**
	 * 要播放的语音文本及其语言
	 */
	class PlayVoiceInfo {
		/**
		 * PlayVoiceInfo is an inner class, so each instance is tied to an enclosing TTSPronounce.
		 */
		public String voiceStr;
		public int voiceLanguage;
	}
	
	/**
	 * 定义一个TimerTask类
	 */
	public class PlayTimerTask extends TimerTask{

		/**
		 * A TimerTask cannot be scheduled again once it has been scheduled, so each run needs a
		 * new PlayTimerTask.
		 */
		public PlayTimerTask() {
			throw new RuntimeException("stub");
		}

		@Override
		public void run() {
			throw new RuntimeException("stub");
		}
	}
	
	/**
	 * An implementer must provide both methods; BestaPlayRealVoiceTTSListener is one
	 * implementation.
	 */
	public interface OnTTSPlayCompleteListener {
		/**
		 * 播放完成
		 */
		public void onTTSPlayComplete();
		public void onTTSisSpeaking();
	}
	
	/** Stops the text; the finish still comes, from the engine or at once when it is not bound. */
	public void stopTTS() {
		isStopped = true;
		if (tts == null) {
			new Handler(Looper.getMainLooper()).post(this::onTTSFinish);
			return;
		}
		try {
			tts.stopTTS(0);
		} catch (RemoteException e) {
			onTTSFinish();
		}
	}
	
	
	public void playTTSFunction()
	{
		throw new RuntimeException("stub");
	}
	
	/** strLanguage is one of the *_LANGUAGE codes, or "" to let the engine judge the text. */
	public TTSPronounce(Context aContext, String aTTSVoice, String strLanguage, 
			OnTTSPlayCompleteListener aPlayCompleteListener)
	{
		context = aContext;
		voiceStr = aTTSVoice;
		voiceLanguage = Arrays.asList(ENGLISH_LANGUAGE, CHINESE_LANGUAGE, JAPANESE_LANGUAGE,
				KOREAN_LANGUAGE, GUANGDONG_LANGUAGE).indexOf(strLanguage);
		playCompleteListener = aPlayCompleteListener;
	}
	
	/** Binds the TTS engine app and speaks the text once it is connected. Does not block. */
	public void TTSPlayExt(){
		Intent intent = new Intent(IVWTTS.class.getName());
		intent.setPackage(TTS_PKG_NAME);
		isBound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
		if (!isBound) {
			new Handler(Looper.getMainLooper()).post(this::onTTSFinish);
		}
	}

	void onTTSConnected(IVWTTS service) {
		tts = service;
		try {
			if (isStopped || tts == null || tts.playTTS(voiceStr, voiceLanguage, new TTSPronounceFinishCallback(this)) < 0) {
				onTTSFinish();
			}
		} catch (RemoteException e) {
			onTTSFinish();
		}
	}

	void onTTSFinish() {
		if (isFinished) {
			return;
		}
		isFinished = true;
		tts = null;
		if (isBound) {
			isBound = false;
			context.unbindService(serviceConnection);
		}
		playCompleteListener.onTTSPlayComplete();
	}
	
	protected void getVoiceStrsAndLans(){
		throw new RuntimeException("stub");
	}
	
	protected int getVoiceStrLanNum(){
		throw new RuntimeException("stub");
	}

	/****************************************************************
	 * 
	 * @return
	 * 调用TTS引擎进行语音合成，然后获取合成的PCM格式音频流数据
	 */
	public byte[] GetTTSPCMBuffer()
	{	
		throw new RuntimeException("stub");
	}
	
	/*
	 * 判断是否正在播放
	 */
	public boolean isSpeaking()
	{	
		return !isFinished;
	}
	
}
