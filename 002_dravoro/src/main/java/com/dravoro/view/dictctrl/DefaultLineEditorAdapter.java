/*
 * Declares an abstract adapter that extends LineEditorAdapter, adds int constants, a callback
 * interface and two holder classes with public int fields, and leaves four abstract hooks
 * (getListword, getListVoice, getListVoiceLength, getListCount) for subclasses. Every concrete
 * method and constructor here, including those of the nested classes, throws a RuntimeException
 * when called. Because the constructor throws, no subclass instance can finish construction.
 */
package com.dravoro.view.dictctrl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A concrete subclass must implement the four abstract hooks below and itemEnter, which
 * LineEditorAdapter leaves abstract and this class does not implement. getCount, getItem and
 * getItemId, which BaseAdapter leaves open, are supplied here.
 */
public abstract class DefaultLineEditorAdapter extends LineEditorAdapter {
    public long getItemId(int id) {
        throw new RuntimeException("stub");
    }

    public void setCurKeyPos(int id) {
        throw new RuntimeException("stub");
    }

    public int getCount() {
        throw new RuntimeException("stub");
    }

    public int getCurKeyPos() {
        throw new RuntimeException("stub");
    }

    public void setInterruptListener(InterruptListener interrupt) {
        throw new RuntimeException("stub");
    }

    public int getMatchCount() {
        throw new RuntimeException("stub");
    }

    public void setSearchDict(int dict) {
        throw new RuntimeException("stub");
    }

    /**
     * super(null) passes null in place of the context argument. LineEditorAdapter(Context) itself
     * throws, so the exception comes from the parent constructor before the next line runs.
     */
    public DefaultLineEditorAdapter(Context context) {
        super(null);
        throw new RuntimeException("stub");
    }

    /**
     * The method declares CloneNotSupportedException but throws a RuntimeException, so a caller
     * that catches only CloneNotSupportedException does not catch it.
     */
    public Object clone() throws CloneNotSupportedException {
        throw new RuntimeException("stub");
    }

    protected boolean needMatchSecondary(java.lang.String str, int mark, int index) {
        throw new RuntimeException("stub");
    }

    public Object getItem(int position) {
        throw new RuntimeException("stub");
    }

    public Object getItemContent(int position) {
        throw new RuntimeException("stub");
    }

    /**
     * Overrides LineEditorAdapter.getView; getPreView below likewise overrides the parent's
     * getPreView with the same parameters.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        throw new RuntimeException("stub");
    }

    public View getPreView(int position, View convertView, ViewGroup parent) {
        throw new RuntimeException("stub");
    }

    /**
     * Implements the parent's abstract getVoiceData; getVoiceDataLength below implements the
     * parent's other abstract voice method.
     */
    public int getVoiceData(int position, byte[] buffer, int sop, int len) {
        throw new RuntimeException("stub");
    }

    public int getVoiceDataLength(int position) {
        throw new RuntimeException("stub");
    }

    /**
     * A callback with a single boolean method taking three ints. setInterruptListener is the only
     * method here that accepts it.
     */
    public interface InterruptListener
    {
        public boolean interrupt(int interval, int total, int remain);
    }

    /**
     * A protected inner class, not static, so every instance needs an enclosing adapter. Its clone
     * override replaces Object's protected clone with a public one that throws, even though the
     * class implements Cloneable.
     */
    protected class MatchResult implements Cloneable
    {
        protected MatchResult() {
            throw new RuntimeException("stub");
        }

        public boolean equals(Object obj) {
            throw new RuntimeException("stub");
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            throw new RuntimeException("stub");
        }

        /**
         * Two parallel groups of fields, the match arrays and counts and the second arrays and
         * counts, plus an id. The arrays are null and the ints zero until something assigns them.
         */
        public int[] matchList;
        public int[] matchSegments;
        public int[] matchKey;
        public int[] secondList;
        public int[] secondSegments;
        public int[] secondKey;
        public int id;
        public int matchCount;
        public int secondCount;
    }

    /**
     * A static nested class, so it can be created without an adapter instance. Its three public
     * int fields default to zero.
     */
    public static class MatchPos
    {
        public MatchPos() {
            throw new RuntimeException("stub");
        }

        public boolean equals(Object cmp) {
            throw new RuntimeException("stub");
        }

        public int id;
        public int orgPos;
        public int pos;
    }

    /**
     * wiseSearch has three overloads: String[], String, and String[] with MatchResult. A call with
     * a bare null literal matches both the String and the String[] forms, and neither is more
     * specific, so it does not compile without a cast.
     */
    public int wiseSearch(java.lang.String[] words) {
        throw new RuntimeException("stub");
    }

    public int getWiseSearchMatchId() {
        throw new RuntimeException("stub");
    }

    /**
     * Implements the parent's abstract clearSearch(String).
     */
    public int clearSearch(java.lang.String key) {
        throw new RuntimeException("stub");
    }

    public int getSearchType() {
        throw new RuntimeException("stub");
    }

    /**
     * The type and the list are set together in one call, and getIDList returns the same list
     * type, ArrayList of Integer.
     */
    public void setSearchType(int type, java.util.ArrayList<java.lang.Integer> list) {
        throw new RuntimeException("stub");
    }

    public java.util.ArrayList<java.lang.Integer> getIDList() {
        throw new RuntimeException("stub");
    }

    protected java.lang.String getKeyword(int ListKey, int position) {
        throw new RuntimeException("stub");
    }

    protected java.lang.String getOrgKeyword(int ListKey, int position) {
        throw new RuntimeException("stub");
    }

    protected int getKeywordCount(int ListKey) {
        throw new RuntimeException("stub");
    }

    protected int wiseSearch(java.lang.String[] words,
                             DefaultLineEditorAdapter.MatchResult mr) {
        throw new RuntimeException("stub");
    }

    /**
     * Declared final, so subclasses cannot override it, and getListwordSegment below is final too;
     * calls to either throw whatever the subclass does.
     */
    public final boolean getListwordMatchPos(int pos, MatchPos mp) {
        throw new RuntimeException("stub");
    }

    /**
     * The four hooks are the only abstract methods this class adds. The attr and key arguments
     * pass through as plain ints.
     */
    protected abstract Object getListword(int id, int attr);

    protected abstract int getListVoice(byte[] buff, int sop, int len, int id, int attr);

    protected abstract int getListVoiceLength(int id, int attr);

    protected abstract int getListCount(int key);

    public final int getListwordSegment(int pos) {
        throw new RuntimeException("stub");
    }

    public void addID(int id, boolean update) {
        throw new RuntimeException("stub");
    }

    protected int getSubListCount(int ListKey) {
        throw new RuntimeException("stub");
    }

    protected int subListToMainList(int ListKey, int content) {
        throw new RuntimeException("stub");
    }

    protected Object getContent(int ListKey, int id) {
        throw new RuntimeException("stub");
    }

    protected java.lang.Object getContent(int ListKey, int src, int cl, int len) {
        throw new RuntimeException("stub");
    }

    protected int listToSegment(int main, int pos) {
        throw new RuntimeException("stub");
    }

    /**
     * The array form of listToSegment takes the parameters source, sop, len and dop and returns
     * void, so any output can only come through the array or object state.
     */
    protected void listsToSegments(int[] source, int sop, int len, int dop, int seg) {
        throw new RuntimeException("stub");
    }

    protected boolean needSearch(java.lang.String keyword, int key) {
        throw new RuntimeException("stub");
    }

    /**
     * compareKeyword and compareKeywordSecondary share three parameters, and the secondary form
     * adds an int level.
     */
    protected int compareKeyword(java.lang.String keyword,
                                 java.lang.String keyword2, int seg) {
        throw new RuntimeException("stub");
    }

    protected int compareKeywordSecondary(java.lang.String keyword,
                                          java.lang.String keyword2, int seg, int level) {
        throw new RuntimeException("stub");
    }

    /**
     * insertID, removeID, addID and setIDList each take a boolean update flag alongside the id
     * arguments.
     */
    public void insertID(int pos, int id, boolean update) {
        throw new RuntimeException("stub");
    }

    public void removeID(int pos, boolean update) {
        throw new RuntimeException("stub");
    }

    public void setIDList(java.util.ArrayList<java.lang.Integer> ids,
                          boolean update) {
        throw new RuntimeException("stub");
    }

    public String convForExactlyMatch(String str,
                                         boolean warnchar) {
        throw new RuntimeException("stub");
    }

    /**
     * The two groups reuse the same small ints. SEARCH_ENTRY_CROSSSEARCH equals
     * SEARCH_MATCH_LOCATION (0), and SEARCH_ENTRY_CROSSSEARCH_EXTEND equals SEARCH_MATCH_LISTS
     * (1), so an int argument cannot tell which group it came from. SEARCH_ENTRY_INPUT is the only
     * negative value (-1).
     */
    public static final int SEARCH_MATCH_LOCATION = 0x0;
    public static final int SEARCH_MATCH_LISTS = 0x1;
    public static final int SEARCH_ENTRY_INPUT = -1;
    public static final int SEARCH_ENTRY_CROSSSEARCH = 0x0;
    public static final int SEARCH_ENTRY_CROSSSEARCH_EXTEND = 0x1;

    protected int listToContent(int key, int id) {
        throw new RuntimeException("stub");
    }

    protected int subListToSegment(int main, int pos) {
        throw new RuntimeException("stub");
    }

    protected void subListsToSegments(int[] source, int sop, int len, int dop,
                                      int seg) {
        throw new RuntimeException("stub");
    }

    protected java.lang.String getSimilarWords(java.lang.String keyword, int key) {
        throw new RuntimeException("stub");
    }

    protected int keyToList(int key, int id) {
        throw new RuntimeException("stub");
    }

    protected void keysToLists(int[] source, int sop, int len, int dop, int key) {
        throw new RuntimeException("stub");
    }

    protected int getContentCount(int key) {
        throw new RuntimeException("stub");
    }

    protected int contentToList(int key, int id) {
        throw new RuntimeException("stub");
    }

    protected void listsToContents(int[] source, int sop, int len, int dop, int key) {
        throw new RuntimeException("stub");
    }

    protected void subListsToMainLists(int[] source, int sop, int len, int dop,
                                       int main) {
        throw new RuntimeException("stub");
    }

    protected boolean sortMatchListToOrigin(java.lang.String keyword, int mark) {
        throw new RuntimeException("stub");
    }

    protected boolean sortMatchSubListToOrigin(java.lang.String keyword, int mark) {
        throw new RuntimeException("stub");
    }

    public java.lang.String getSubSearchKey(java.lang.String keyword) {
        throw new RuntimeException("stub");
    }

    /**
     * Takes a single char and throws for every input.
     */
    protected boolean iswalpha(char ch) {
        throw new RuntimeException("stub");
    }

    public java.lang.String filterForMarkSearch(java.lang.String keyword,
                                                boolean append) {
        throw new RuntimeException("stub");
    }

    public java.lang.String filterForInputSearch(java.lang.String keyword) {
        throw new RuntimeException("stub");
    }

    /**
     * Implements the parent's abstract wiseSearch(String).
     */
    public int wiseSearch(java.lang.String keyword) {
        throw new RuntimeException("stub");
    }

    protected java.lang.String[] divideKeyword(java.lang.String keyword) {
        throw new RuntimeException("stub");
    }

    protected java.lang.String getSingleLanStr(java.lang.String keyword) {
        throw new RuntimeException("stub");
    }
}
