/*
 * Reads a system data file head into offset fields through initStructMember and is linked back to
 * an InputHandle through setMemberObject. Phrase and keyword lookups take char arrays or Strings
 * and may throw IOException, and getCRC32 works on a String together with a running check value.
 * Static helpers take packed ints and bytes, and readMapGetIDInfo reads from a RandomAccessFile
 * using an array of StemTabInfo entries.
 */
package com.dravoro.content.supplypinyin;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;

public class ReadSys {
    protected int m_dwDifStructSize;
    protected int m_dwHeadCharacterNum;
    protected int m_dwHeadCharacterOff;
    protected int m_dwAddressTabOff;
    protected int m_dwGroupStrTabOff;
    protected int m_dwParticipleStrTabOff;
    protected int[] Reserved;

    public ReadSys() {
	throw new RuntimeException("stub");
    }

    public void deReadSys() throws IOException {
	throw new RuntimeException("stub");
    }

    public void initStructMember(byte[] dataBuf, int offset) {
	throw new RuntimeException("stub");
    }

    public void setMemberObject(InputHandle pParentInputHandle) {
	throw new RuntimeException("stub");
    }

    public int checkChiPhrase(char[] searchStr, int startPos, int iCnt)
	    throws IOException {
	throw new RuntimeException("stub");
    }

    public int findKeywordID(String pSearchString, int dwStrLen, short langID)
	    throws IOException {
	throw new RuntimeException("stub");
    }

    /**
     * Takes the current check value as a parameter; it declares the checked
     * UnsupportedEncodingException, which every caller must catch or declare.
     */
    public int getCRC32(String pCRCString, int dwCurCheck)
	    throws UnsupportedEncodingException {
	throw new RuntimeException("stub");
    }

    /**
     * Static, but StemTabInfo is a non-static inner class, so a caller needs a ReadSys instance to
     * build the entries this method reads.
     */
    public static int readMapGetIDInfo(RandomAccessFile dataFile,
	    StemTabInfo[] tabInfo, short wFlg, int offset, int[] dwIDInfo)
	    throws IOException {
	throw new RuntimeException("stub");
    }

    public static int getDiffmeanGroupOff(byte[] addByte, int iCurPos) {
	throw new RuntimeException("stub");
    }

    public static int getGroupStrOffset(byte[] addByte, int iCurPos) {
	throw new RuntimeException("stub");
    }

    public int getHashItemPackedData(int dwItem) {
	throw new RuntimeException("stub");
    }

    public int getHashItemCheckValue(int dwItem) {
	throw new RuntimeException("stub");
    }

    public byte getHashItemHashData(int dwItem) {
	throw new RuntimeException("stub");
    }

    /**
     * Static decoders that take packed key ints and bytes and need no ReadSys state.
     */
    public static int getHashItemHashFlag(byte dwKeyID) {
	throw new RuntimeException("stub");
    }

    public static int getIDTypeKordwordID(int dwKeyID) {
	throw new RuntimeException("stub");
    }

    public static byte getIDTypePhraseFlag(int dwKeyID) {
	throw new RuntimeException("stub");
    }

    public static int getIDTypeStemID(int dwKeyID) {
	throw new RuntimeException("stub");
    }

    public static int getIDTypeStem(int dwStemID) {
	throw new RuntimeException("stub");
    }

    public static int getKeyWordId(int dwKeyID) {
	throw new RuntimeException("stub");
    }

    public static int getHashItemHitNum(byte byteHit) {
	throw new RuntimeException("stub");
    }

    public static int isRepeatCRC32(int keywordIDInfo) {
	throw new RuntimeException("stub");
    }

    public static int getParticipleStrOff(byte[] addByte, int offset) {
	throw new RuntimeException("stub");
    }

    public void setFileSearchFlag(int flag) {
	throw new RuntimeException("stub");
    }

    public int getFileSearchFlag() {
	throw new RuntimeException("stub");
    }

    public void setStaticChecksum(int checkSum) {
	throw new RuntimeException("stub");
    }

    public int getStaticChecksum() {
	throw new RuntimeException("stub");
    }

    /**
     * 256 records per page is 2^8, so GDI_MAPPAGE_RECORDNUM and GDI_MAPPAGE_BITS must change
     * together.
     */
    public static final int GDI_MAPPAGE_RECORDNUM = 256;
    public static final int GDI_MAPPAGE_BITS = 8;

    public class StemTabInfo {
	/**
	 * 16 bytes is the four int fields below at 4 bytes each (4 × 4); unlike the other
	 * initStructMember methods, this one returns an int.
	 */
	public static final int STEM_TAB_INFO_SIZE = 16;
	public int m_dwMinID;
	public int m_dwMaxID;
	public int m_dwMapDataOffset;
	public int m_dwDataZoneOffset;

	public StemTabInfo() {
	    throw new RuntimeException("stub");
	}

	public int initStructMember(byte[] dataBuf, int offset) {
	    throw new RuntimeException("stub");
	}
    }

    public class HeadCharacterInfo {
	public HeadCharacterInfo() {
	    throw new RuntimeException("stub");
	}
    }
}
