/*
 * Defines a binder interface for a text-to-speech service, with its Stub for the service side and
 * its Proxy for the caller side. A Proxy call gets a Parcel from args(), which writes the
 * interface token, then appends the arguments and sends them through call(). The Stub's onTransact
 * checks the token, reads the arguments in the same order, runs the method, and writes a
 * no-exception marker and then the result, which the Proxy reads back. The read and write order
 * must match exactly on both sides. playTTS carries an IVWTTSListener binder that the Stub side
 * turns back into a listener object.
 */
package com.dravoro.media.audio.tts.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVWTTS extends IInterface {

	public int loadTTSDB(int nLCID) throws RemoteException;

	public int unloadTTSDB(int nLCID) throws RemoteException;

	public int playTTS(String cpText, int textType, IVWTTSListener mycallback) throws RemoteException;

	public int stopTTS(int stopMethod) throws RemoteException;

	public String GetPinYinStr(String ChineseStr, int pinyinType) throws RemoteException;

	public byte[] synthesizeToBuffer(String cpText, int textType) throws RemoteException;

	public boolean GetSpeakingState() throws RemoteException;

	/**
	 * Implement the service by subclassing Stub; asInterface gives the caller's side of a binder,
	 * the Stub itself in the same process and a Proxy across processes.
	 */
	public abstract static class Stub extends Binder implements IVWTTS {
		/**
		 * args() writes this first and onTransact checks it with enforceInterface, so both ends
		 * must hold the same string or each call is rejected.
		 */
		private static final String DESCRIPTOR = "com.dravoro.media.audio.tts.aidl.IVWTTS";
		/**
		 * The codes are consecutive, and onTransact's range check treats
		 * TRANSACTION_GetSpeakingState as the highest, so a new method needs the next number and
		 * that bound must be updated.
		 */
		static final int TRANSACTION_loadTTSDB = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_unloadTTSDB = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_playTTS = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_stopTTS = IBinder.FIRST_CALL_TRANSACTION + 3;
		static final int TRANSACTION_GetPinYinStr = IBinder.FIRST_CALL_TRANSACTION + 4;
		static final int TRANSACTION_synthesizeToBuffer = IBinder.FIRST_CALL_TRANSACTION + 5;
		static final int TRANSACTION_GetSpeakingState = IBinder.FIRST_CALL_TRANSACTION + 6;

		public Stub() {
			// Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
			// find it when the caller is in the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		public static IVWTTS asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			// This is non-null only when the binder is a local object attached under DESCRIPTOR;
			// calls then skip parceling entirely, and otherwise a Proxy marshals them.
			IInterface local = obj.queryLocalInterface(DESCRIPTOR);
			if (local instanceof IVWTTS) {
				return (IVWTTS) local;
			}
			return new Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// Codes outside the seven call codes, such as the system's interface and dump
			// transactions, go to Binder's default handling.
			if (code < IBinder.FIRST_CALL_TRANSACTION || code > TRANSACTION_GetSpeakingState) {
				return super.onTransact(code, data, reply, flags);
			}
			// Throws SecurityException when the token written by the caller is not DESCRIPTOR.
			data.enforceInterface(DESCRIPTOR);
			switch (code) {
			case TRANSACTION_loadTTSDB:
				int loaded = this.loadTTSDB(data.readInt());
				reply.writeNoException();
				reply.writeInt(loaded);
				break;
			case TRANSACTION_unloadTTSDB:
				int unloaded = this.unloadTTSDB(data.readInt());
				reply.writeNoException();
				reply.writeInt(unloaded);
				break;
			case TRANSACTION_playTTS:
				// The arguments come off in the order Proxy.playTTS writes them (text, type,
				// listener binder), and a null binder yields a null listener.
				int played = this.playTTS(data.readString(), data.readInt(),
						IVWTTSListener.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				reply.writeInt(played);
				break;
			case TRANSACTION_stopTTS:
				int stopped = this.stopTTS(data.readInt());
				reply.writeNoException();
				reply.writeInt(stopped);
				break;
			case TRANSACTION_GetPinYinStr:
				String pinyin = this.GetPinYinStr(data.readString(), data.readInt());
				reply.writeNoException();
				reply.writeString(pinyin);
				break;
			case TRANSACTION_synthesizeToBuffer:
				byte[] buffer = this.synthesizeToBuffer(data.readString(), data.readInt());
				reply.writeNoException();
				reply.writeByteArray(buffer);
				break;
			// After the range check, only TRANSACTION_GetSpeakingState can reach this branch.
			default:
				boolean speaking = this.GetSpeakingState();
				reply.writeNoException();
				// The boolean travels as an int, and GetSpeakingState in the Proxy reads any
				// non-zero value as true.
				reply.writeInt(speaking ? 1 : 0);
				break;
			}
			return true;
		}

		/**
		 * Client-side counterpart of Stub. Its methods mirror IVWTTS one for one.
		 */
		static class Proxy implements IVWTTS {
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

			/** Sends one call; its arguments are written by the caller after the token. */
			private Parcel call(int code, Parcel data) throws RemoteException {
				// call takes over data and recycles it on every path. On success the caller owns
				// the returned reply and must recycle it; on failure the reply is recycled before
				// the exception is rethrown, and readException rethrows any exception the service
				// wrote in place of the no-exception marker.
				Parcel reply = Parcel.obtain();
				try {
					mRemote.transact(code, data, reply, 0);
					reply.readException();
				} catch (RemoteException | RuntimeException e) {
					reply.recycle();
					throw e;
				} finally {
					data.recycle();
				}
				return reply;
			}

			private static Parcel args() {
				Parcel data = Parcel.obtain();
				// The token goes before any argument because enforceInterface reads it first.
				data.writeInterfaceToken(DESCRIPTOR);
				return data;
			}

			private int callForInt(int code, Parcel data) throws RemoteException {
				Parcel reply = call(code, data);
				// Every int-returning call reads exactly one int and recycles the reply here.
				int ret = reply.readInt();
				reply.recycle();
				return ret;
			}

			public int loadTTSDB(int nLCID) throws RemoteException {
				Parcel data = args();
				data.writeInt(nLCID);
				return callForInt(TRANSACTION_loadTTSDB, data);
			}

			public int unloadTTSDB(int nLCID) throws RemoteException {
				Parcel data = args();
				data.writeInt(nLCID);
				return callForInt(TRANSACTION_unloadTTSDB, data);
			}

			public int playTTS(String cpText, int textType, IVWTTSListener mycallback) throws RemoteException {
				Parcel data = args();
				data.writeString(cpText);
				data.writeInt(textType);
				// A null listener is sent as a null binder, which the Stub turns back into null.
				data.writeStrongBinder(mycallback == null ? null : mycallback.asBinder());
				return callForInt(TRANSACTION_playTTS, data);
			}

			public int stopTTS(int stopMethod) throws RemoteException {
				Parcel data = args();
				data.writeInt(stopMethod);
				return callForInt(TRANSACTION_stopTTS, data);
			}

			public String GetPinYinStr(String ChineseStr, int pinyinType) throws RemoteException {
				Parcel data = args();
				data.writeString(ChineseStr);
				data.writeInt(pinyinType);
				Parcel reply = call(TRANSACTION_GetPinYinStr, data);
				String ret = reply.readString();
				reply.recycle();
				return ret;
			}

			public byte[] synthesizeToBuffer(String cpText, int textType) throws RemoteException {
				Parcel data = args();
				data.writeString(cpText);
				data.writeInt(textType);
				Parcel reply = call(TRANSACTION_synthesizeToBuffer, data);
				// Returns null when the service wrote a null array, so callers must handle both a
				// null and an empty result.
				byte[] ret = reply.createByteArray();
				reply.recycle();
				return ret;
			}

			public boolean GetSpeakingState() throws RemoteException {
				// Nothing is written after the token from args(), because this call has no
				// arguments.
				return callForInt(TRANSACTION_GetSpeakingState, args()) != 0;
			}
		}
	}
}
