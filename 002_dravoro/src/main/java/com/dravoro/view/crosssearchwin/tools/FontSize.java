package com.dravoro.view.crosssearchwin.tools;

import android.net.Uri;
import android.provider.BaseColumns;

public final class FontSize {

    // This class cannot be instantiated
    private FontSize() {
    }

	public static final String AUTHORITY = "com.dravoro.provider.FontSize";
	
	public static final class FontSizes implements BaseColumns {
		
		// This class cannot be instantiated
		private FontSizes() {}
		//表名
		public static final String TABLE_NAME = "fontsizes";
		
        /**
         * The content:// style URL for this table
         */
        public static Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/fontsizes");

        /**
         * The MIME type of {@link #CONTENT_URI} providing a directory of font sizes.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.besta.fontsize";

        /**
         * The MIME type of a {@link #CONTENT_URI} sub-directory of a single font size.
         */
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.besta.fontsize";
        
        /**
         * The default sort order for this table
         */
        public static final String DEFAULT_SORT_ORDER = "";
        
        /**
         * 键值对
         * <P>Type: TEXT</P>
         */
        public static final String COLUMN_NAME_KEY = "key";
        
        /**
         * 键值对-属性
         * <P>Type: TEXT</P>
         */
        public static final String COLUMN_NAME_VALUE = "value";
        
        /**
         * FontConfig also uses this as the SharedPreferences key for the stored font size value.
         */
        public static final String FONT_SIZE_KEY = "fontSize";
        
        /**
         * This has the same number as FontConfig.FONT_SIZE_INIT, but the two are separate
         * constants, so changing one does not change the other.
         */
        public static final int FONT_SIZE_INIT = 20;
        
        /**
         * The id follows "fontsizes" and "id" in an item URI, so it is the third path segment.
         */
        public static final int FONTSIZE_ID_PATH_POSITION = 2;
        
        public static Uri CONTENT_ID_URI_BASE = Uri.parse("content://" + AUTHORITY + "/fontsizes/id");

        /**
         * The trailing "#" stands for a numeric id in the path.
         */
        public static Uri CONTENT_ID_URI_PATTERN = Uri.parse("content://" + AUTHORITY + "/fontsizes/id/#");
	}
}
