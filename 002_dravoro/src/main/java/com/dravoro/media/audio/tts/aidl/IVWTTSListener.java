/*
 * Defines a one-method callback binder interface that follows the same Stub and Proxy pattern as
 * IVWTTS. A client passes its Stub as the listener of playTTS, and the receiving side wraps the
 * binder with asInterface. speakFinishListener is then sent as a transaction with no arguments and
 * no return value.
 */
package com.dravoro.media.audio.tts.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVWTTSListener extends IInterface {

	public void speakFinishListener() throws RemoteException;

	/**
	 * Implement the listener by subclassing Stub; asInterface gives the caller's side of a
	 * binder, the Stub itself in the same process and a Proxy across processes.
	 */
	public abstract static class Stub extends Binder implements IVWTTSListener {
		private static final String DESCRIPTOR = "com.dravoro.media.audio.tts.aidl.IVWTTSListener";
		static final int TRANSACTION_speakFinishListener = IBinder.FIRST_CALL_TRANSACTION;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static IVWTTSListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface local = obj.queryLocalInterface(DESCRIPTOR);
			if (local instanceof IVWTTSListener) {
				return (IVWTTSListener) local;
			}
			return new Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// Only this one code is handled here; any other code, system transactions included,
			// goes to Binder.
			if (code == TRANSACTION_speakFinishListener) {
				data.enforceInterface(DESCRIPTOR);
				this.speakFinishListener();
				reply.writeNoException();
				return true;
			}
			return super.onTransact(code, data, reply, flags);
		}

		static class Proxy implements IVWTTSListener {
			private final IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			public void speakFinishListener() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// Flags 0 make the call synchronous, so the caller waits until the listener's
					// method has returned and its reply has arrived.
					mRemote.transact(TRANSACTION_speakFinishListener, data, reply, 0);
					reply.readException();
				} finally {
					// Both parcels are recycled even when readException rethrows a failure
					// reported by the listener side.
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
