package com.dravoro.media.audio.realvoice;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.dravoro.media.audio.tts.aidl.IVWTTSListener;

	class TTSPronounceFinishCallback extends IVWTTSListener.Stub {
		private final TTSPronounce ttsPronounce;

		TTSPronounceFinishCallback(TTSPronounce ttsPronounce) {
			this.ttsPronounce = ttsPronounce;
		}
		
		/**
		 * When invoked from another process, this runs on a Binder thread, so the finish is
		 * posted to the main thread.
		 */
		public void speakFinishListener() throws RemoteException {
			new Handler(Looper.getMainLooper()).post(ttsPronounce::onTTSFinish);
		}
	}
