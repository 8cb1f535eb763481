/*
 * Declares a file type whose members take and return long positions and int byte counts; its open
 * methods return either a boolean or another HFile, and most members declare the checked
 * HFileException, so callers must catch or rethrow it.
 */
package com.dravoro.content.data.hfile;

import java.io.FileNotFoundException;

public class HFile {
    /**
     * Protected int, visible to subclasses and to classes in this package.
     */
    protected int mHandler;
    
    /**
     * Same three values, 0 to 2, as BestaDataDecoder's SEEK constants.
     */
    public static final int SEEK_SET = 0;
    public static final int SEEK_CUR = 1;
    public static final int SEEK_END = 2;
    
    /**
     * UTF-16LE is a charset every Java platform supports; each char takes two bytes, low byte
     * first.
     */
    public static final String DEFAULT_CHARSET = "UTF-16LE";
    
    public HFile() {
        throw new RuntimeException("stub");
    }
    
    public void closeFile() throws HFileException {
        throw new RuntimeException("stub");
    }
    
    public boolean openFile(String aName, String aCharset) throws FileNotFoundException {
        throw new RuntimeException("stub");
    }
    
    public HFile openAppFile(int aHandler) throws HFileException {
        throw new RuntimeException("stub");
    }
    
    public HFile openSubFile(int aIndex, int aSize) throws HFileException {
        throw new RuntimeException("stub");
    }
    
    public long getFilePointer() throws HFileException {
        throw new RuntimeException("stub");
    }
    
    public long length() throws HFileException {
        throw new RuntimeException("stub");
    }
    
    public int read(byte[] aDataBuf) throws HFileException {
        throw new RuntimeException("stub");
    }
    
    public int read(byte[] aDataBuf, long aSize) throws HFileException {
        throw new RuntimeException("stub");
    }
    
    public int read(byte[] aDataBuf, int aReadSize, int aSize) throws HFileException {
        throw new RuntimeException("stub");
    }
    
    public long seekFile(long aOffset, int aMoveMethod) throws HFileException {
        throw new RuntimeException("stub");
    }
    
    public boolean verify(String filePath) {
        throw new RuntimeException("stub");
    }
}
