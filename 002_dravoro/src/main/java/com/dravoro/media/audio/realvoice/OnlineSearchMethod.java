/*
 * Declares keyword lookup over an index RandomAccessFile and a voice RandomAccessFile, given to
 * the constructor and again to TextWiseSearchInFile, which returns a long. getLong and getShort
 * read a byte array in the order chosen by isLE.
 */
package com.dravoro.media.audio.realvoice;

import java.io.RandomAccessFile;

public class OnlineSearchMethod {

	public OnlineSearchMethod(RandomAccessFile KeyWordIndexFile, RandomAccessFile KeyWordVoiceFile) {
		throw new RuntimeException("stub");
	}

	public char isOuYuChar(char ch) {
		throw new RuntimeException("stub");
	}

	public String EnglishKeyWordFilter(String KeyWordFrom, int nLanguage) {
		throw new RuntimeException("stub");
	}

	/********************************** 关键字查找算法 *****************************/
	public long TextWiseSearchInFile(String KeyWordText, RandomAccessFile KeyWordIndexFile, RandomAccessFile KeyWordVoiceFile) {
		throw new RuntimeException("stub");
	}

	public static final long getLong(byte[] b, boolean isLE) {
		throw new RuntimeException("stub");
	}

	public static final short getShort(byte[] b, boolean isLE) {
		throw new RuntimeException("stub");
	}
}
