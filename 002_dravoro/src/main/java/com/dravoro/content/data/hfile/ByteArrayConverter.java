/*
 * Declares a public constructor and static methods pairing int, short and char with a byte array
 * and an int offset: one kind takes an array and offset and returns the primitive, the other takes
 * the primitive, an array and offset and returns void.
 */
package com.dravoro.content.data.hfile;

public class ByteArrayConverter {

    public ByteArrayConverter() {
    	throw new RuntimeException("stub");
    }

    public static int byteArrayToInt(byte[] b, int off) {
    	throw new RuntimeException("stub");
    }

    public static void intToByteArray(int n, byte[] b, int off) {
    	throw new RuntimeException("stub");
    }

    public static short byteArrayToShort(byte[] b, int off) {
    	throw new RuntimeException("stub");
    }

    public static void shortToByteArray(short n, byte[] b, int off) {
    	throw new RuntimeException("stub");
    }

    public static char byteArrayToChar(byte[] b, int off) {
    	throw new RuntimeException("stub");
    }

    public static void charToByteArray(char n, byte[] b, int off) {
    	throw new RuntimeException("stub");
    }
}
