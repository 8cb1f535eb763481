/*
 * Holds three convertType strings; the constructor, useSelectionMenu and chineseConvert all throw
 * RuntimeException, so only the constants can be used.
 */
package com.dravoro.util.config;

import android.webkit.WebView;

public class WebViewConfig {

	/**
	 * These are compile-time constants, inlined into callers' code.
	 */
	public static final String CONVERT_TO_DEFAULT = "besta-font-shape-0";
	public static final String CONVERT_TO_SIMPLIFIED = "besta-font-shape-1";
	public static final String CONVERT_TO_TRADITIONAL = "besta-font-shape-2";

	public WebViewConfig() {
		throw new RuntimeException("stub");
	}

	public static void useSelectionMenu(WebView view, boolean enabled) {
		throw new RuntimeException("stub");
	}

	public static void chineseConvert(WebView view, String convertType) {
		throw new RuntimeException("stub");
	}
}
