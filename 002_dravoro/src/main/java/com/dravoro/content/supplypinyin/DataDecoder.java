/*
 * Static helpers that read 2- and 4-byte integers and a char from a byte array at a given offset,
 * widen an int to a long, and compare two char arrays over a window.
 */
package com.dravoro.content.supplypinyin;

public class DataDecoder {
    public DataDecoder() {
	throw new RuntimeException("stub");
    }

    public static final int byteArrayToInt_2bytes(byte[] arrayOfByte,
	    int paramInt) {
	throw new RuntimeException("stub");
    }

    public static final int byteArrayToInt_4bytes(byte[] arrayOfByte,
	    int paramInt) {
	throw new RuntimeException("stub");
    }

    public static char byteArrayToChar(byte[] arrayOfByte, int paramInt) {
	throw new RuntimeException("stub");
    }

    public static final long intToLong(int paramInt) {
	throw new RuntimeException("stub");
    }

    /**
     * Separate start offsets for each array plus one size let it compare windows inside larger
     * buffers without copying them first.
     */
    public static int wstrncmp(char[] d1, char[] d2, int start1, int start2,
	    int size) {
	throw new RuntimeException("stub");
    }
}
