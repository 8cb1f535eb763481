/*
 * Declares the same keyword search as OnlineSearchMethod, but over FileAccess objects instead of
 * RandomAccessFile. The constructor takes an index FileAccess and a voice FileAccess.
 * TextWiseSearchInFile takes a word and two FileAccess objects and returns a long, and isOuYuChar
 * maps one char to another.
 */
package com.dravoro.media.audio.realvoice;

public class SearchMethod {
	
	public SearchMethod(FileAccess KeyWordIndexFile, FileAccess KeyWordVoiceFile) {
		throw new RuntimeException("stub");
	}
	
	public char isOuYuChar(char first)
	{
		throw new RuntimeException("stub");
	}

	
	public String EnglishKeyWordFilter(String KeyWordFrom, int nLanguage) {
		throw new RuntimeException("stub");
	}
	/********************************** 关键字查找算法 *****************************/
	
	public long TextWiseSearchInFile(String RealWord,
			FileAccess aVBAreaLookOffsetList, FileAccess aVBAreaKeywordBasePointer) {
		throw new RuntimeException("stub");
	}
	
	public static final long getLong(byte[] b, boolean isLE) {
		throw new RuntimeException("stub");
	}

	public static final short getShort(byte[] b, boolean isLE) {
		throw new RuntimeException("stub");
	}
}
