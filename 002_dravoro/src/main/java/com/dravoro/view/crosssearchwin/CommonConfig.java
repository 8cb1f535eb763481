/*
 * Holds a provider address and flag strings for a shared font size, with static get and set calls
 * for that size; the constructor and both calls throw RuntimeException when invoked.
 */
package com.dravoro.view.crosssearchwin;

import android.content.Context;

public class CommonConfig {

    public CommonConfig() { throw new RuntimeException("stub"); }
    
	public final static String RETRIEVAL_SEARCH_PROVIDER = "content://com.dravoro.app.retrievaldict.SearchProvider";
	/**
	 * INSERT_SUCCESS and INSERT_FAILED are both content-scheme strings and differ only in their
	 * host part, true or false.
	 */
	public final static String INSERT_SUCCESS = "content://true";
	public final static String INSERT_FAILED = "content://false";
	public final static String BACK_SLASH = "/";
	public final static String COMMON_FONT_SIZE_GET_FLAG = "CommonFontSizeGet";
	public final static String COMMON_FONT_SIZE_SET_FLAG = "CommonFontSizeSet";
	public final static String COMMON_FONT_SIZE_KEY = "CommonFontSize";
	
	public static float getCommonFontSize(Context context){throw new RuntimeException("stub");}
	
	public static boolean setCommonFontSize(Context context, float size){throw new RuntimeException("stub");}
	
}
