/*
 * Constant contract for a content provider that stores settings as key/value rows. It gives the
 * authority, the table name, the content URIs built from them, the MIME types, the column names
 * and the key for the font size setting.
 */
package com.dravoro.view.crosssearchwin.tools;

import android.net.Uri;
import android.provider.BaseColumns;

public final class FontSize {

	private FontSize() {
	}

	public static final String AUTHORITY = "com.dravoro.provider.FontSize";

	/**
	 * 字体大小数据表
	 */
	public static final class FontSizes implements BaseColumns {
		private FontSizes() {
		}

		public static final String TABLE_NAME = "fontsizes";

		private static final String SCHEME = "content://";

		private static final String PATH_FONTSIZES = "/fontsizes";

		private static final String PATH_FONTSIZE_ID = "/fontsizes/";

		/**
		 * Index into getPathSegments() of an item URI. For CONTENT_ID_URI_BASE followed by 7,
		 * segment 0 is fontsizes and segment 1 is 7.
		 */
		public static final int FONTSIZE_ID_PATH_POSITION = 1;

		/**
		 * fontsize表content uri
		 */
		public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY
				+ PATH_FONTSIZES);

		/**
		 * fontsize表记录的content uri
		 */
		public static final Uri CONTENT_ID_URI_BASE = Uri.parse(SCHEME
				+ AUTHORITY + PATH_FONTSIZE_ID);

		/**
		 * fontsize表记录的content uri pattern
		 */
		public static final Uri CONTENT_ID_URI_PATTERN = Uri.parse(SCHEME
				+ AUTHORITY + PATH_FONTSIZE_ID + "#");

		/**
		 * fontsize表的内容类型
		 */
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.besta.fontsize";

		/**
		 * fontsize表每条记录的内容类型
		 */
		public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.besta.fontsize";

		/**
		 * fontSize表默认排序
		 */
		public static final String DEFAULT_SORT_ORDER = "";

		/**
		 * 关键字列
		 */
		public static final String COLUMN_NAME_KEY = "key";

		/**
		 * 设置值列
		 */
		public static final String COLUMN_NAME_VALUE = "value";

		/**
		 * 字体大小设置关键字
		 */
		public static final String FONT_SIZE_KEY = "fontSize";

		public static final int FONT_SIZE_INIT = 20;

	}
}
