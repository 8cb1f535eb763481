/*
 * Other calls give fixed answers: loadTTSDB and unloadTTSDB give 0, GetPinYinStr returns its
 * input, and synthesizeToBuffer returns an empty array. Only the latest playTTS's finish is kept
 * for stopTTS.
 */
package com.dravoro.media.audio.tts;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.dravoro.media.audio.tts.aidl.IVWTTS;
import com.dravoro.media.audio.tts.aidl.IVWTTSListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the TTS engine app (com.dravoro.media.audio.tts), which is not here: its IVWTTS
 * service takes each text with its language and, instead of sounding it, records it in spoken
 * ("text|language") and reports the finish through the listener after SPEAK_MILLIS of the main
 * looper's time, or at once on stopTTS. The example and the tests hand its binder to Robolectric
 * for the TTS app's component, as the device would bind it.
 */
public class StandInTTSService extends Service {
	public static final long SPEAK_MILLIS = 500;
	public static final List<String> spoken = new ArrayList<String>();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Runnable finish;

	private final IVWTTS.Stub binder = new IVWTTS.Stub() {
		public int playTTS(String cpText, int textType, IVWTTSListener mycallback) {
			spoken.add(cpText + "|" + textType);
			finish = () -> {
				finish = null;
				try {
					mycallback.speakFinishListener();
				} catch (RemoteException e) {
				}
			};
			handler.postDelayed(finish, SPEAK_MILLIS);
			return 0;
		}

		public int stopTTS(int stopMethod) {
			if (finish != null) {
				handler.removeCallbacks(finish);
				finish.run();
			}
			return 0;
		}

		public boolean GetSpeakingState() {
			return finish != null;
		}

		public int loadTTSDB(int nLCID) {
			return 0;
		}

		public int unloadTTSDB(int nLCID) {
			return 0;
		}

		public String GetPinYinStr(String ChineseStr, int pinyinType) {
			return ChineseStr;
		}

		public byte[] synthesizeToBuffer(String cpText, int textType) {
			return new byte[0];
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
}
