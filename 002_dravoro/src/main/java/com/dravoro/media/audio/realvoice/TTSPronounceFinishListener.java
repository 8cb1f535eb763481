/*
 * An IVWTTSListener binder stub, like TTSPronounceFinishCallback, but holding no TTSPronounce to
 * notify.
 */
package com.dravoro.media.audio.realvoice;

import android.os.RemoteException;

import com.dravoro.media.audio.tts.aidl.IVWTTSListener;

	class TTSPronounceFinishListener extends IVWTTSListener.Stub {
		
		
		public void speakFinishListener() throws RemoteException {
			throw new RuntimeException("stub");
		}
	}
