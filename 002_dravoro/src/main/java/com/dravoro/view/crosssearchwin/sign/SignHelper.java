package com.dravoro.view.crosssearchwin.sign;

import android.content.Context;
import android.webkit.WebView;

import com.dravoro.view.crosssearchwin.MarkRange;

import java.util.ArrayList;

/**
 * The sign helper
 * 
 */
public class SignHelper {

	/**
	 * Constructs the sign helper
	 * 
	 * @param context
	 *            The context
	 * @param htmlStr
	 *            The html string
	 */
	public SignHelper(Context context, String htmlStr) {
		// readContent, htmlAttr, htmlInfo, htmlIndexMap and currentMarkRange are static. Every
		// SignHelper instance and every static caller share a single copy of each, with no
		// synchronization in this class.
		throw new RuntimeException("stub");
	}

	/**
	 * Get mark range<br>
	 * The function have hidden some details<br>
	 * 
	 * @param webview
	 *            The webview
	 * @param webviewStyle
	 *            The webview style, currently default value is
	 *            {@link #WEB_VIEW_STYLE_DEFAULT}<br>
	 *            Please use this value<br>
	 * @return The mark range
	 */
	public static MarkRange getMarkRange(WebView webview, int webviewStyle) {
		// Pass WEB_VIEW_STYLE_DEFAULT, which is 0 and is the only style constant declared here.
		// This method is static, so it needs no SignHelper instance. currentMarkRange is the
		// static field the docs recommend for the current range.
		throw new RuntimeException("stub");
	}

	/**
	 * Empty the stringBuffer
	 * 
	 * @param stringBuffer
	 *            The stringBuffer
	 */
	public void clearString(StringBuffer stringBuffer) {
		// Java passes the buffer by reference, so emptying it changes the caller's own object.
		// Nothing is returned.
		throw new RuntimeException("stub");
	}

	/**
	 * Set the mode of show select action, it has hidden some details<br>
	 * 
	 * @param webview
	 *            The webview
	 * @param isShowSelectActionMode
	 *            The mode
	 * @param webviewStyle
	 *            The webview style, currently default value is
	 *            {@link #WEB_VIEW_STYLE_DEFAULT}<br>
	 *            Please use this value<br>
	 * @return return false if fail, otherwise true
	 */
	public static boolean setShowSelectActionMode(WebView webview,
			boolean isShowSelectActionMode, int webviewStyle) {
		// Failure is reported by a false return rather than an exception, so check the result.
		// webviewStyle should be WEB_VIEW_STYLE_DEFAULT (0).
		throw new RuntimeException("stub");
	}

	/**
	 * Set is show cross search win, but it has hidden some details<br>
	 * Unless particular use, otherwise is not recommended to call method
	 * yourself<br>
	 * 
	 * @param webview
	 *            The webview
	 * @param isShowCrossSeachWin
	 *            The mode
	 * @param webviewStyle
	 *            The webview style, currently default value is
	 *            {@link #WEB_VIEW_STYLE_DEFAULT}.<br>
	 *            Please use this value<br>
	 * @return return false if fail, otherwise true
	 */
	public static boolean setShowCrossSearchWin(WebView webview,
			boolean isShowCrossSeachWin, int webviewStyle) {
		// As with setShowSelectActionMode, a false result means failure and webviewStyle should be
		// WEB_VIEW_STYLE_DEFAULT (0). The docs advise against calling this directly outside
		// particular uses.
		throw new RuntimeException("stub");
	}

	/** The content */
	public static String readContent;
	/** The backup information of html */
	public static ArrayList<String> htmlAttr;
	/** The backup index information of html */
	public static ArrayList<HtmlInfo> htmlInfo;
	/** The backup effective index information of html */
	public static ArrayList<Integer> htmlIndexMap;

	/** The current mark range, recommend to use */
	public static MarkRange currentMarkRange;

	/** The character used for filling space */
	public static final char REPLACE_SPACE = 0x01;
	/** The space */
	public static final char SPACE = 0x20;

	/**
	 * The webview style is default
	 */
	public static final int WEB_VIEW_STYLE_DEFAULT = 0;

	/** The type of language */
	public static final int BESTA_TYPE_LAN = 1;
	/** The type of pronounce list */
	public static final int BESTA_TYPE_PRON_LIST = 2;
	/** The type of superscript */
	public static final int BESTA_TYPE_SUP = 3;
	/** The type of subscript */
	public static final int BESTA_TYPE_SUB = 4;
	/** The type of font color */
	public static final int BESTA_TYPE_FONT_COLOR = 5;

	/**
	 * The tag of pronounce list
	 */
	public static final String BESTA_PRON_LIST_TAG = "PRONOUCE_LIST";

	/** The old tag of pronounce list */
	public static final String BESTA_PRON_LIST_TAG_OLD = "PRNOUCE_LIST";
	/**
	 * The caution: the value of hided pronounce list
	 */
	public static final String BESTA_PRON_LIST_TAG_VALUE = "value";
	/**
	 * The caution: the begin tag of pronounce list' value<br>
	 * notice it will show which pos is hidde at page
	 */
	public static final String BESTA_PRON_LIST_VALUE_CONTENT_BEGIN = "@besta_pron1@";
	/**
	 * The caution: the end tag of pronounce list' value
	 */
	public static final String BESTA_PRON_LIST_VALUE_END = "@besta_pron2@";
	/**
	 * The end tag of pronounce list
	 */
	public static final String BESTA_PRON_LIST_CONTENT_END = "@besta_pron3@";

	/**
	 * The tag of language
	 */
	public static final String BESTA_LAN_TAG = "LANGUAGE";
	/**
	 * The tag of type
	 */
	public static final String BESTA_LAN_TAG_TYPE = "type";
	/**
	 * The begin tag of language lan
	 */
	public static final String BESTA_LAN_ATTR_CONTENT_BEGIN = "@besta_lan1@";
	/**
	 * The end tag of language lan
	 */
	public static final String BESTA_LAN_ATTR_END = "@besta_lan2@";
	/**
	 * The end tag of language
	 */
	public static final String BESTA_LAN_CONTENT_END = "@besta_lan3@";

	/**
	 * The tag of superscript
	 */
	public static final String BESTA_SUP_TAG = "SUP";

	/**
	 * The tag of superscript class
	 */
	public static final String BESTA_SUP_TAG_VALUE = "SUP";
	/**
	 * The begin tag of superscript
	 */
	public static final String BESTA_SUP_ATTR_CONTENT_BEGIN = "@besta_sup1@";
	/**
	 * The end tag of superscript
	 */
	public static final String BESTA_SUP_ATTR_END = "@besta_sup2@";
	/**
	 * The end tag of superscript' content
	 */
	public static final String BESTA_SUP_CONTENT_END = "@besta_sup3@";

	/**
	 * The tag of subscript
	 */
	public static final String BESTA_SUB_TAG = "SUB";
	/**
	 * The tag of subscript class
	 */
	public static final String BESTA_SUB_TAG_VALUE = "SUB";
	/**
	 * The begin tag of subscript
	 */
	public static final String BESTA_SUB_ATTR_CONTENT_BEGIN = "@besta_sub1@";
	/**
	 * The end tag of subscript
	 */
	public static final String BESTA_SUB_ATTR_END = "@besta_sub2@";
	/**
	 * The end tag of subscript' content
	 */
	public static final String BESTA_SUB_CONTENT_END = "@besta_sub3@";

	/**
	 * The tag of hide text
	 */
	public static final String BESTA_HIDE_TAG = "HIDE";
	/**
	 * The tag of hide text class
	 */
	public static final String BESTA_HIDE_TAG_VALUE = "HIDE";
	/**
	 * The begin tag of hide text
	 */
	public static final String BESTA_HIDE_ATTR_CONTENT_BEGIN = "@besta_hide1@";
	/**
	 * The end tag of hide text
	 */
	public static final String BESTA_HIDE_ATTR_END = "@besta_hide2@";
	/**
	 * The end tag of hide text
	 */
	public static final String BESTA_HIDE_CONTENT_END = "@besta_hide3@";
}
