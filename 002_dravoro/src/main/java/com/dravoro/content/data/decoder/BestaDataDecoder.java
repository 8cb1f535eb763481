/*
 * Reads raw bytes from one file at a time through a position the class tracks itself. open closes
 * any previous file, resets the position to 0 and opens the new one read-only; setPointer moves
 * the position; get seeks there, copies bytes and advances. Until open succeeds, or after deinit,
 * get and setPointer return false.
 */
package com.dravoro.content.data.decoder;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * BestaDataDecoder数据解码器. The device's data encoding is not known here, so the file's bytes
 * are read as they stand. The members that nothing calls throw RuntimeException.
 */
public class BestaDataDecoder {
	/**
	 * setPointer counts from the pointer for SEEK_CUR, from the end for SEEK_END, and from the
	 * start for SEEK_SET or any other value.
	 */
	public final static int SEEK_SET = 0;
	public final static int SEEK_CUR = 1;
	public final static int SEEK_END = 2;
	
	public final static int BDD_ERROR_INVALID_STREAM_HEADER = -8000;
	public final static int BDD_ERROR_NOT_OPEND = -8001;
	public final static int BDD_ERROR_NEED_MORE_DATA = -8002;
	public final static int BDD_ERROR_BUFFER_NOT_ENOUGH = -8003;
	public final static int BDD_ERROR_INVALID_ARG = -8004;
	
	private RandomAccessFile file;
	/**
	 * May lie past the end of the file; get seeks to it on each call.
	 */
	private long pointer;

	public BestaDataDecoder() {
	}

	public boolean init(String aSharedPath) {
		return true;
	}

	/** Closes the file; also after a failed open, and when called again. */
	public void deinit() {
		if (file != null) {
			try {
				file.close();
			} catch (IOException e) {
			}
			file = null;
		}
	}

	public boolean open(String aName) {
		// Closing first means a failed open leaves file null and returns false.
		deinit();
		pointer = 0;
		try {
			file = new RandomAccessFile(aName, "r");
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public boolean close() {
		throw new RuntimeException("stub");
	}

	public int getSize() {
		throw new RuntimeException("stub");
	}

	public long getSize64() {
		throw new RuntimeException("stub");
	}

	public int getPointer() {
		throw new RuntimeException("stub");
	}

	public long getPointer64() {
		throw new RuntimeException("stub");
	}

	/** Moves the pointer to aOffset from the start, the pointer or the end (SEEK_*). */
	public boolean setPointer(int aOffset, int aMoveMethod) {
		if (file == null) {
			return false;
		}
		try {
			// E.g. pointer 100, SEEK_CUR, -30 gives 70; a 500-byte file, SEEK_END, -10 gives 490.
			long origin = aMoveMethod == SEEK_CUR ? pointer : aMoveMethod == SEEK_END ? file.length() : 0;
			// A negative result is refused and the pointer keeps its old value; no upper bound is
			// checked.
			if (origin + aOffset < 0) {
				return false;
			}
			pointer = origin + aOffset;
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public boolean setPointer64(long aOffset, int aMoveMethod) {
		throw new RuntimeException("stub");
	}

	/** Fills aDataBuf[0..aSize) from the pointer, with zeros past the end, and moves on by aSize. */
	public boolean get(byte[] aDataBuf, int aSize) {
		if (file == null || aSize < 0 || aSize > aDataBuf.length) {
			return false;
		}
		// With a 10-byte file, pointer 6 and aSize 8, four bytes are read, four stay 0 and the
		// pointer becomes 14.
		Arrays.fill(aDataBuf, 0, aSize, (byte) 0);
		try {
			file.seek(pointer);
			int read = 0;
			int n;
			// read can return fewer bytes than asked, and -1 at end of file, which ends the loop.
			while (read < aSize && (n = file.read(aDataBuf, read, aSize - read)) > 0) {
				read += n;
			}
		} catch (IOException e) {
			// The pointer stays put, though the buffer may already be partly overwritten.
			return false;
		}
		pointer += aSize;
		return true;
	}

	public boolean get(byte[] aDataBuf) {
		throw new RuntimeException("stub");
	}

	public boolean get(byte[] aDataBuf, int aSize, int aOffset) {
		throw new RuntimeException("stub");
	}

	public boolean set(byte[] aDataBuf, int aSize) {
		throw new RuntimeException("stub");
	}
	
	public boolean verify(String aName) {
		throw new RuntimeException("stub");
	}

	public String[] listFile(String aSharedPath, String aFileTypes) {
		throw new RuntimeException("stub");
	}

	public int streamOpen(String aSharedPath, byte[] aName, int aKey, int aKeySize) {
		throw new RuntimeException("stub");
	}

	public int streamGetUnitSize() {
		throw new RuntimeException("stub");
	}

	public int streamDecode(byte[] aInData, int aInLen, byte[] aOutData, int aOutBufSize, int paramInt) {
		throw new RuntimeException("stub");
	}

	public boolean streamClose() {
		throw new RuntimeException("stub");
	}

	@Override
	protected void finalize() {
		throw new RuntimeException("stub");
	}
}
