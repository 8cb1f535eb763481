package com.dravoro.view.crosssearchwin;

/**
 * Holds a begin position, an end position and a begin count. No order between begin and end is
 * enforced here; a negative value means "none", and a new range has none of the three.
 */
public class MarkRange implements java.io.Serializable {

    private int mIBeginPos = -1;
    private int mIEndPos = -1;
    private int mIBeginCount = -1;

    public MarkRange() { }
    public int getBeginPos() { return mIBeginPos; }
    public void setBeginPos(int mIBeginPos) { this.mIBeginPos = mIBeginPos; }
    public int getEndPos() { return mIEndPos; }
    public void setEndPos(int mIEndPos) { this.mIEndPos = mIEndPos; }
    public int getBeginCount() { return mIBeginCount; }
    public void setBeginCount(int mIBeginCount) { this.mIBeginCount = mIBeginCount; }
}
