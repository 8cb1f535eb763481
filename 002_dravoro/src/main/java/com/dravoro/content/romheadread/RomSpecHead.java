/*
 * Holds the values a header reader keys on: two tag numbers, two string length caps, a set of
 * language bit flags, three decode-state codes and language code strings. Its constructors take a
 * Context with a File or path in several orders, and its loaders return TitleInfo, RomInfo and
 * ExtendCategory objects. The static LAN and LAN_STR arrays are shared by every instance.
 */
package com.dravoro.content.romheadread;

import android.content.Context;

import java.io.File;

public class RomSpecHead {
	public static final int ROM_TAG = 17997;
	public static final int CARD_TAG = 17993;
	/**
	 * Caps for string lengths: 50 for ROM info strings and 100 for title strings, so a title may
	 * be twice as long as a ROM info string.
	 */
	public static final int ROM_INFO_STR_MAX_LEN = 50;
	public static final int TITLE_INFO_STR_MAX_LEN = 100;
	/**
	 * Each language value is one bit, so several can be OR-ed into one mask, e.g. LANG_JAPANESE |
	 * LANG_KOREAN = 4 | 8 = 12; LANG_CHINESE = 3 is itself LANG_CHINESE_SIMPLIFIED |
	 * LANG_CHINESE_TRADITIONAL (1 | 2).
	 */
	public static final int LANG_CHINESE_SIMPLIFIED = 1;
	public static final int LANG_CHINESE_TRADITIONAL = 2;
	public static final int LANG_CHINESE = 3;
	public static final int LANG_JAPANESE = 4;
	public static final int LANG_KOREAN = 8;
	public static final int LANG_THAI = 16;
	public static final int LANG_ARABIC = 32;
	public static final int LANG_KOREAN_CHI_CHAR = 64;
	public static final int LANG_FRENCH = 128;
	public static final int LANG_GERMAN = 256;
	public static final int LANG_ITALIAN = 512;
	public static final int LANG_SPANISH = 1024;
	public static final int LANG_DUTCH = 2048;
	public static final int LANG_ENGLISH = 4096;
	public static final int LANG_INDONESIA = 8192;
	public static final int LANG_JAP_CHI_CHAR = 16384;
	public static final int LANG_UNICODE = 32768;
	public static final int LANG_UTF8 = 32767;
	public static final int LANG_MAY = 131072;
	public static final int LANG_RUSSIAN = 262144;
	public static final int LANG_PORTUGAL = 524288;
	public static final int LANG_BIAOZHU = 1048576;
	public static final int LANG_VIETNAM = 4194304;
	public static final int LANG_PERSIAN = 8388608;
	public static final int LANG_HINDI = 16777216;
	/**
	 * The highest flag, 2^25 = 33554432, still fits in a positive int, and getCrossSearchLan and
	 * TitleInfo.getLanguage use long, which holds every flag here.
	 */
	public static final int LANG_TURKISH = 33554432;
	/**
	 * Three decode states; -1 keeps the unknown case apart from both 0 and 1, so a sign test
	 * separates it.
	 */
	public static final int NOT_DECODE_FILE = 0;
	public static final int DECODE_FILE = 1;
	public static final int UNKNOW_FILE = -1;
	/**
	 * Language code strings are mostly two letters, but "may" and "biaozhu" are longer, so code
	 * must not assume a fixed length.
	 */
	public static final String CROSS_LANGUAGE_EN = "en";
	public static final String CROSS_LANGUAGE_ZH = "zh";
	public static final String CROSS_LANGUAGE_JA = "ja";
	public static final String CROSS_LANGUAGE_KO = "ko";
	public static final String CROSS_LANGUAGE_DE = "de";
	public static final String CROSS_LANGUAGE_FR = "fr";
	public static final String CROSS_LANGUAGE_ES = "es";
	public static final String CROSS_LANGUAGE_PT = "pt";
	public static final String CROSS_LANGUAGE_IT = "it";
	public static final String CROSS_LANGUAGE_RU = "ru";
	public static final String CROSS_LANGUAGE_TH = "th";
	public static final String CROSS_LANGUAGE_IN = "in";
	public static final String CROSS_LANGUAGE_VI = "vi";
	public static final String CROSS_LANGUAGE_MAY = "may";
	public static final String CROSS_LANGUAGE_AR = "ar";
	public static final String CROSS_LANGUAGE_NL = "nl";
	public static final String CROSS_LANGUAGE_HI = "hi";
	public static final String CROSS_LANGUAGE_BIAOZHU = "biaozhu";
	public static final String CROSS_LANGUAGE_FA = "fa";
	public static final String CROSS_LANGUAGE_TR = "tr";
	/**
	 * Public, static and not final with no initializer, so LAN and LAN_STR are null until
	 * something assigns them, and every instance and caller sees the same arrays.
	 */
	public static int[] LAN;

	public static String[] LAN_STR;

	/**
	 * Five constructors differ by parameter types and order, e.g. (Context, String, int) against
	 * (String, Context, String), so the order of the arguments picks which one runs.
	 */
	public RomSpecHead(Context ctx, File file, int romSize) {
		throw new RuntimeException("stub");
	}

	public RomSpecHead(File file, Context ctx, String appName, int romsize) {
		throw new RuntimeException("stub");
	}

	public RomSpecHead(String filepath, Context ctx, String softkeyboardName) {
		throw new RuntimeException("stub");
	}

	public RomSpecHead(Context ctx, String filepath, int cardtag) {
		throw new RuntimeException("stub");
	}

	public RomSpecHead(String fileDir, String fileName) {
		throw new RuntimeException("stub");
	}

	public void close() {
		throw new RuntimeException("stub");
	}

	/**
	 * Loaders come in three pairs, All, BDD and plain, each pair returning one TitleInfo and one
	 * RomInfo.
	 */
	public TitleInfo loadTitleInfoAll() {
		throw new RuntimeException("stub");
	}

	public RomInfo loadRomInfoAll() {
		throw new RuntimeException("stub");
	}

	public TitleInfo loadTitleInfoBDD() {
		throw new RuntimeException("stub");
	}

	public RomInfo loadRomInfoBDD() {
		throw new RuntimeException("stub");
	}

	public TitleInfo loadTitleInfo() {
		throw new RuntimeException("stub");
	}

	public RomInfo loadRomInfo() {
		throw new RuntimeException("stub");
	}

	/**
	 * The mask is taken as a long; the result is a String, the same type as the CROSS_LANGUAGE_*
	 * codes.
	 */
	public String getCrossSearchLan(long temlan) {
		throw new RuntimeException("stub");
	}

	public ExtendCategory getExtendCategory() {
		throw new RuntimeException("stub");
	}
}
