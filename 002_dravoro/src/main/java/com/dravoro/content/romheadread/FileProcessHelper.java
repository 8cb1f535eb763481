/*
 * Declares two constructors, one taking an Android Context, and accessors in two parallel sets
 * with identical signatures, one whose names end in BDD and one without, plus String-to-boolean
 * setup calls and void close calls. Each UnSigned method returns a type one size wider than its
 * signed partner: long for int, int for short, and long[] or int[] for the arrays.
 */
package com.dravoro.content.romheadread;

import android.content.Context;

/**
 * 数据处理类
 */
public class FileProcessHelper {
	
	public FileProcessHelper(Context context) {
		throw new RuntimeException("stub");
	}
	
	public FileProcessHelper() {
		throw new RuntimeException("stub");
	}
	
	/**
	 * initBDD and openFileBDD have the same String-to-boolean shape as BestaDataDecoder's init and
	 * open, and deInitBDD matches deinit.
	 */
	public boolean initBDD(String sharedPath) {
		throw new RuntimeException("stub");
	}
	
	public boolean openFileBDD(String fileName) {
		throw new RuntimeException("stub");
	}
	
	public void deInitBDD() {
		throw new RuntimeException("stub");
	}
	
	public byte[] getData(long offset, int size) {
		throw new RuntimeException("stub");
	}
	
	public String getStringBDD(long position, int length, int typeLen) {
		throw new RuntimeException("stub");
	}
	
	public String[] getStringArrayBDD(int lineCount, int[] lenghs) {
		throw new RuntimeException("stub");
	}
	
	public byte getByteBDD(int aHandle) {
		throw new RuntimeException("stub");
	}
	
	public byte[] getByteArrayBDD(int sum, int lengths) {
		throw new RuntimeException("stub");
	}
	
	public int getIntBDD(int position) {
		throw new RuntimeException("stub");
	}
	
	/**
	 * A long holds every value from 0 to 4294967295, the full unsigned 32-bit range, without going
	 * negative.
	 */
	public long getUnSignedIntBDD(long offset) {
		throw new RuntimeException("stub");
	}
	
	public short getShortBDD(int lengths) {
		throw new RuntimeException("stub");
	}
	
	/**
	 * An int holds 0 to 65535, the full unsigned 16-bit range; from a short v the value is v &
	 * 0xFFFF, e.g. -2 gives 65534.
	 */
	public int getUnSignedShortBDD(int offset) {
		throw new RuntimeException("stub");
	}
	
	public int[] getIntArrayBDD(int sum, int lengths) {
		throw new RuntimeException("stub");
	}
	
	public long[] getUnSignedIntArrayBDD(long offset, int lengths) {
		throw new RuntimeException("stub");
	}
	
	public short[] getShortArrayBDD(int sum, int lengths) {
		throw new RuntimeException("stub");
	}
	
	public int[] getUnSignedShortArrayBDD(int offset, int lengths) {
		throw new RuntimeException("stub");
	}
	
	public String getString(long position, int length, int typeLen) {
		throw new RuntimeException("stub");
	}
	
	public String[] getStringArray(int lineCount, int[] lenghs) {
		throw new RuntimeException("stub");
	}
	
	public byte getByte(int aHandle) {
		throw new RuntimeException("stub");
	}
	
	public byte[] getByteArray(int sum, int lengths) {
		throw new RuntimeException("stub");
	}
	
	public int getInt(int position) {
		throw new RuntimeException("stub");
	}
	
	public long getUnSignedInt(long offset) {
		throw new RuntimeException("stub");
	}
	
	public short getShort(int lengths) {
		throw new RuntimeException("stub");
	}
	
	public int getUnSignedShort(int offset) {
		throw new RuntimeException("stub");
	}
	
	public int[] getIntArray(int sum, int lengths) {
		throw new RuntimeException("stub");
	}
	
	public long[] getUnSignedIntArray(long offset, int lengths) {
		throw new RuntimeException("stub");
	}
	
	public short[] getShortArray(int sum, int lengths) {
		throw new RuntimeException("stub");
	}
	
	public int[] getUnSignedShortArray(int offset, int lengths) {
		throw new RuntimeException("stub");
	}
	
	public void openDataFile(String path) {
		throw new RuntimeException("stub");
	}
	
	public void closeDataFile() {
		throw new RuntimeException("stub");
	}
	
	public void close(int nHandle) {
		throw new RuntimeException("stub");
	}

}
