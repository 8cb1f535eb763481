/*
 * Static helpers that turn two bytes into a char and byte arrays into signed and unsigned short
 * and int values.
 */
package com.dravoro.content.romheadread;

public class TranslateHelper {

	public TranslateHelper() {
		throw new RuntimeException("stub");
	}

	public static char bytesToChar(byte b1, byte b2) {
		throw new RuntimeException("stub");
	}

	public static int bytesToInt(byte[] b) {
		throw new RuntimeException("stub");
	}

	public static short bytesToShort(byte[] b) {
		throw new RuntimeException("stub");
	}

	/**
	 * Unsigned results are returned in a wider type: 0..65535 needs an int and 0..4294967295 a
	 * long, because Java's short and int are signed.
	 */
	public static int bytesToUnSignedShort(byte[] b) {
		throw new RuntimeException("stub");
	}

	public static long bytesToUnSignedInt(byte[] b) {
		throw new RuntimeException("stub");
	}
}
