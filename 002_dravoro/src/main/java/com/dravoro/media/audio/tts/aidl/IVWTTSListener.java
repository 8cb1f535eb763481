package com.dravoro.media.audio.tts.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback interface handed to IVWTTS.playTTS. speakFinishListener is its only method.
 */
public interface IVWTTSListener extends IInterface {

	public void speakFinishListener() throws RemoteException;

	/**
	 * The constructor throws RuntimeException, so implementing this listener by subclassing Stub
	 * fails at construction.
	 */
	public abstract static class Stub extends Binder implements IVWTTSListener {

		public Stub() {
			throw new RuntimeException("stub");
		}

		public static IVWTTSListener asInterface(IBinder obj) {
			throw new RuntimeException("stub");
		}

		public IBinder asBinder() {
			throw new RuntimeException("stub");
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			throw new RuntimeException("stub");
		}

		static class Proxy implements IVWTTSListener {

			public IBinder asBinder() {
				throw new RuntimeException("stub");
			}

			public String getInterfaceDescriptor() {
				throw new RuntimeException("stub");
			}

			public void speakFinishListener() throws RemoteException {
				throw new RuntimeException("stub");
			}
		}
	}
}
