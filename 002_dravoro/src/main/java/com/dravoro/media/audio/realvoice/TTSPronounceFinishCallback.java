package com.dravoro.media.audio.realvoice;

import android.os.RemoteException;

import com.dravoro.media.audio.tts.aidl.IVWTTSListener;

	class TTSPronounceFinishCallback extends IVWTTSListener.Stub {
		
		
		/**
		 * When invoked from another process, this runs on a Binder thread, so any UI work must be
		 * posted to the main thread.
		 */
		public void speakFinishListener() throws RemoteException {
			throw new RuntimeException("stub");
		}
	}
