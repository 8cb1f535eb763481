/*
 * Exchanges a shared font size with another app's content provider through inserts whose last path
 * segment names the action, get or set. The result comes back in the URI the provider returns, and
 * its prefix marks success or failure.
 */
package com.dravoro.view.crosssearchwin;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

public class CommonConfig {
	/** 检笔词典提供的ContentProvider */
	public static final String RETRIEVAL_SEARCH_PROVIDER = "content://com.dravoro.app.retrievaldict.SearchProvider";
	/** ContentProvider插入成功时的返回值 */
	public static final String INSERT_SUCCESS = "content://true";
	public static final String INSERT_FAILED = "content://false";
	public static final String BACK_SLASH = "/";
	/** retrievaldict字体大小获取标志 */
	public static final String COMMON_FONT_SIZE_GET_FLAG = "CommonFontSizeGet";
	/** retrievaldict字体大小设置标志 */
	public static final String COMMON_FONT_SIZE_SET_FLAG = "CommonFontSizeSet";
	public static final String COMMON_FONT_SIZE_KEY = "CommonFontSize";
	
	/**
	 * 获取retrievaldict的通用字体大小
	 * 
	 * @param context
	 * @return 字体大小；获取失败时返回-1
	 */
	public static float getCommonFontSize(Context context) {
		// Stays -1 when no URI comes back or the URI lacks the success prefix; the same -1 is also
		// sent as the value in the get request.
		float fontSize = -1;

		ContentValues values = new ContentValues();
		values.put(COMMON_FONT_SIZE_KEY, fontSize);
		Uri uri = context.getContentResolver().insert(
				Uri.parse(RETRIEVAL_SEARCH_PROVIDER + BACK_SLASH
						+ COMMON_FONT_SIZE_GET_FLAG), values);
		if (uri != null && uri.toString().startsWith(CommonConfig.INSERT_SUCCESS)) {
			String fontSizeStr = uri.getLastPathSegment();
			fontSize = Float.valueOf(fontSizeStr);
		}

		return fontSize;
	}

	/**
	 * 设置retrievaldict的通用字体大小
	 * 
	 * @param context
	 * @param fontSize
	 * @return true设置成功；否则，失败
	 */
	public static boolean setCommonFontSize(Context context, float fontSize) {
		boolean result = true;

		ContentValues values = new ContentValues();
		values.put(COMMON_FONT_SIZE_KEY, fontSize);
		Uri uri = context.getContentResolver().insert(
				Uri.parse(RETRIEVAL_SEARCH_PROVIDER + BACK_SLASH
						+ COMMON_FONT_SIZE_SET_FLAG), values);
		// No reply (no provider) or one starting with INSERT_FAILED counts as failure; any other
		// reply returns true.
		if (uri == null || uri.toString().startsWith(CommonConfig.INSERT_FAILED)) {
			result = false;
		}

		return result;
	}
}
