/*
 * Declares static methods that each take an HFile first and return long, with search or type codes
 * passed as short pairs, or as a byte pair in uniDecode; three of them also take a caller's byte
 * array.
 */
package com.dravoro.content.data.hfile;

public class UniDecoder {
    
    public UniDecoder() {
    	throw new RuntimeException("stub");
    }
    
    public static long getAllContent(HFile aFile, int aTotalBlockNum, byte[] aBuf, short aMajorSearch, short aMinorSearch) {
    	throw new RuntimeException("stub");
    }
    
    public static long getKeyWord(HFile aFile, int aTotalBlockNum, byte[] aBuf, int aHashLen, short aMajorSearch, short aMinorSearch) {
    	throw new RuntimeException("stub");
    }
    
    public static long getMaxBlockSize(HFile aFile) {
    	throw new RuntimeException("stub");
    }
    
    public static long getTotalItem(HFile aFile, short aMajorType, short aMinorType) {
    	throw new RuntimeException("stub");
    }
    
    public static long uniDecode(HFile aFile, byte[] aBuf, long aBufLen, byte aMajorType, byte aMinorType) {
    	throw new RuntimeException("stub");
    }
}
