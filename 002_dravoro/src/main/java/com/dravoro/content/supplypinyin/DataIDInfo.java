/*
 * Plain record with public fields: two int ids, a short language type, three byte flags and a
 * boolean; InputHandle.getDataIDInfo returns it.
 */
package com.dravoro.content.supplypinyin;

public class DataIDInfo {
    public int dwKeywordId;
    public int dwRefId;
    public short langType;
    public byte ucState;
    public byte isPhrase;
    public byte isPreString;
    public boolean isRepeatFlag;

    public DataIDInfo() {
	throw new RuntimeException("stub");
    }
}
