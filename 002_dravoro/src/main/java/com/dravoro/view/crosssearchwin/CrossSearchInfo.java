/*
 * Carries the settings for one cross search as a Serializable bean. They are the text, language
 * and layer searched, an argument code, the pronounce callback, HTML and a marked range, the
 * paraphrase language, the Cantonese style and list, a typeface path, the calling package and
 * title, a label dictionary path and a stroke code page. Each setting is one getter and setter
 * pair, and the constructor and every accessor throw RuntimeException when called.
 */
package com.dravoro.view.crosssearchwin;

import android.content.Context;

import java.io.Serializable;

public class CrossSearchInfo implements Serializable {

	/**
	 * ARG_PRONOUNCE and POP_UP_STYLE_ACTIVITY share the value 1, so an int alone does not tell
	 * which group it came from.
	 */
	public static final int ARG_PRONOUNCE = 1;
	public static final int ARG_SENTENCE_PRONOUNCE = 2;
	public static final int ARG_PRONOUNCE_CANTONESE = 3;
	public static final int POP_UP_STYLE_ACTIVITY = 1;
	
	/**
	 * The three paraphrase signs are letter tags ending in a colon, and none starts with another,
	 * so a prefix check tells them apart.
	 */
	public static final String PARAPHRASE_LAN_SIGN_CHINESE = "CHLAN:";
	public static final String PARAPHRASE_LAN_SIGN_WESTERN = "WSLAN:";
	public static final String PARAPHRASE_LAN_SIGN_ZHCT = "ZHCT:";
	public static final int CANTONESE_STYLE_DEFAULT = 0;
	public static final int CANTONESE_STYLE_ONLY_ZH = 1;
	/**
	 * The stroke code pages run from 1 to 5, and no page uses 0.
	 */
	public static final int INFO_STROKE_CODEPAGE_TW = 1;
	public static final int INFO_STROKE_CODEPAGE_CN = 2;
	public static final int INFO_STROKE_CODEPAGE_HK = 3;
	public static final int INFO_STROKE_CODEPAGE_KO = 4;
	public static final int INFO_STROKE_CODEPAGE_JA = 5;
	
	public CrossSearchInfo() { throw new RuntimeException("stub"); }
    public Context getContext() { throw new RuntimeException("stub"); }
    public void setContext(Context context) { throw new RuntimeException("stub"); }
    public String getSearchContent() { throw new RuntimeException("stub"); }
    public void setSearchContent(String content) { throw new RuntimeException("stub"); }
    public String getSearchLanguage() { throw new RuntimeException("stub"); }
    public void setSearchLanguage(String mSearchLanguage) { throw new RuntimeException("stub"); }
    public int getSearchLayer() { throw new RuntimeException("stub"); }
    public void setSearchLayer(int mSearchLayer) { throw new RuntimeException("stub"); }
    public int getArgument() { throw new RuntimeException("stub"); }
    public void setArgument(int mArgument) { throw new RuntimeException("stub"); }
    /**
     * The callback type is RealVoicePronounce.PronounceFinish, an interface with a single finish
     * method, so a lambda can be passed here.
     */
    public RealVoicePronounce.PronounceFinish getPronounceFinish() { throw new RuntimeException("stub"); }
    public void setPronounceFinish(RealVoicePronounce.PronounceFinish finish) { throw new RuntimeException("stub"); }
    public String getRemoveApList() { throw new RuntimeException("stub"); }
    public void setRemoveApList(String mRemoveApList) { throw new RuntimeException("stub"); }
    public int getPopUpWinStyle() { throw new RuntimeException("stub"); }
    public void setPopUpWinStyle(int mPopUpWinStyle) { throw new RuntimeException("stub"); }
    public String getHtml() { throw new RuntimeException("stub"); }
    public void setHtml(String mHtml) { throw new RuntimeException("stub"); }
    /**
     * A new MarkRange has its begin position, end position and begin count all at -1.
     */
    public MarkRange getMarkRange() { throw new RuntimeException("stub"); }
    public void setMarkRange(MarkRange mMarkRange) { throw new RuntimeException("stub"); }
    public String getDefaultParaphraseLan() { throw new RuntimeException("stub"); }
    public void setDefaultParaphraseLan(String mParaphraseLan) { throw new RuntimeException("stub"); }
    public int getCantoneseStyle() { throw new RuntimeException("stub"); }
    public void setCantoneseStyle(int cantoneseStyle) { throw new RuntimeException("stub"); }
    public String getCantoneseList() { throw new RuntimeException("stub"); }
    public void setCantoneseList(String cantoneseList) { throw new RuntimeException("stub"); }
    public String getTypefacePathStr() { throw new RuntimeException("stub"); }
    public void setTypefacePathStr(String typefacePathStr) { throw new RuntimeException("stub"); }
    public String getSearchPkgName() { throw new RuntimeException("stub"); }
    public void setSearchPkgName(String mSearchPkgName) { throw new RuntimeException("stub"); }
    public String getSearchTitleName() { throw new RuntimeException("stub"); }
    public void setSearchTitleName(String mSearchTitleName) { throw new RuntimeException("stub"); }
    public String getDefaultLabelDictPath() { throw new RuntimeException("stub"); }
    public void setDefaultLabelDictPath(String mDefaultLabelDictPath) { throw new RuntimeException("stub"); }
    public int getStrokeCodePage() { throw new RuntimeException("stub"); }
    public void setStrokeCodePage(int strokeCodePage) { throw new RuntimeException("stub"); }
}
