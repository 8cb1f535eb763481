package com.dravoro.media.audio.tts.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the speech service. Every call can fail with RemoteException when it
 * crosses processes, so callers must catch it.
 */
public interface IVWTTS extends IInterface {

	public int loadTTSDB(int nLCID) throws RemoteException;

	public int unloadTTSDB(int nLCID) throws RemoteException;

	/**
	 * The listener goes across as a binder object. Its speakFinishListener is the only callback
	 * IVWTTSListener defines.
	 */
	public int playTTS(String cpText, int textType, IVWTTSListener mycallback) throws RemoteException;

	public int stopTTS(int stopMethod) throws RemoteException;

	public String GetPinYinStr(String ChineseStr, int pinyinType) throws RemoteException;

	public byte[] synthesizeToBuffer(String cpText, int textType) throws RemoteException;

	public boolean GetSpeakingState() throws RemoteException;

	/**
	 * Every member of Stub throws RuntimeException, including its constructor. Any subclass
	 * therefore fails as soon as it is constructed.
	 */
	public abstract static class Stub extends Binder implements IVWTTS {

		public Stub() {
			throw new RuntimeException("stub");
		}

		public static IVWTTS asInterface(IBinder obj) {
			throw new RuntimeException("stub");
		}

		public IBinder asBinder() {
			throw new RuntimeException("stub");
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			throw new RuntimeException("stub");
		}

		/**
		 * Client-side counterpart of Stub. Its methods mirror IVWTTS one for one and also throw
		 * RuntimeException.
		 */
		static class Proxy implements IVWTTS {

			public IBinder asBinder() {
				throw new RuntimeException("stub");
			}

			public String getInterfaceDescriptor() {
				throw new RuntimeException("stub");
			}

			public int loadTTSDB(int nLCID) throws RemoteException {
				throw new RuntimeException("stub");
			}

			public int unloadTTSDB(int nLCID) throws RemoteException {
				throw new RuntimeException("stub");
			}

			public int playTTS(String cpText, int textType, IVWTTSListener mycallback) throws RemoteException {
				throw new RuntimeException("stub");
			}

			public int stopTTS(int stopMethod) throws RemoteException {
				throw new RuntimeException("stub");
			}

			public String GetPinYinStr(String ChineseStr, int pinyinType) throws RemoteException {
				throw new RuntimeException("stub");
			}

			public byte[] synthesizeToBuffer(String cpText, int textType) throws RemoteException {
				throw new RuntimeException("stub");
			}

			public boolean GetSpeakingState() throws RemoteException {
				throw new RuntimeException("stub");
			}
		}
	}
}
