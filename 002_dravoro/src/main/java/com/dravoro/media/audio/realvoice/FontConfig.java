/*
 * Gathers display constants with declared helpers for font size, sp/dp/px conversion,
 * character-class tests, pinyin handling, phonetic display and finding other packages' contexts.
 * An instance is built from a Context and a string and declares loadFontSize, changeFontSize,
 * saveFontSize and getFontSize for its font size. resizeForTextFont and displayKK also belong to
 * the instance and take a StringBuffer. Most other helpers are static and take a Context, a char
 * or a string.
 */
package com.dravoro.media.audio.realvoice;

import android.content.Context;

import java.util.ArrayList;

public class FontConfig {

	public static final int SOUND_MARK_STYLE_DJ = 1; // 音标标记方式，1为DJ，2为KK

	public static final int SOUND_MARK_STYLE_KK = 2; // 音标标记方式，2为KK

	/**
	 * 标准地区码，如“zh_CN”为中文，中国大陆语言地区。
	 */
	public static final String LANGUAGE_EN = "en";

	/**
	 * With LANGUAGE_EN, these five codes, en, zh, gd, ja and ko, hold the same strings as
	 * TTSPronounce's language constants. BestaPlayRealVoice instead uses upper-case codes such as
	 * "CN" and "JP".
	 */
	public static final String LANGUAGE_ZH = "zh";

	public static final String LANGUAGE_GD = "gd"; // 特殊定义语言

	public static final String LANGUAGE_JA = "ja";

	public static final String LANGUAGE_KO = "ko";

	/**
	 * Both begin with LANGUAGE_ZH and differ only in the region after the underscore.
	 */
	public static final String LANGUAGE_ZH_CN = "zh_CN";

	public static final String LANGUAGE_ZH_TW = "zh_TW";

	public static final int CA017_COMPATIBLE_PRODUCT = 1;

	public static final int CA907_COMPATIBLE_PRODUCT = 2;

	/**
	 * A dp value; per its note, dip2px turns dp into pixels for the device's resolution.
	 */
	public static final int DIVIDER_WIDTH_DP = 8;

	/**
	 * From FONT_SIZE_MIN 16 to FONT_SZIE_MAX 32 in steps of FONT_CHANGE_STEP 4, there are five
	 * sizes: 16, 20, 24, 28 and 32. The initial 20 is the second of them.
	 */
	public static final int FONT_SIZE_INIT = 20;

	public static final int FONT_SIZE_MIN = 16;

	public static final int FONT_SZIE_MAX = 32;

	public static final int FONT_CHANGE_STEP = 4;

	/**
	 * Same value as FONT_SIZE_INIT, 20.
	 */
	public static final int BTN_FONT_SIZE = 20;

	public FontConfig(Context context, String utr8string) {
		throw new RuntimeException("stub");
	}

	/**
	 * 读取字体大小
	 */
	public void loadFontSize() {
		throw new RuntimeException("stub");
	}
	
	/**
	 * 调整字体大小
	 */
	public boolean changeFontSize() {
		throw new RuntimeException("stub");
	}

	/**
	 * 写字体大小保存到文件
	 */
	public boolean saveFontSize() {
		throw new RuntimeException("stub");
	}

	/**
	 * 获得字体的大小
	 */
	public float getFontSize() {
		throw new RuntimeException("stub");
	}

	public static int getProductId() {
		throw new RuntimeException("stub");
	}

	/**
	 * 显示一条提示信息
	 */
	public static void showInfo(Context context, String strInfo) {
		throw new RuntimeException("stub");
	}

	/**
	 * 
	 * 根据手机的分辨率从 sp 的单位 转成为 px
	 */
	public static int sp2px(Context context, float spValue) {
		// Returns whole pixels, so a trip back through px2sp can miss the original sp value by the
		// dropped fraction.
		throw new RuntimeException("stub");
	}

	/**
	 * 将px值转换为sp值，保证文字大小不变
	 * 
	 * @param context
	 * @param pxValue
	 * @return
	 */
	public static float px2sp(Context context, float pxValue) {
		throw new RuntimeException("stub");
	}

	/**
	 * 根据手机的分辨率从 sp 的单位 获取高度单位 px
	 */
	public static int getTextHeight(Context context, float spValue) {
		throw new RuntimeException("stub");
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(Context context, float dpValue) {
		throw new RuntimeException("stub");
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static float px2dip(Context context, int pxValue) {
		// Takes a whole pixel count but returns fractional dp, the reverse of dip2px's float-in,
		// int-out shape.
		throw new RuntimeException("stub");
	}

	/**
	 * 根据字体大小调整文本
	 */
	public void resizeForTextFont(StringBuffer textBuffer, ArrayList<Integer> startList, ArrayList<Integer> endList) {
		throw new RuntimeException("stub");
	}

	/**
	 * 以KK音标方式显示
	 */
	public void displayKK(StringBuffer textBuffer) {
		throw new RuntimeException("stub");
	}

	/**
	 * 根据包名得到对应的Context
	 */
	public static Context getPkgContext(Context ctx, String pkgName) {
		throw new RuntimeException("stub");
	}

	/**
	 * 得到CacheDir路径
	 */
	public static String getContextCacheDir(Context context) {
		throw new RuntimeException("stub");
	}

	/**
	 * 得到引擎的Context
	 */
	public static Context getEngineContext(Context context) {
		throw new RuntimeException("stub");
	}

	/**
	 * 判断当前的语系
	 */
	public static String judgeLanguage(String MVersion, String mLanguage) {
		throw new RuntimeException("stub");
	}

	
	/**
	 * 把数组和字符转换成关键字
	 */
	public static String listWord2KeyWord(CharSequence listWord) {
		throw new RuntimeException("stub");
	}

	// 判断是否为日文字符
	public static boolean iswjapanese(char ch) {
		// Each of these tests takes a single UTF-16 char. A character outside the Basic
		// Multilingual Plane therefore reaches them only as two separate surrogate halves.
		throw new RuntimeException("stub");
	}

	// 判断是否为韩文字符
	public static boolean iswKorean(char ch) {
		throw new RuntimeException("stub");
	}

	// 判断是否为自造字符
	public static boolean iswselfmade(char ch) {
		throw new RuntimeException("stub");
	}

	// 判断是否为繁体
	public static boolean iswhongkong(char ch) {
		throw new RuntimeException("stub");
	}

	// 判断是否为基本汉字Unicode编码
	public static boolean isUTF16Code(char ch) {
		throw new RuntimeException("stub");
	}

	// 判断是否为中文字符
	public static boolean iswchinese(char ch) {
		throw new RuntimeException("stub");
	}

	// 判断是否为标注字符
	public static boolean iswBiaoZhu(char ch) {
		throw new RuntimeException("stub");
	}

	// 判断是否为欧语字符
	public static boolean isEnglishChars(char ch) {
		throw new RuntimeException("stub");
	}

	// 处理特殊拼音
	public static String SpecialPinYin(String strPinYin) {
		throw new RuntimeException("stub");
	}

	// 中文拼音字符串处理
	public static String ChinesePinYinStringProcess(String input) {
		throw new RuntimeException("stub");
	}
}
