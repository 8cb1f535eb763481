package com.dravoro.view.crosssearchwin;

/**
 * Holds a begin position, an end position and a begin count. The accessors throw RuntimeException,
 * so no order between begin and end is enforced here.
 */
public class MarkRange {

    public MarkRange() { throw new RuntimeException("stub"); }
    public int getBeginPos() { throw new RuntimeException("stub"); }
    public void setBeginPos(int mIBeginPos) { throw new RuntimeException("stub"); }
    public int getEndPos() { throw new RuntimeException("stub"); }
    public void setEndPos(int mIEndPos) { throw new RuntimeException("stub"); }
    public int getBeginCount() { throw new RuntimeException("stub"); }
    public void setBeginCount(int mIBeginCount) { throw new RuntimeException("stub"); }
}
