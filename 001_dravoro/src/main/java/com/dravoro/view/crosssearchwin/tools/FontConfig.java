package com.dravoro.view.crosssearchwin.tools;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.widget.Toast;

import com.dravoro.misc.BestaTad;
import com.dravoro.view.crosssearchwin.CrossSearchInfo;
import com.dravoro.view.crosssearchwin.MarkRange;
import com.dravoro.view.crosssearchwin.rwlib.NativeRW;
import com.dravoro.view.crosssearchwin.sign.SignHelper;
import com.dravoro.view.crosssearchwin.software.SoftwareDBHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class FontConfig {
	
	public static final boolean IS_SHOW_DEBUG_INFO = false;
	public static final int SOUND_MARK_STYLE_DJ = 1;
	public static final int SOUND_MARK_STYLE_KK = 2;
	public static final boolean IS_CE1550 = false;  
	
	public static final int CA017_COMPATIBLE_PRODUCT = 1; 
	public static final int CA907_COMPATIBLE_PRODUCT = 2;
	
	public static final int DIVIDER_WIDTH_DP = 8;
	/**
	 * changeFontSize cycles the instance font size through FONT_SIZE_MIN to FONT_SZIE_MAX in steps
	 * of FONT_CHANGE_STEP, and loadFontSize falls back to FONT_SIZE_INIT when nothing is stored.
	 */
	public static final int FONT_SIZE_INIT = 20;
	public static final int FONT_SIZE_MIN = 16;
	public static final int FONT_SZIE_MAX = 32;
	public static final int FONT_CHANGE_STEP = 1;
	public static final int BTN_FONT_SIZE = 20;
	/**
	 * The _PAD values are picked by getSharedFontSize when initIsScreenPAD reports a large screen;
	 * FONT_SIZE_INIT_PAD replaces FONT_SIZE_INIT as the default there.
	 */
	public static final int FONT_SIZE_INIT_PAD = 25;
	public static final int FONT_SIZE_MIN_PAD = 20;
	public static final int FONT_SZIE_MAX_PAD = 50;
	public static final int BTN_FONT_SIZE_PAD = 22;
	public static final int EDIT_FONT_PAD = 25;
	
	public static final int FONT_SIZE_INIT_CE1550 = 30;
	public static final int FONT_SIZE_MIN_CE1550 = 20;
	public static final int FONT_SZIE_MAX_CE1550 = 60;
	public static final int BTN_FONT_SIZE_CE1550 = 30;
	
	/**
	 * Preference key under which saveFontSize writes the size as a float and loadFontSize reads it
	 * back.
	 */
	private static final String FONT_SIZE_KEY = "fontsize";
	/**
	 * In-memory size; changeFontSize and setFontSize change only this field, and saveFontSize is
	 * needed to persist it.
	 */
	private float fontSize;
	
	private static final String IS_DATA_NEW = "isDataNew";
	/**
	 * Loaded once by the constructor; setDataNew writes the preference but leaves this field as it
	 * was until loadIsDataNew runs again.
	 */
	private boolean isDataNew;
	/**
	 * Opened in the constructor with the caller's file name and shared by every load and save
	 * method of the instance.
	 */
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	
	/**
	 * Package whose context getEngineContext and getEngineContextValue create; its "PublicData"
	 * preferences carry the shared text size and the djkk value.
	 */
	private static final String DICT_ENGN_PKG_NAME = "com.dravoro.app.dict.engine";
	
	/**
	 * Static typeface caches, one per known font path, filled lazily by getStaticTypeface and kept
	 * for the life of the process.
	 */
	private static Typeface typeface_502; 
	private static Typeface typeface_503; 
	private static Typeface typeface_ca; 
	private static Typeface typeface_ba; 
	private static Typeface typeface_ha; 
	private static Typeface typeface_ka; 
	private static Typeface typeface_ja; 
	private static Typeface typeface_ce1550; 
	/**
	 * Holds the typeface for any path that is not one of the known font constants;
	 * typeface_default_path records which path it was loaded from so that a different path
	 * triggers a reload.
	 */
	private static Typeface typeface_default; 
	private static String typeface_default_path; 
	
	/**
	 * Middle part of the settings file path built by getSettingFilePath: storage root, then "/" +
	 * RELATIVE_PATH_HEAD + RETRIEVAL_DICT_PKG_NAME + "/" + file name.
	 */
	public static final String RELATIVE_PATH_HEAD = "data/"; 
	public static final String RETRIEVAL_DICT_PKG_NAME = "com.dravoro.app.retrievaldict";
	
	/**
	 * Setting file names passed to getSettingFilePath as settingFileName.
	 */
	public static final String POP_WIN_SETTING_NAME = "popwin_setting.xml"; 
	public static final String CONCISE_LAN_NAME = "concise_lan.xml"; 
	
	/**
	 * API level compared against the value of getSDKVersionNumber.
	 */
	public static final int ANDROID_SDK_41 = 16; 
	
	/**
	 * Markers of the two phonetic blocks in a page; displayDJKK searches for them to reveal one
	 * block or cut the page before the KK block.
	 */
	private static final String ID_DJ = "id=\"DisHide_0\""; 
	private static final String ID_KK = "id=\"DisHide_1\"";
	
	/**
	 * displayDJKK deletes from the first "style" to the first "type" after a marker, removing the
	 * style attribute between them.
	 */
	private static final String TAG_STYLE = "style"; 
	private static final String TAG_TYPE = "type";
	private static final String STR_NO_DISPLAY_STYLE = " style=\"display:none;\" ";
	
	private static final String TAG_HREF_PREV = "<a"; 
	private static final String TAG_HREF_LAST = "</a>"; 
	private static final String TAG_QUOTATION_MARKS = "\""; 
	/**
	 * Prefix of pronunciation links in page HTML; getAllSentenceVOI takes the text after it up to
	 * the next quote, and getRealVoiceIndex compares against the part after href=".
	 */
	private static final String TAG_VOI_FILE_IDX_HEAD = "href=\"voi:fileidx:///"; 
	public static final String TAG_BACKSLASH = "/";
	/**
	 * removeOnMouseOverTag deletes from this attribute name up to the next
	 * TAG_BACK_ANGLE_BRACKETS.
	 */
	private static final String TAG_ONMOUSEOVER = "onmouseover";
	private static final String TAG_BACK_ANGLE_BRACKETS = ">";
	private static final String TAG_EMPTY_LINE = "<br>";
	
	private static final String TAG_BODY_PREV = "<BODY";
	private static final String TAG_BODY_LAST = "</BODY>"; 
	
	private static final String TAG_SPAN_PREV = "<span";
	private static final String TAG_SPAN_LAST = "</span>"; 
	
	private static final String TAG_PARAGRAPH_PREV = "<P"; 
	private static final String TAG_PARAGRAPH_LAST = "</P>"; 
	
	/**
	 * A pronunciation index containing this flag counts as a sentence index in getAllSentenceVOI.
	 */
	private static final String TAG_SENTENCE_IDX_FLAG = "S:"; 
	/**
	 * removeAllSentence finds this id and then removes the enclosing div that opens before it.
	 */
	private static final String TAG_SENTENCE_ID = "id=\"egContent";
	
	private static final String TAG_DIVISION_PREV = "<div";
	private static final String TAG_DIVISION_LAST = "</div>";
	
	
	
	/**
	 * Values returned by getDictStyle and getBADictStyle; getOnLineResult and getFontPathByLan
	 * choose URLs and fonts by them.
	 */
	public static final int DICT_STYLE_NONE = 0; 
	public static final int DICT_STYLE_CA = 1; 
	public static final int DICT_STYLE_BA = 2; 
	public static final int DICT_STYLE_HA = 3; 
	public static final int DICT_STYLE_KA = 4; 
	public static final int DICT_STYLE_JA = 5; 
	public static final int DICT_STYLE_TA = 6; 
	public static final int DICT_STYLE_BA_M = 7;
	public static final int DICT_STYLE_BA_S = 8;
	public static final int DICT_STYLE_AA = 9; 
	
	/**
	 * Used by getSetDJKKUrl as the first argument of the page's SetState call; DJ_VALUE and
	 * KK_VALUE are the stored choices.
	 */
	public static final String DJ_KK_TYPE = "djkk"; 
	public static final String DJ_VALUE = "dj"; 
	public static final String KK_VALUE = "kk"; 
	/**
	 * Key in Settings.System read by getDJKKValue and written by setDJKKValue.
	 */
	public static final String SETTING_DJ_KK_KEY = "phonetic_symbol_display";
	
	/**
	 * Choices accepted by displayDJKK: NONE cuts content, DJ and KK reveal the matching block.
	 */
	public static final int DISPLAY_NONE = 0;
	public static final int DISPLAY_DJ = 1;
	public static final int DISPLAY_KK = 2;
	
	/**
	 * Passed by getHttpClient to the connection and socket timeouts of every client it builds.
	 */
	private static final int SET_CONNECTION_TIMEOUT = 50 * 1000; //in ms, 50s
	private static final int SET_SOCKET_TIMEOUT = 200 * 1000; // in ms, 200s
	
	public static final String RETRIEVAL_DICT_CLOUD_SEARCH = "com.dravoro.app.retrievaldict.CLOUDSEARCH"; //云查询Action
	public static final String CLOUD_SEARCH_HTTP_HEAD = "http://"; //云查询头部的http字符串
	public static final String CLOUD_SEARCH_BODY = ".wiktionary.org/w/index.php?action=render&title=";  //云查询的URL
	
	//查询关键词参数
	public static final String QUERY_KEYWORD_RESULT_URL_KEY = "entryword";
	//翻译结果URL
	public static final String QUERY_KEYWORD_RESULT_URL = "http://search-host.example/";
	/**
	 * System property key read by getOnLineResult; when the property is unset
	 * QUERY_KEYWORD_RESULT_URL is used.
	 */
	public static final String QUERY_KEYWORD_RESULT_URL_SETTING = "besta.search.url";
	//普通版本翻译功能URL页面名称
	public static final String QUERY_KEYWORD_PAGE_DEFAULT = "api.php"; 
	//国内版本翻译功能URL页面名称
	public static final String QUERY_KEYWORD_PAGE_CN = "api_cn.php"; 
	//在URL和参数之间联系的标记
	public static final String QUERY_KEYWORD_QUESTION_MARK = "?"; 
	//联网查询方式：GET
	public static final String QUERY_METHOD_GET = "GET"; 
	//联网查询方式：POST
	public static final String QUERY_METHOD_POST = "POST";
	
	
////////////////////////////////////////////////////////////// 以下为自定义语种代码部分 
	
	public static final int MASK_NULL = 0xFFFF; 
	/**
	 * judgeOldLan maps these language ids, read from page attributes, to language code strings;
	 * MASK_NULL and MASK_NO_SETLANG are handled alike.
	 */
	public static final int MASK_NO_SETLANG = 0xFFFE; 
	public static final int MASK_ENGLISH = 0x31; 
	public static final int MASK_CHINESE_TRADITIONAL = 0x32; 
	public static final int MASK_CHINESE_SIMPLIFIED = 0x33; 
	public static final int MASK_PINYIN = 0x34; 
	public static final int MASK_BIAOZHU = 0x35; 
	public static final int MASK_THAI = 0x36; 
	public static final int MASK_ARABIC = 0x37; 
	public static final int MASK_KOREAN_CHI_CHAR = 0x38; 
	public static final int MASK_FRENCH = 0x39; 
	public static final int MASK_GERMAN = 0x3A;
	public static final int MASK_ITALIAN = 0x3B; 
	public static final int MASK_SPANISH = 0x3C;
	public static final int MASK_DUTCH = 0x3D; 
	public static final int MASK_INDONESIA = 0x3F;
	public static final int MASK_JAP_CHI_CHAR = 0x40;
	public static final int MASK_CHINESE = 0x41;
	public static final int MASK_JAPANESE = 0x42;
	public static final int MASK_MALAYSIA = 0x43;
	public static final int MASK_RUSSIAN = 0x44;
	public static final int MASK_PORTUGAL = 0x45;
	public static final int MASK_KOREAN = 0x46;
	public static final int MASK_VIETNAM = 0x47;
	public static final int MASK_HINDI = 0x48;
	/**
	 * Being 0, this id is also what an attribute value of "0" or "0x0" yields in judgeOldLan.
	 */
	public static final int MASK_YINBIAO = 0x0;
	
	/**
	 * Marker strings returned instead of a language: judgeOldLan gives the first three when
	 * selfDefine is true, and judgeIsNum gives SELF_DEFINE_LEN_NUM for a digit; the handleFor
	 * methods blank or keep characters according to them.
	 */
	public static final String SELF_DEFINE_LEN_PINYIN = "selfLan_PINYIN"; 
	public static final String SELF_DEFINE_LEN_YINBIAO = "selfLan_YINBIAO"; 
	public static final String SELF_DEFINE_LEN_NULL = "selfLan_NULL"; 
	public static final String SELF_DEFINE_LEN_NUM = "selfLan_NUM"; 
	
/////////////////////////////////////////////////////////////////// 以上为自定义语种代码部分 
	
	
	private static SignHelper signHelper;
	
	
////////////////////////////////////// 以下是发音用到的一些变量 //////////////////////////////////////////
	public static final char PERIOD = '.';
	
	//字体路径
	public static final String FONT_BA = "/besta/data/com.dravoro.data.font/BestaHeiCN.ttf"; 
	/**
	 * Absolute font paths handed to EngTypefaceSpan and getStaticTypeface; getCorrectFontFamily
	 * maps any path ending in the matching _END name back to one of these.
	 */
	public static final String FONT_CA = "/besta/data/com.dravoro.data.font/BestaHeiTW.ttf"; 
	public static final String FONT_HA = "/besta/data/com.dravoro.data.font/BestaHeiHK.ttf"; 
	public static final String FONT_KA = "/besta/data/com.dravoro.data.font/BestaHeiKR.ttf"; 
	public static final String FONT_JA = "/besta/data/com.dravoro.data.font/BestaHeiJP.ttf"; 
	public static final String FONT_503 = "/besta/data/com.dravoro.data.font/BestaSongSM503.ttf";
	public static final String FONT_502 = "/besta/data/com.dravoro.data.font/BestaSongSM502.ttf"; 
	/**
	 * getCorrectFontFamily keeps this exact path rather than rewriting it to FONT_CA, although
	 * both end in FONT_CA_END.
	 */
	public static final String FONT_CE1550 = "/mnt/sdcard/besta/font/BestaHeiTW.ttf";
	public static final String FONT_CE1550_BEGIN = "/mnt/sdcard/besta/font/BestaHeiTW.ttf";
	
	/**
	 * File-name suffixes matched with endsWith in getCorrectFontFamily, so a font named by any
	 * directory resolves to the fixed paths above.
	 */
	public static final String FONT_BA_END = "BestaHeiCN.ttf"; 
	public static final String FONT_CA_END = "BestaHeiTW.ttf"; 
	public static final String FONT_HA_END = "BestaHeiHK.ttf"; 
	public static final String FONT_KA_END = "BestaHeiKR.ttf"; 
	public static final String FONT_JA_END = "BestaHeiJP.ttf"; 
	public static final String FONT_503_END = "BestaSongSM503.ttf";
	public static final String FONT_502_END = "BestaSongSM502.ttf"; 
	
	//字体的标签
	public static final String FONT_TAG_BEGIN = "<font face=\"";
	/**
	 * Pieces of an HTML font tag, joined as FONT_TAG_BEGIN + face + FONT_TAG_MIDDLE + text +
	 * FONT_TAG_END.
	 */
	public static final String FONT_TAG_MIDDLE = "\">";
	public static final String FONT_TAG_END = "</font>";
	
	//小标志大小比例
	public static final float defaultBPProportion = 0.4f; 

	
	//UCS5（代理对）字符的高位、低位范围
	public static final char CHAR_502_HIGH_BEGIN = 0xD800;
	/**
	 * High-surrogate ranges that choose the font for a pair in getUCS5CharFontPath: D800 to D87F
	 * gives FONT_502, D880 to D8BF gives FONT_503; higher pairs get no font.
	 */
	public static final char CHAR_502_HIGH_END = 0xD87F;
	public static final char CHAR_503_HIGH_BEGIN = 0xD880;
	public static final char CHAR_503_HIGH_END = 0xD8BF;
	
	/**
	 * Full UTF-16 surrogate ranges: isCharUCS5 accepts any high char from D800 to DBFF followed by
	 * any low char from DC00 to DFFF.
	 */
	public static final char CHAR_50_HIGH_BEGIN = 0xD800;
	public static final char CHAR_50_HIGH_END = 0xDBFF;
	public static final char CHAR_50_LOW_BEGIN = 0xDC00;
	public static final char CHAR_50_LOW_END = 0xDFFF;
	
	/**
	 * Sub-ranges of the 503 high range used by isUCS5CharZH, isUCS5CharSIGN and isUCS5CharKO; the
	 * KO range is the single high value D8AB.
	 */
	public static final char CHAR_503_ZH_HIGH_BEGIN = 0xD88C;
	public static final char CHAR_503_ZH_HIGH_END = 0xD8AA;
	public static final char CHAR_503_SIGN_HIGH_BEGIN = 0xD880;
	public static final char CHAR_503_SIGN_HIGH_END = 0xD88B;
	public static final char CHAR_503_KO_HIGH_BEGIN = 0xD8AB;
	public static final char CHAR_503_KO_HIGH_END = 0xD8AB;
	
//////////////////////////////////// 以上是发音用到的一些变量 //////////////////////////////////////////////
	

	public FontConfig(Context context, String sharedPreferencesName) {
		// Both values are read right after the preferences open, so the getters return these
		// stored values from the first call on.
		prefs = context.getSharedPreferences(sharedPreferencesName,
								Context.MODE_PRIVATE);
		loadFontSize();
		loadIsDataNew();
	}
	
	public void loadFontSize() {
		// Read with getFloat, so the key must hold a float as written by saveFontSize; a missing
		// key gives FONT_SIZE_INIT (20).
		fontSize = prefs.getFloat(FONT_SIZE_KEY, (float) FONT_SIZE_INIT);
	}

	public void loadIsDataNew() {
		isDataNew = prefs.getBoolean(IS_DATA_NEW, false);
	}
	
	/**
	 * Commits true to the preferences and returns true without checking the commit result.
	 */
	public boolean setDataNew() {
		editor = prefs.edit();
		editor.putBoolean(IS_DATA_NEW, true);
		editor.commit();
		return true;
	}
	
	/**
	 * Steps the size up by one and wraps: 31 becomes 32 and 32 (or anything above, e.g. after
	 * setFontSize(40)) becomes 16; nothing is written until saveFontSize.
	 */
	public boolean changeFontSize() {
		if (fontSize >= FONT_SZIE_MAX) {
			fontSize = FONT_SIZE_MIN;
		} else {
			fontSize += FONT_CHANGE_STEP;
		}
		return true;
	}
	
	/**
	 * Persists the current in-memory size under FONT_SIZE_KEY; returns true without checking the
	 * commit result.
	 */
	public boolean saveFontSize() {
		editor = prefs.edit();
		editor.putFloat(FONT_SIZE_KEY, fontSize);
		editor.commit();
		return true;
	}
	
	public float getFontSize() {
		return fontSize;
	}
	
	/**
	 * Takes any value without clamping; changeFontSize treats a value at or above FONT_SZIE_MAX as
	 * the point to wrap.
	 */
	public void setFontSize(float fontSize) {
		this.fontSize = fontSize;
	}

	public boolean getIsDataNew() {
		return isDataNew;
	}
	
	
	/**
	 * 根据平台是否有效判断产品ID号
	 * @return 平台有效时返回CA907_COMPATIBLE_PRODUCT，否则返回CA017_COMPATIBLE_PRODUCT
	 */
	public static int getProductId() {
		// A new NativeRW is made on each call, and the result depends only on its isPlatformValid
		// answer.
		NativeRW nativeRW = new NativeRW();
		boolean isValid = nativeRW.isPlatformValid();
		if (isValid) {
			return CA907_COMPATIBLE_PRODUCT;
		} else {
			return CA017_COMPATIBLE_PRODUCT;
		}
	}
	
	
	/**
	 * 根据第三方应用包名对应的平台是否有效判断产品ID号
	 * @param pkgName 第三方应用包名
	 * @return 第三方应用的产品ID号
	 */
	public static int getProductId(String pkgName)
	{
		// Same test as getProductId() but on a NativeRW built from the other package's name.
		NativeRW nativeRW = new NativeRW(pkgName);
		boolean isValid = nativeRW.isPlatformValid();
		if (isValid) {
			return CA907_COMPATIBLE_PRODUCT;
		} else {
			return CA017_COMPATIBLE_PRODUCT;
		}
	}
	
	
	/**
	 * 用于获取查询所需的产品ID号，包名为空时为本地调用，否则为第三方调用
	 * @param context 应用的上下文
	 * @param pkgName 第三方程序的包名，可为空
	 * @return 应用的产品ID
	 */
	public static int getProductId(Context context, String pkgName) {
		// A null or empty name means a local call and uses the no-argument form; the context
		// parameter is not used.
		if (pkgName == null || pkgName.equals(""))
		{
			return getProductId();
		} else
		{
			return getProductId(pkgName);
		}
		
	}
	
	
	/**
	 * 用于获取当前使用的Android的SDK版本号
	 * @return SDK版本号
	 */
	public static int getSDKVersionNumber() {
		int sdk = 0;
		try {
			// Returns Build.VERSION.SDK_INT, which callers can compare with ANDROID_SDK_41.
			sdk = Build.VERSION.SDK_INT;
		} catch(NumberFormatException e) {
			
		}
	    return sdk;
	}
	
	
	/**
	 * 通过toast来显示相关提示信息 
	 * 
	 * @param context : 上下文环境
	 * @param info : 要提示的信息
	 * @param toast   : 要先取消的toast对象 
	 */
	public static void showInfo(Context context, String info, Toast toast) {
		// Only the caller's toast is cancelled; the parameter is reassigned locally, so the caller
		// never receives the new toast and must track it in some other way to cancel it later.
		if(toast != null) {
			toast.cancel();
			toast = null;
		}
		
		// The application context is used, so the toast does not keep a reference to an Activity.
		toast = Toast.makeText(context.getApplicationContext(), info, Toast.LENGTH_SHORT);
		toast.show();
	}
	
	
	
	/**
	 * @Function : initIsScreenPAD
	 * @Description : 根据屏幕宽度和高度判断是否为平板电脑
	 * @return : true表示为平板电脑，false表示为手机
	 */
	private static boolean initIsScreenPAD(Context context) {
		Point outSize = new Point();
		// Display size can only be read through an Activity here; any other context, or null, is
		// reported as a phone (false).
		if (context == null || !(context instanceof Activity)) {
			System.out.println("Error, initIsScreenPAD failed! Please give the Activity Context!");
			return false;
		}
		((Activity)context).getWindowManager().getDefaultDisplay().getSize(outSize);
		
		System.out.println("the screen size is: " + outSize.x + " , " + outSize.y);

		// One side must exceed 900 pixels and the other 600: 1280 x 800 gives true, while 1024 x
		// 600 gives false because 600 is not above 600.
		if ((outSize.x > 900 && outSize.y > 600) || (outSize.y > 900 && outSize.x > 600)) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * sp转px的方法
	 * 
	 */
	public static int sp2px(Context context, float spValue) {
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;
		// Truncates rather than rounds: 10 sp at scaledDensity 1.5 gives 15, and 10.5 sp at 1.5
		// gives 15 as well (15.75 cut down).
		return (int) (spValue * scale);
	}
	
	
	/**
	 * px转sp的方法
	 * 
	 */
	public static float px2sp(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;
		return (pxValue * scale);
	}
	
	
    /**
     * 获取文本的高度
     * 
     * @return
     */    
    public static int getTextHeight(Context context, float fontSize){
        Paint paint = new Paint();
        // The paint size is fontSize multiplied by scaledDensity through px2sp, and the height is
        // bottom minus top plus 2 pixels of spacing, truncated to int.
        paint.setTextSize(px2sp(context, fontSize));
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int)(fm.bottom-fm.top+2);
    }
	
	
    /**
	 * dip转pix的方法
	 * 
	 */
	public static int dip2px(Context context, float dipValue)
	{
		final float scale = context.getResources()
				.getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus
		// 0.5 gives 5.
		return (int) (dipValue * scale + 0.5f);
	}
	
	/**
	 * pix转dip的方法
	 * 
	 */
	public static float px2dip(Context context, int pxValue)
	{
		final float scale = context.getResources()
				.getDisplayMetrics().density;
		return pxValue / scale + 0.5f;
	}
	
    
    /**
     * Rewrites every pixel font size and every image height in the style part of a page to the
     * given size, optionally recording the old values in the lists.
     */
    public static void resizeForTextFont(StringBuffer contentBuf,
			ArrayList<Integer> fontStorageList, 
			ArrayList<Integer> imgStorageList, 
			float fontSize) {
		
		int end = -1;
		StringBuffer styleBuf = null;
		// The size is truncated, so 20.7 becomes 20 in the CSS.
		int correctFontSize = (int) (fontSize);
		
		// Only the text before the first </STYLE> is edited, through a copy; without that tag the
		// whole buffer is edited in place.
		if ((end = contentBuf.indexOf("</STYLE>")) != -1) { 
			styleBuf = new StringBuffer(contentBuf.substring(0, end));  
		} else {
			styleBuf = contentBuf;
		}

		// Font sizes follow "font-size:" directly, while image heights follow "height:" somewhere
		// after the "ImgCtrlSizeByCSS" marker; both are set to the same value.
		replaceForTextFont(styleBuf, correctFontSize, "font-size:", "", "px", fontStorageList, 0);
		replaceForTextFont(styleBuf, correctFontSize, "ImgCtrlSizeByCSS", "height:", "px", imgStorageList, 0);
		
		// The edited copy can differ in length from the original head, and replace puts it over
		// exactly the first end characters.
		if (end != -1) {
			contentBuf.replace(0, end, styleBuf.toString());
		}
	}
    
    /**
     * 获取列表字符串中第一个链接引号内的发音索引
     * @param listString 包含链接的字符串
     * @return 发音索引，不存在时返回空字符串
     */
    public static String getRealVoiceIndex(String listString) {
    	String ret = "";
    	if (listString == null || listString.equals("")) {
    		return ret;
    	}
    	int first = listString.indexOf(TAG_HREF_PREV);
    	int second = listString.indexOf(TAG_HREF_LAST, first);
    	int third = listString.indexOf(TAG_QUOTATION_MARKS, first);
    	int fourth = listString.indexOf(TAG_QUOTATION_MARKS, third + 1);
    	// The closing quote must come before </a>; when no </a> exists second is -1 and the result
    	// is empty.
    	if (fourth < second) {
    		ret = listString.substring(third + 1, fourth);
    	}
    	// ret is the quoted value, so it is compared with the head less its href=" part.
    	if (ret.startsWith(TAG_VOI_FILE_IDX_HEAD.substring(TAG_VOI_FILE_IDX_HEAD.indexOf(TAG_QUOTATION_MARKS) + 1))) {
    		ret = ret.substring(ret.lastIndexOf(TAG_BACKSLASH) + 1);
    	} else {
    		ret = "";
    	}
    	return ret;
    }
    
    /**
     * 去掉网页内容中的onmouseover属性（最多两处）
     * @param contentBuffer 网页的内容
     */
    public static void removeOnMouseOverTag(StringBuffer contentBuffer) {
    	// Everything from the attribute name to the tag's closing '>' goes, including any
    	// attributes after it, while the '>' itself stays; a match at position 0 is not treated.
    	int index = contentBuffer.indexOf(TAG_ONMOUSEOVER);
    	if (index > 0) {
    		int temp = contentBuffer.indexOf(TAG_BACK_ANGLE_BRACKETS, index);
    		if (temp > 0) {
    			contentBuffer.delete(index, temp);
    		}
    	}
    	// The search is repeated once, so at most two occurrences are removed per call.
    	index = contentBuffer.indexOf(TAG_ONMOUSEOVER);
    	if (index > 0) {
    		int temp = contentBuffer.indexOf(TAG_BACK_ANGLE_BRACKETS, index);
    		if (temp > 0) {
    			contentBuffer.delete(index, temp);
    		}
    	}
    }
    
    /**
     * 去掉网页内容中包含指定图片名的链接
     * @param contentBuffer 网页的内容
     * @param picNames 图片名称
     */
    public static void removeAllPicUrl(StringBuffer contentBuffer, String[] picNames) {
    	// Removes every link whose text between its "<a" and "</a>" contains one of the names,
    	// including both tags.
    	if (picNames == null || picNames.length == 0) {
    		return;
    	}
    	for (int i = 0; i < picNames.length; i++) {
    		int index = 0;
    		do {
    			index = contentBuffer.indexOf(picNames[i], index);
    			if (index >= 0) {
    				// The link is taken as the nearest "<a" before the name and the '>' that ends
    				// the next "</a>" after it.
    				int first = contentBuffer.lastIndexOf(TAG_HREF_PREV, index);
    				int second = contentBuffer.indexOf(TAG_HREF_LAST, index);
    				if (second > index) {
    					second = contentBuffer.indexOf(TAG_BACK_ANGLE_BRACKETS, second);
    				}
    				// A "</a>" between that "<a" and the name closes the link before the name.
    				if (first >= 0 && first < index && second > index
    						&& contentBuffer.indexOf(TAG_HREF_LAST, first) > index) {
    					// Deleting through second + 1 removes the closing '>'; index keeps its old
    					// value, so the next search resumes at that offset in the shortened
    					// buffer.
    					contentBuffer.delete(first, second + 1);
    				} else {
    					// Skipping one character past a name outside a link lets indexOf move on
    					// instead of finding the same place again.
    					index++; //不在链接中时跳过该处继续查找
    				}
    			}
    		} while (index != -1);
    	}
    }
    
    /**
     * 获取网页中所有例句的发音索引
     * @param contentBuffer 网页的内容
     * @param isDisplay 是否显示例句
     * @param isPlay 是否播放例句
     * @return 例句发音索引列表，没有时返回null
     */
    public static ArrayList<String> getAllSentenceVOI(StringBuffer contentBuffer, boolean isDisplay, boolean isPlay) {
    	// Returns null unless both flags are set, and also when no sentence index is found.
    	ArrayList<String> allSentenceVOI = null;
    	if (isDisplay && isPlay) {
    		allSentenceVOI = new ArrayList<String>();
    		int index = contentBuffer.indexOf(TAG_VOI_FILE_IDX_HEAD);
    		// A head at position 0 is ignored, so the page must have content before its first
    		// pronunciation link.
    		if (index > 0) {
    			do {
    				index += TAG_VOI_FILE_IDX_HEAD.length();
    				int endIndex = contentBuffer.indexOf(TAG_QUOTATION_MARKS, index);
    				if (endIndex > 0) {
    					String tempStr = contentBuffer.substring(index, endIndex);
    					if (tempStr.contains(TAG_SENTENCE_IDX_FLAG)) {
    						allSentenceVOI.add(tempStr);
    					}
    				}
    				index = contentBuffer.indexOf(TAG_VOI_FILE_IDX_HEAD, index);
    			} while (index > 0);
    		}
    		if (allSentenceVOI.size() <= 0) {
    			allSentenceVOI = null;
    		}
    	}
    	return allSentenceVOI;
    }
    
    /**
     * 不显示例句时，去掉网页中所有例句所在的div
     * @param contentBuffer 网页的内容
     * @param isDisplay 是否显示例句
     */
    public static void removeAllSentence(StringBuffer contentBuffer, boolean isDisplay) {
    	// Removes the whole div holding each sentence block when sentences are hidden; nothing
    	// changes when isDisplay is true.
    	if (isDisplay) {
    		return;
    	}
    	int index = contentBuffer.indexOf(TAG_SENTENCE_ID);
    	if (index > 0) {
    		do {
    			// The block is taken from the nearest "<div" before the id to the first "</div>"
    			// after it, so a div nested inside would end the cut early.
    			index = contentBuffer.lastIndexOf(TAG_DIVISION_PREV, index);
    			if (index > 0) {
    				int endIndex = contentBuffer.indexOf(TAG_DIVISION_LAST, index);
    				if (endIndex > 0) {
    					endIndex += TAG_DIVISION_LAST.length();
    					contentBuffer.delete(index, endIndex);
    				}
    				// Searching again from the div's old start finds the next sentence id in the
    				// shortened buffer.
    				index = contentBuffer.indexOf(TAG_SENTENCE_ID, index);
    			}
    		} while (index > 0);
    	}
    }
    
    /**
     * 不显示内容时，去掉BODY标签中的内容
     * @param contentBuffer 网页的内容
     * @param isDisplay 是否显示内容
     */
    public static void displayContent(StringBuffer contentBuffer, boolean isDisplay) {
    	// Hides the page body while keeping the <BODY ...> tag itself and the </BODY> tag.
    	if (isDisplay) {
    		return;
    	}
    	int bodyStartIndex = contentBuffer.indexOf(TAG_BODY_PREV);
    	int bodyEndIndex = contentBuffer.indexOf(TAG_BODY_LAST);
    	if (bodyStartIndex >= 0) {
    		int start = -1;
    		if (start >= 0) {
    			start = contentBuffer.indexOf(TAG_SPAN_LAST, start);
    			if (start >= 0) {
    				start = contentBuffer.indexOf(TAG_SPAN_LAST, start + 1);
    				if (start >= 0) {
    					start = contentBuffer.indexOf(TAG_BACK_ANGLE_BRACKETS, start);
    					if (start >= 0 && bodyEndIndex >= 0 && start < bodyEndIndex) {
    						contentBuffer.delete(start + 1, bodyEndIndex);
    					}
    				}
    			}
    		} else {
    			// Deletion runs from just after the '>' that closes the opening BODY tag to the
    			// start of </BODY>; a missing </BODY> makes bodyEndIndex -1 and nothing is
    			// removed.
    			start = contentBuffer.indexOf(TAG_BACK_ANGLE_BRACKETS, bodyStartIndex);
    			if (start >= 0 && start > bodyStartIndex && start < bodyEndIndex) {
    				contentBuffer.delete(start + 1, bodyEndIndex);
    			}
    		}
    	}
    }
    
    /**
     * 根据显示方式处理DJ、KK音标的显示
     * @param contentBuffer 网页的内容
     * @param displayStyle DISPLAY_NONE, DISPLAY_DJ 或 DISPLAY_KK
     */
    public static void displayDJKK(StringBuffer contentBuffer, int displayStyle) {
    	// DISPLAY_NONE cuts page text instead of changing attributes, while DJ and KK reveal their
    	// block by removing its style attribute.
    	int index = 0;
    	int bodyStartIndex = contentBuffer.indexOf(TAG_BODY_PREV);
    	switch (displayStyle) {
    	case DISPLAY_NONE: {
    		int bodyEndIndex = contentBuffer.indexOf(TAG_BODY_LAST);
    		if (bodyStartIndex >= 0) {
    			// Cut start is the '>' ending the opening BODY tag.
    			int startPosition = contentBuffer.indexOf(TAG_BACK_ANGLE_BRACKETS, bodyStartIndex);
    			int endPosition = -1;
    			// With a KK block, the cut ends at the '>' after the second "</span>" that follows
    			// the KK marker.
    			int start = contentBuffer.indexOf(ID_KK, bodyStartIndex);
    			if (start >= 0) {
    				start = contentBuffer.indexOf(TAG_SPAN_LAST, start);
    				if (start >= 0) {
    					start = contentBuffer.indexOf(TAG_SPAN_LAST, start + 1);
    					if (start >= 0) {
    						start = contentBuffer.indexOf(TAG_BACK_ANGLE_BRACKETS, start);
    						if (start >= 0 && bodyEndIndex >= 0 && start < bodyEndIndex) {
    							endPosition = start;
    						}
    					}
    				}
    			} else {
    				// Without a KK block this finds the same '>' as startPosition, so endPosition
    				// equals startPosition and nothing is removed.
    				start = contentBuffer.indexOf(TAG_BACK_ANGLE_BRACKETS, bodyStartIndex);
    				if (start >= 0 && start > bodyStartIndex && start < bodyEndIndex) {
    					endPosition = start;
    				}
    			}
    			if (startPosition > 0 && endPosition > 0 && endPosition > startPosition) {
    				contentBuffer.delete(startPosition, endPosition);
    			}
    		}
    		return;
    	}
    	case DISPLAY_DJ:
    		index = contentBuffer.indexOf(ID_DJ);
    		break;
    	case DISPLAY_KK:
    		index = contentBuffer.indexOf(ID_KK);
    		break;
    	// An unknown displayStyle keeps index 0, so the first style-to-type stretch in the whole
    	// buffer is removed.
    	default:
    		break;
    	}
    	if (index >= 0) {
    		//去掉style属性，使对应的音标显示出来
    		int stylePos = contentBuffer.indexOf(TAG_STYLE, index);
    		int typePos = contentBuffer.indexOf(TAG_TYPE, index);
    		// Example: id="DisHide_1" style="display:none;" type="x" loses style="display:none;",
    		// so the KK block shows; nothing happens if "type" comes before "style".
    		if (stylePos >= index && typePos >= index && stylePos < typePos) {
    			contentBuffer.delete(stylePos, typePos);
    		}
    	}
    }
	
    
    /**
	 * resizeForTextFont 中的子函数
	 * @param contentBuf : 网页的内容
	 * @param replaceSize : 要替换的尺寸
	 * @param head : 要查找的头
	 * @param sizePrefix : 尺寸之前的内容
	 * @param sizePostfix : 尺寸之后的内容
	 * @param storageList : 尺寸存储表
	 * @param storeOffset : 存储偏移量
	 * @return 存储偏移量
	 */
	private static int replaceForTextFont(StringBuffer contentBuf, 
			int replaceSize,
			String head,
			String sizePrefix,
			String sizePostfix,
			ArrayList<Integer> storageList,
			int storeOffset) { 
		//是否把原来的尺寸保存到存储表中
		boolean store = false;
		// Positions of the current match: head, optional prefix, number start and postfix.
		int headPos = 0;
		int sizePrefixPos = 0;
		int sizePos = 0;
		int sizePostfixPos = 0;
		int size = 0;
		String sizeText = null;
		
		// Old sizes are recorded only when the list has no entry at storeOffset, e.g. an empty
		// list with offset 0; a list already filled is left alone.
		if (storageList == null || storageList.size() <= storeOffset) {
			store = true;
		}
		
		while ((headPos = contentBuf.indexOf(head , headPos)) != -1) { 
			// The prefix is searched after the head, so for images "height:" may come later in the
			// same rule; an empty prefix makes sizePos fall right after the head.
			sizePrefixPos = contentBuf.indexOf(sizePrefix, headPos + head.length());
			sizePos = sizePrefixPos + sizePrefix.length();
			sizePostfixPos = contentBuf.indexOf(sizePostfix, sizePos);
			// The value between the prefix and the postfix is trimmed and parsed. Example:
			// "font-size: 14px" reads 14 and becomes "font-size:20px". A size given otherwise,
			// such as "1.2em", stays as it is.
			try {
				size = Integer.parseInt(contentBuf.substring(sizePos, sizePostfixPos).trim());
			} catch (NumberFormatException | StringIndexOutOfBoundsException e) {
				headPos += head.length();
				continue;
			}
			// Both branches set the same new size; the store flag only decides whether the old one
			// is added to the list first.
			if (store) {
				if (storageList != null) {
					storageList.add(size);
				}
				size = replaceSize; //将该字体大小一律修改为 replaceSize
			} else {
				size = replaceSize; //将该字体大小一律修改为 replaceSize
			}
			
			sizeText = size+"";
			// Example: font-size: 14px with replaceSize 20 becomes font-size:20px, the spaces
			// trimmed away with the old digits.
			contentBuf.replace(sizePos, sizePostfixPos, sizeText);
			
			// Searching resumes after the new number and its postfix, so a replaced value is not
			// matched again.
			headPos = sizePos + sizeText.length() + sizePostfix.length();
		}
						
		return storeOffset;
	}

	public static Context getPkgContext(Context context, String pkgName) {
		Context c = null;
		try {
		    // Including code lets the caller load the other package's classes; a missing package
		    // gives null.
		    c = context.createPackageContext(pkgName, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return c;
	}

	//获取cache目录，即包名/cache的目录
	public static String getContextCacheDir(Context context) {
		return context.getCacheDir().getAbsolutePath();
	}

	//获取引擎包的上下文
	public static Context getEngineContext(Context context) {
		// Same package as getEngineContextValue, but with code included through getPkgContext.
		return getPkgContext(context, DICT_ENGN_PKG_NAME);
	}

	//判断某个字符是否为中文字符
	public static boolean isCharZH(char temp) {
		boolean ret = false;
		// Chinese here covers 3400 to 9FA5, E000 to FAFF and 9FA6 to ABFF, the union of the three
		// range tests.
		if (iswchinese(temp) || iswhongkong(temp) || iswselfmade(temp)) {
			ret = true;
		}
		return ret;
	}

	//判断某句话里是否包括中文字符（包括UCS5字符）
	public static boolean isStringHasZHCharWithUC(String str) {
		// Strings shorter than two characters give false, even a single Chinese character.
		boolean ret = false;
		if (str == null || str.equals("") || str.length() <= 1) {
			return ret;
		}
		for (int i = 0; i < str.length(); i++) {
			if (i + 1 < str.length()){
				// Characters are taken two at a time: a Chinese surrogate pair counts, otherwise
				// each of the two chars is tested alone. Example "ab中": i = 0 checks 'a' and 'b',
				// then i = 2 checks the last char alone and returns true.
				if (isCharUCS5(str.charAt(i), str.charAt(i + 1)) && isUCS5CharZH(str.charAt(i), str.charAt(i + 1))) {
					ret = true;
					break;
				} else {
					if (isCharZH(str.charAt(i))) {
						ret = true;
						break;
					} else if (isCharZH(str.charAt(i + 1))) {
						ret = true;
						break;
					}
					// Together with the loop's own increment this moves past both chars just
					// tested.
					i++; 
				}
			} else {
				if (isCharZH(str.charAt(i))) {
					ret = true;
					break;
				}
			}	
		}
		return ret;
	}

	//判断某一串字符是否完全是UCS5的字符，如果有普通中文字符则为false
	public static boolean isContentAllUCS5Chars(String content) {
		// Returns false only when some char outside a surrogate pair is classified "zh"; strings
		// shorter than two give false, and a Latin string such as "ab" gives true.
		boolean ret = false;
		if (content == null || content.equals("") || content.length() <= 1) {
			return ret;
		}
		for (int i = 0; i < content.length(); i++) {
			if (i + 1 < content.length()) {
				if (!isCharUCS5(content.charAt(i), content.charAt(i + 1))) {
					String lan = judgeTheChar(content.charAt(i));
					if (lan.startsWith("zh")) {
						return false;
					} else {
						lan = judgeTheChar(content.charAt(i + 1));
						if (lan.startsWith("zh")) {
							return false;
						}
					}
				}
				// Advances past the second char of the pair just examined, whether or not it was a
				// surrogate pair.
				i++;
			} else {
				String lan = judgeTheChar(content.charAt(i));
				if (lan.startsWith("zh")) {
					return false;
				}
			}
		}
		ret = true;
		return ret;
	}
	
	
	/**
	 * 判断字符所属的语种
	 * 
	 * @param temp
	 *            要判断的字符
	 * @return 返回字符所属的语种
	 */
	public static String judgeTheChar(char temp) {
		// Tests run in this order and the first match wins: isEnglishChars also accepts Latin,
		// Greek and Cyrillic through isOuYu, so Cyrillic 0400 to 04FF returns "en" and only 1DB7
		// to 1DBD reach "ru".
		if (isEnglishChars(temp)) {
			return "en";
		} else if (iswchinese(temp) || iswhongkong(temp) || iswselfmade(temp)) {
			return "zh"; 
		} else if (iswjapanese(temp)) {
			return "ja"; 
		} else if (iswKorean(temp)) {
			return "ko"; 
		} else if (isThChars(temp)) {
			return "th"; 
		} else if (iswBiaoZhu(temp)) {
			if (temp == 0x282A || temp == 0x282B) {
				return "";
			} else {
				return "";
			}
		} else if (isRUChars(temp)) {
			return "ru";
		} else if (iswArabic(temp)) {
			return "ar";
		}
		return "";
	}
	
	
	/**
	 * 判断selectText的语种类型
	 * @param searchString 待判断的字符串
	 * @return 返回searchString的语种
	 */
	public static String judgeLanguage(String searchString) {
		// Returns the language of the first character that has one, after lowercasing and
		// trimming. Example "12ab": the digits give "", then 'a' gives "en".
		String searchWord = "";
		/*清掉前后空格，并将英文字符全部转成小写，返回小写字符串*/
		searchWord = searchString.toLowerCase().trim();

		for(int i = 0; i < searchWord.length(); i++) {
			String lan = "";
			// A surrogate pair is judged as one unit through getUCS5Lan, and the low half is
			// skipped.
			if (i < searchWord.length() - 1 && isCharUCS5(searchWord.charAt(i), searchWord.charAt(i + 1))) {
				lan = getUCS5Lan(searchWord.charAt(i), searchWord.charAt(i + 1));
				i++;
			} else {
				lan = judgeTheChar(searchWord.charAt(i));
			}
			if (!lan.equals("")) {
				return lan;
			}
		}
		return "";
	}

	//判断某一语句里是否包含中文字符，返回真假
	public static boolean isStringHasZHChar(String str) { 
		// Tests single chars only, so Chinese surrogate pairs are not seen here;
		// isStringHasZHCharWithUC covers them.
		boolean ret = false;
		for (int i = 0; i < str.length(); i++) {
			if (isCharZH(str.charAt(i))) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	/**
	 * 将ListView编辑中查询到的列表项去除拼音后带入主界面的关键字进行查询。
	 * 
	 * @param charSequence
	 *            列表项的选择项
	 */
	public static String listWord2KeyWord(CharSequence charSequence) {
		/* 因为列表选择项中存在拼音-汉字的关键字，必须将其分割，查出汉字关键字并返回 */
		String[] temp;
		if (charSequence != null) {
			// Splits at the first double space and returns the part before it: "中  zhong" gives
			// "中", while a string without a double space comes back whole.
			temp = charSequence.toString().split("  ", 2);
		} else {
			return "";
		}
		return temp[0];
	}

	/**
	 * 判断一个字符是否是特定表示字的字符
	 * 
	 * @param c
	 * @return 是返回true，否则返回false
	 */
	public static boolean isCharUnused(char c) {
		boolean ret;
		// Space 0020 and 0000 are excluded by the bounds, while digits 0030 to 0039 fall in the
		// second range and count as unused.
		if ((c > 0x0000 && c < 0x0020)
				|| (c > 0x0020 && c <= 0x0040)
				|| (c >= 0x005B && c <= 0x0060) // [\] ^_`
				|| (c >= 0x007B && c <= 0x00BF) // {|}~ 等
				|| (c >= 0x0250 && c <= 0x02AF)
				|| (c >= 0x02B0 && c <= 0x02FF)
				|| (c >= 0x0300 && c <= 0x036F)
				|| (c >= 0x2000 && c <= 0x303F)
				|| (c >= 0x3100 && c <= 0x312F)
				|| (c >= 0x3190 && c <= 0x33FF)
				|| (c >= 0xFE20 && c <= 0xFE6F)
				|| (c >= 0xFF00 && c <= 0xFFFF)
				|| (c == 0x30FB)) {
			ret = true;
			// Bopomofo 3105 to 3129 lies inside 3100 to 312F but is cleared again so it stays
			// searchable.
			if (c >= 0x3105 && c <= 0x3129) { // 注音符号也加入查询范围
				ret = false;
			}
				
			// Tone marks 02C7, 02C9, 02CA, 02CB and 02D9 lie inside 02B0 to 02FF and are likewise
			// kept.
			if (c == 0x02C7 || c == 0x02C9 ||  // ˇˉˊˋ˙
					c == 0x02CA || c == 0x02CB || c == 0x02D9) {
				ret = false;
			}
		} else {
			ret = false;
		}
		return ret;
	}

	
	/**
	 * 判断某个字符是否不算作语种的字符
	 * 
	 * @param c 需要判断的字符
	 * @return 该字符不算作语种字符则返回true，否则false
	 */
	public static boolean isCharNotUseAsLan(char c) {
		// Unlike isCharUnused, this set includes space and stops at 007D, and it covers full-width
		// FF01 to FF20 and the ideographic full stop 3002.
		if ((c >= 0x0020 && c <= 0x0040) 		// 空格到@
				|| (c >= 0x005B && c <= 0x0060) // [\] ^_`
				|| (c >= 0x007B && c <= 0x007D) // {|}
				|| (c >= 0xFF01 && c <= 0xFF20) // 全角符号
				|| (c == 0x3002)) {				// 句号
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * Ends are the ideographic full stop 3002, the full-width comma FF0C, and ASCII '.' and ','.
	 */
	public static boolean isSentenceEnd(char c) {
		if ((c == 0x3002) // 。
				|| (c == 0xFF0C) || (c == '.') || (c == ',')) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 判断一个字符是否是日语中的假名
	 * 
	 * @param c
	 *            要判断的字符
	 * @return 返回判断结果，假名返回true
	 */
	public static boolean iswjapanese(char c) {
		// Covers hiragana and katakana from 3041 to 30FE, including the katakana middle dot 30FB.
		if ((c <= '\u30fe') && (c >= '\u3041')) {
			return true;
		} else {
			return false;
		}
	}
	

	/*****************************************************************
	 * Function Description : 判断一个字符是否是韩文的文字  
	 * Variable Definition :  c - 要判断的字符
	 * Return : true 表示文字是韩文 false 非韩文
	 ******************************************************************/
	public static boolean iswKorean(char c) {
		//\u1100-\u11FF - Hangul Jamo
		//\u3130-\u318F - Hangul兼容性Jamo
		//\uAC00-\uD7FF - Hangul音节及Hangul Jamo扩展-B
		//\uD7B0-\uD9FF
		if((c >= '\u1100' && c <= '\u11FF')
				|| (c >= '\u3130' && c <= '\u318F')
				|| (c >= '\uAC00' && c <= '\uD7FF')
				|| (c >= '\uD7B0' && c <= '\uD9FF')){
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断一个字符是否是自造字中的汉字
	 * 
	 * @param c
	 *            要判断的字符
	 * @return 返回判断结果，是自造字中的汉字返回true
	 */
	public static boolean iswselfmade(char c) {
		// The second range equals iswhongkong's, so a char from E000 to FAFF passes both tests.
		if ((c <= '\uABFF' && (c >= '\u9FA6')) || (c <= '\uFAFF' && (c >= '\uE000'))) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 判断一个字符是否是香港字
	 * 
	 * @param c
	 *            要判断的字符
	 * @return 返回判断结果，是香港字时返回true
	 */
	public static boolean iswhongkong(char c) {
		if ((c <= '\uFAFF') && (c >= '\uE000')) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 判断一个字符是否是汉字
	 * 
	 * @param c
	 *            要判断的字符
	 * @return 返回判断结果，是汉字时返回true
	 */
	public static boolean iswchinese(char c) {
		if ((c <= '\u9fa5') && (c >= '\u3400')) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 判断一个字符是否是点字英文标注
	 * 
	 * @param c
	 *            要判断的字符
	 * @return 返回判断结果，是点字英文标注时返回true
	 */
	public static boolean iswBiaoZhu(char c) {
		// Two braille sub-ranges: 2800 to 2830 and 2869 to 286C.
		if ((c <= '\u2830' && c >= '\u2800')
				|| (c <= '\u286C' && c >= '\u2869')) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断某个字符是否是英欧字符
	 * 
	 * @param c
	 *            字符
	 */
	public static boolean isEnglishChars(char c) {
		// ASCII letters plus every char accepted by isOuYu.
		if (((c >= 'a') && (c <= 'z')) 
				|| ((c >= 'A') && (c <= 'Z')) 
				|| isOuYu(c)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 判断某个字符是否是RU的字符
	 * 
	 * @param c
	 *            字符
	 */
	public static boolean isRUChars(char c) {
		// 0400 to 04FF is also accepted by isCyrillic and so by isEnglishChars, which judgeTheChar
		// tests first.
		if ((c >= '\u0400' && c <= '\u04FF')
				|| (c >= '\u1db7' && c <= '\u1dbd')) {
			return true;
		} else {
			return false;
		}
	}
	public static boolean isThChars(char c) {
		if ((c >= '\u0e00' && c <= '\u0E7F')) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断字符是否为拉丁字符
	 * 
	 * @param c
	 *            要判断的字符
	 * @return 是返回true，否则返回false
	 */
	public static boolean isLatin(char c) {
		// 00C0 to 024F includes the signs 00D7 and 00F7; 00A1 and 00BF are the inverted marks, and
		// 1E00 to 1EFF the extended Latin block.
		if ((c <= '\u024F' && (c >= '\u00C0'))
				|| (c == '\u00A1')
				|| (c == '\u00BF')
				|| (c <= '\u1EFF' && (c >= '\u1E00'))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断字符是否为希腊语字符
	 * 
	 * @param c
	 *            要判断的字符
	 * @return 是返回true，否则返回false
	 */
	public static boolean isGreek(char c) {
		if ((c <= '\u03FF' && (c >= '\u0370'))
				|| (c <= '\u1FFF' && (c >= '\u1F00'))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断字符是否为西里尔字符
	 * 
	 * @param c
	 *            要判断的字符
	 * @return 是返回true，否则返回false
	 */
	public static boolean isCyrillic(char c) {
		if ((c <= '\u04FF' && (c >= '\u0400'))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断某个字符是否是欧语的拓展自造字
	 * 
	 * @param c
	 *            要判断的字符
	 * @return 返回判断结果，是欧语拓展自造字时返回true
	 */
	public static boolean isOuYuSelf(char c) {
		// 28E1 to 28EE counts except 28E3, 28E4, 28EA and 28EB.
		if ((c <= '\u2861' && (c >= '\u2848'))
				|| (c <= '\u289C' && (c >= '\u2899'))
				|| (((c <= '\u28EE') && (c >= '\u28E1'))
						&& (c != '\u28E3')
						&& (c != '\u28E4')
						&& (c != '\u28EA')
						&& (c != '\u28EB'))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断某个字符是否是欧语字符
	 * 
	 * @param c
	 *            字符
	 */
	public static boolean isOuYu(char c) {
		// True when any one of the four European tests accepts the char.
		if (!isLatin(c) && !isGreek(c) && !isCyrillic(c) && !isOuYuSelf(c)) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * 判断字符是否为阿拉伯语字母
	 * 
	 * @param c 要判断的字符
	 * @return 是返回true，否则返回false
	 */
	public static boolean iswArabicAlpha(char c) {
		// && binds tighter than ||, so each pair of bounds forms one range: 0621 to 063A, 0640 to
		// 0652, FC5E to FC62, plus the single letters listed.
		if ((c <= '\u063A') && (c >= '\u0621') || // ء-غ
				(c <= '\u0652') && (c >= '\u0640') || 
				(c <= '\uFC62') && (c >= '\uFC5E') || 
				(c == '\u067E') || // پ
				(c == '\u0686') || // چ
				(c == '\u0698') || // ژ
				(c == '\u06AF') || // گ
				(c == '\uFD40')    
				) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 判断字符是否为阿拉伯语字符
	 * 
	 * @param c 要判断的字符
	 * @return 是返回true，否则返回false
	 */
	public static boolean iswArabic(char c) {
		// The right-to-left mark 200F counts as Arabic, so text that only carries that mark is
		// judged "ar" by judgeTheChar.
		if (iswArabicAlpha(c) || (c == '\u200F')) { // 判断阿拉伯语字符以及从右到左标记
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 判断字符是否为印地语字符
	 * 
	 * @param c 要判断的字符
	 * @return 是返回true，否则返回false
	 */
	public static boolean iswHindi(char c) {
		// Accepts 0980 to 09FF as well as 0900 to 097F.
		if ((c >= '\u0900' && c <= '\u097F') || 
				(c >= '\u0980' && c <= '\u09FF')) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 用于判断印地语字符中的特殊字符
	 * @param c 要判断的字符
	 * @return true表示该字符为印地语的特殊字符，false表示不是
	 */
	public static boolean isHindiDigit(char c) {
		if (c == '\u095D' || c == '\u095F'
				|| c == '\u0941') {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 用于获取默认的SDCard的全路径名称
	 * @return SD的固定名称的全路径，未挂载时返回空字符串
	 */
	public static String getDefaultSdcardStorage()
	{
		String ret = "";  
		String status = Environment.getExternalStorageState();  
		// The external storage root is returned only when mounted read-write; read-only or removed
		// media give "".
		if (Environment.MEDIA_MOUNTED.equals(status)) {
		    return Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		return ret;
	}
	
	/**
	 * 根据BADict的不同情况返回词典类型
	 * @return
	 */
	public static int getBADictStyle() {
		int ret = 0;
		// City number 3 gives BA_S and 4 gives BA_M; any other value gives 0, which equals
		// DICT_STYLE_NONE.
		int tadCityNo = BestaTad.getCityNo();
		switch (tadCityNo) {
		case 3:
			ret = DICT_STYLE_BA_S;
			break;
	
		case 4:
			ret = DICT_STYLE_BA_M;
			break;
	
		default:
			break;
		}
		return ret;
	}
	
	/**
	 * 根据不同的版本为程序确定各自的词典类型返回值为DICT_STYLE_*相关的值
	 * @return 对应词典的类型
	 */
	public static int getDictStyle() {
		int ret = 0;
		// Several city numbers share DICT_STYLE_BA, 3 and 4 among them; the finer BA_S and BA_M
		// split comes only from getBADictStyle.
		int tadCityNo = BestaTad.getCityNo();
		switch(tadCityNo) {
		case 0:
			ret = DICT_STYLE_BA;
			break;
		case 1:
			ret = DICT_STYLE_CA;
			break;
		case 2:
			ret = DICT_STYLE_HA;
			break;
		case 3:
			ret = DICT_STYLE_BA;
			break;
		case 4:
			ret = DICT_STYLE_BA;
			break;
		case 12:
			ret = DICT_STYLE_BA;
			break;
		case 9:
			ret = DICT_STYLE_KA;
			break;
		case 13:
			ret = DICT_STYLE_AA;
			break;
		case 14:
			ret = DICT_STYLE_TA;
			break;
		default:
			ret = DICT_STYLE_NONE;
			break;
		}
		return ret;
	}
	
	/**
	 * 用于初始化Android系统中 KK和DJ的值
	 */
	public static void initDJKKSetting(Context context) {
		// Writes a value only when the setting is missing (null); an existing choice, even an
		// empty string, is kept.
		String value = getDJKKValue(context);
		if (value == null) {
			int dictStyle = getDictStyle();
			// The HA dictionary starts on "dj"; every other style starts on "kk".
			if (dictStyle == DICT_STYLE_HA) { //香港字典时
				setDJKKValue(context, FontConfig.DJ_VALUE); //香港初始为DJ，其它初始为KK
			} else {
				setDJKKValue(context, FontConfig.KK_VALUE);
			}
		} 
	}
	
	/**
	 * 用于获取当前存在于系统中DJKK的值
	 * @param context 应用的上下文环境
	 * @return 系统中DJKK的值
	 */
	public static String getDJKKValue(Context context) {
		// Null when the key has never been written.
		return Settings.System.getString(context.getContentResolver(), SETTING_DJ_KK_KEY);
	}
	
	/**
	 * 用于设置DJKK的值
	 * @param context 应用的上下文
	 * @param value 要设置的值，DJ_VALUE或KK_VALUE
	 */
	public static void setDJKKValue(Context context, String value) {
		Settings.System.putString(context.getContentResolver(), SETTING_DJ_KK_KEY, value);
	}
	
	/**
	 * 用于获取当前值，生成setDJKK的URL
	 * @return setdjkk的url
	 */
	public static String getSetDJKKUrl(Context context) {
		// Example: with "kk" stored this gives javascript:SetState('djkk', 'kk'); when nothing is
		// stored the second argument is the text null.
		return "javascript:SetState('" + FontConfig.DJ_KK_TYPE + "', '" + getDJKKValue(context) + "')";
	} 
	
	/**
	 * 用于获取共享的字体大小
	 * @param context 获取数据的上下文
	 * @return 字体大小，如果不存在共享值，则返回默认值
	 */
	public static float getSharedFontSize(Context context) {
		boolean isScreenPAD = initIsScreenPAD(context);
		// Large screens default to 25 and phones to 20; a non-Activity context always counts as a
		// phone.
		float ret = isScreenPAD ? FontConfig.FONT_SIZE_INIT_PAD : FontConfig.FONT_SIZE_INIT;
		Context engineContext = getEngineContextValue(context);
		if (engineContext != null) {
			SharedPreferences sharedPreferences = engineContext.getSharedPreferences(
									"PublicData", Context.MODE_MULTI_PROCESS);
			// The stored value is an int, so the result is always a whole number; the default
			// applies only when the key is absent.
			ret = sharedPreferences.getInt("textSize", isScreenPAD ? FontConfig.FONT_SIZE_INIT_PAD : FontConfig.FONT_SIZE_INIT);
		}
		return ret;
	}
	
	/**
	 * Same lookup as above, but the caller supplies the default, so no Activity is needed.
	 */
	public static float getSharedFontSize(Context context, int initSize) {
		float ret = initSize;
		Context engineContext = getEngineContextValue(context);
		if (engineContext != null) {
			SharedPreferences sharedPreferences = engineContext.getSharedPreferences(
									"PublicData", Context.MODE_MULTI_PROCESS);
			ret = sharedPreferences.getInt("textSize", initSize);
		}
		return ret;
	}
	
	/**
	 * Holds the provider row id and value; getSharedFontSize fills both and setSharedFontSize uses
	 * the id to address the row.
	 */
	public static class SharedFontSize {
		private float fontSizeId;
		private float fontSizeValue;
		public float getFontSizeId() {
			return fontSizeId;
		}
		public void setFontSizeId(float fontSizeId) {
			this.fontSizeId = fontSizeId;
		}
		public float getFontSizeValue() {
			return fontSizeValue;
		}
		public void setFontSizeValue(float fontSizeValue) {
			this.fontSizeValue = fontSizeValue;
		}
	}
	
	public static void getSharedFontSize(Context context, SharedFontSize sharedFontSize) {
		
		if (sharedFontSize == null) {
			return; 
		}
		boolean isScreenPAD = initIsScreenPAD(context);
		// The screen-based default stays when the provider returns no cursor or no "fontSize" row.
		sharedFontSize.setFontSizeValue(isScreenPAD ? FontConfig.FONT_SIZE_INIT_PAD : FontConfig.FONT_SIZE_INIT);
		Cursor data = context.getContentResolver().query(FontSize.FontSizes.CONTENT_URI, 
				null, null, null, null);
		if (data != null) {
			final int fontsizeId = data.getColumnIndex("_id");
			final int fontsizeKeyId = data.getColumnIndex("key"); 
			final int fontsizeValueId = data.getColumnIndex("value");
			// Every row is scanned and the last row whose key is "fontSize" wins; the id is
			// updated only together with the value.
			while (data.moveToNext()) {
				String key = data.getString(fontsizeKeyId);
				if (key != null && key.equals("fontSize")) {
					sharedFontSize.setFontSizeValue(data.getInt(fontsizeValueId));
					sharedFontSize.setFontSizeId(data.getInt(fontsizeId));
				}
			}
			
			// The cursor is closed after the scan, so the holder keeps plain values rather than
			// cursor data.
			data.close();
			data = null;
		}
	}
	
	public static void getSharedFontSize(Context context, SharedFontSize sharedFontSize, int initSize) {
		
		if (sharedFontSize == null) {
			return; 
		}
		// The caller's size is the fallback here instead of the screen-based one.
		sharedFontSize.setFontSizeValue(initSize);
		Cursor data = context.getContentResolver().query(FontSize.FontSizes.CONTENT_URI, 
				null, null, null, null);
		if (data != null) {
			final int fontsizeId = data.getColumnIndex("_id");
			final int fontsizeKeyId = data.getColumnIndex("key"); 
			final int fontsizeValueId = data.getColumnIndex("value");
			while (data.moveToNext()) {
				String key = data.getString(fontsizeKeyId);
				if (key != null && key.equals("fontSize")) {
					sharedFontSize.setFontSizeValue(data.getInt(fontsizeValueId));
					sharedFontSize.setFontSizeId(data.getInt(fontsizeId));
				}
			}
			
			data.close();
			data = null;
		}
	}
	
	/**
	 * 用于通过ContentProvider更新共享的字体大小
	 * @param context: 上下文
	 * @param sharedFontSize: 要保存的字体大小及其ID
	 * @return 总是返回false
	 */
	public static boolean setSharedFontSize(Context context, SharedFontSize sharedFontSize) { 
		if (context == null || sharedFontSize == null) {
			return false;
		}
		
		boolean ret = false;
		// The row is addressed by the id read earlier with getSharedFontSize(Context,
		// SharedFontSize); a holder that never went through it carries id 0.
		ContentValues values = new ContentValues();
		values.put("key", "fontSize");
		values.put("value", sharedFontSize.getFontSizeValue());
		context.getContentResolver().update(
				ContentUris.withAppendedId(
						FontSize.FontSizes.CONTENT_ID_URI_BASE, 
						(int) sharedFontSize.getFontSizeId()),
				values, null, null);
		return ret;
	}
	
	/**
	 * 用于将字体大小保存到引擎的共享文件中
	 * 
	 * @param context: 上下文
	 * @param fontSize
	 *            设置的字体大小值
	 * @return true: 保存成功, false: 保存失败
	 */
	public static boolean setSharedFontSize(Context context, float fontSize) {
		boolean ret = false;
		Context engineContext = getEngineContextValue(context);
		if (engineContext != null) {
			SharedPreferences sharedPreferences = engineContext.getSharedPreferences(
									"PublicData", Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			
			// The size is cast to int, so 22.7 is stored as 22.
			editor.putInt("textSize", (int) fontSize);
			
			// Returns the commit result; false also when the engine package is missing.
			ret = editor.commit();
		}
		return ret;
	}
	
	/**
	 * 用于获取引擎中存放的共享DJKK值
	 * @param context: 上下文
	 * @return DJKK的值，不存在时为"kk"
	 */
	public static String getSharedDJKKValue(Context context) {
		Context engineContext = getEngineContextValue(context);
		String ret = null;
		if (engineContext != null) {
			// Unlike the font size methods, this opens the engine's preferences with MODE_PRIVATE.
			SharedPreferences sharedPreferences = engineContext.getSharedPreferences(
									"PublicData", Context.MODE_PRIVATE);
			ret = sharedPreferences.getString("djkk", "");
			// An empty or missing value is replaced by "kk" and written into the engine's
			// preferences, so later reads find it.
			if (ret.equals("")) { //引擎中不存在该键时，设置一个默认值KK
				ret = "kk";
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("djkk", ret);
				editor.commit();
			}
		} else {
			ret = "kk";
		}
		return ret;
	}
	
	/**
	 * 用于通过上下文对象获取引擎的上下文对象，用于获取引擎中的共享数据
	 * @param context 应用程序上下文
	 * @return 引擎的上下文
	 */
	private static Context getEngineContextValue(Context context) {
		Context engineContext = null; 
		try {
            // Only security is ignored and no code is included, which is enough for reading the
            // engine's preferences; a missing package gives null.
            engineContext = context.createPackageContext(DICT_ENGN_PKG_NAME, Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {

        }
        return engineContext;
	}
	
	public static HttpClient getHttpClient(Context context) {
		BasicHttpParams httpParameters = new BasicHttpParams();
		
		// 设置连接和Socket超时时间
		HttpConnectionParams.setConnectionTimeout(httpParameters,
				FontConfig.SET_CONNECTION_TIMEOUT);
		HttpConnectionParams.setSoTimeout(httpParameters,
				FontConfig.SET_SOCKET_TIMEOUT);

		// 生成一个客户端对象
		HttpClient client = new DefaultHttpClient(httpParameters);

		// The proxy is looked up only when Wi-Fi is off, so Wi-Fi traffic goes out directly.
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		if (!wifiManager.isWifiEnabled()) {
			// 获取代理
			Uri uri = Uri.parse("content://telephony/carriers/preferapn");
			// Reads the preferred APN's proxy host from the telephony provider; a missing cursor
			// or an empty proxy leaves the client without a proxy.
			Cursor mCursor = context.getContentResolver().query(uri, null,
					null, null, null);
			if (mCursor != null && mCursor.moveToFirst()) {
				String proxyStr = mCursor.getString(mCursor
						.getColumnIndex("proxy"));

				if (proxyStr != null && proxyStr.trim().length() > 0) {
					// The port is fixed at 80; the provider's port column is not read.
					HttpHost proxy = new HttpHost(proxyStr, 80);
					client.getParams().setParameter(
							ConnRoutePNames.DEFAULT_PROXY, proxy);
				}
			}
			if (mCursor != null) {
				mCursor.close();
			}
		}
		return client;
	}
	
	/**
	 * 该函数用于联网查询，并返回联网查询得到的HTML文本代码
	 * @param keyWord 要查询的关键词代码
	 * @param method 查找的方式具体参看 QUERY_METHOD_*
	 * @return 查询的HTML文本
	 */
	public static String getOnLineResult(Context context, String keyWord, String method) throws Exception {
		// Returns "" for a null or empty keyword, for a method other than GET or POST, and for any
		// status other than 200; exceptions from the request are thrown to the caller.
		String result = "";
		HttpClient client = getHttpClient(context); //获取HttpClient对象
		HttpUriRequest request = null;
		if (keyWord != null && !keyWord.equals("")) {
			String searchHead = "";
			// The server is QUERY_KEYWORD_RESULT_URL unless the setting QUERY_KEYWORD_RESULT_URL_SETTING
			// (a system property) names another.
			String resultUrl = System.getProperty(QUERY_KEYWORD_RESULT_URL_SETTING, FontConfig.QUERY_KEYWORD_RESULT_URL);
			//根据词典类型确定联网查询的URL
			switch (FontConfig.getDictStyle()) {
			case FontConfig.DICT_STYLE_BA:
			case FontConfig.DICT_STYLE_BA_M:
			case FontConfig.DICT_STYLE_BA_S:
				searchHead = resultUrl + FontConfig.QUERY_KEYWORD_PAGE_CN;
				break;
			default:
				searchHead = resultUrl + FontConfig.QUERY_KEYWORD_PAGE_DEFAULT;
				break;
			}
			if (method.equals(FontConfig.QUERY_METHOD_GET)) { //GET方式查询
				// Example GET: keyword "ice cream" with a BA dictionary gives resultUrl +
				// "api_cn.php?entryword=ice+cream", the space encoded as '+'.
				request = new HttpGet(searchHead + FontConfig.QUERY_KEYWORD_QUESTION_MARK + FontConfig.QUERY_KEYWORD_RESULT_URL_KEY + "=" +
						URLEncoder.encode(keyWord, "UTF-8"));
			} else if (method.equals(FontConfig.QUERY_METHOD_POST)) { //POST方式查询
				// POST sends the same keyword as a UTF-8 form field named
				// QUERY_KEYWORD_RESULT_URL_KEY to the page without a query string.
				request = new HttpPost(searchHead);
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
			    nameValuePairs.add(new BasicNameValuePair(FontConfig.QUERY_KEYWORD_RESULT_URL_KEY, keyWord));
			    ((HttpPost)request).setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			}
		}
	    
		HttpResponse response = null;
		if(request != null) {
			response = client.execute(request);
			if (response != null) {
				StatusLine status = response.getStatusLine();
				int statusCode = status.getStatusCode();

				if (statusCode == 200) {
					result = read(response);
				} 
			}
		}
		
		return result;
	}

	/**
	 * 从联网查询获得的响应字段中读取HTML代码
	 * @param response 联网查询的响应对象
	 * @return 读取的HTML文本代码
	 */
	private static String read(HttpResponse response) throws Exception {
		String result = "";
		HttpEntity entity = response.getEntity();
		
		InputStream inputStream;
		try {
			inputStream = entity.getContent();
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			
			//响应为GZIP压缩时进行解压
			Header header = response.getFirstHeader("Content-Encoding");
			// The body is unzipped when the Content-Encoding header contains "gzip" in any case.
			if(header != null && header.getValue().toLowerCase().indexOf("gzip") > -1) {
				inputStream = new GZIPInputStream(inputStream);
			}
			
			int readBytes = 0;
			byte[] sBuffer = new byte[512];
			// Reads the whole body through a 512-byte buffer into memory before decoding.
			while (( readBytes = inputStream.read(sBuffer) ) != -1) {
			   content.write(sBuffer, 0, readBytes);
			}
			// Bytes are decoded with the platform default charset, not one named by the response.
			result = new String(content.toByteArray());
		} catch (IllegalStateException e) {
			// Both failure kinds are wrapped in a plain Exception for getOnLineResult's caller.
			throw new Exception(e);
		} catch (IOException e) {
			throw new Exception(e);
		}
		return result;
	}

	//判断语种类型
	public static String judgeOldLan(int lanId,
											boolean selfDefine) {
		// Attribute values reach this as numbers: callers parse "0x31" as hex and "49" as decimal,
		// and both are 0x31, which gives "en".
		String lanCount = ""; 
		switch (lanId) {
		case MASK_NULL:
		case MASK_NO_SETLANG:
			// With selfDefine true, the null, pinyin and yinbiao ids return marker strings that
			// callers recognise; with false they return "" like an unknown id.
			if (selfDefine) {
				lanCount = SELF_DEFINE_LEN_NULL;
			} else {
				lanCount = ""; 
			}
			break;
		case MASK_ENGLISH:
			lanCount = "en";
			break;
		case MASK_CHINESE_TRADITIONAL:
			lanCount = "zh_TW"; 
			break;
		case MASK_CHINESE_SIMPLIFIED:
			lanCount = "zh_CN"; 
			break;
		case MASK_PINYIN:
			if (selfDefine) {
				lanCount = SELF_DEFINE_LEN_PINYIN;
			} else {
				lanCount = "";
			}
			break;
		case MASK_YINBIAO:
			if (selfDefine) {
				lanCount = SELF_DEFINE_LEN_YINBIAO;
			} else {
				lanCount = "";
			}
			break;
		case MASK_BIAOZHU:
			lanCount = "biaozhu";
			break;
		case MASK_THAI:
			lanCount = "th";
			break;
		case MASK_ARABIC:
			lanCount = "ar";
			break;
		case MASK_KOREAN_CHI_CHAR:
		case MASK_KOREAN:
			lanCount = "ko";
			break;
		case MASK_FRENCH: 
			lanCount = "fr";
			break;
		case MASK_GERMAN:
			lanCount = "de";
			break;
		case MASK_ITALIAN:
			lanCount = "it";
			break;
		case MASK_SPANISH:
			lanCount = "es";
			break;
		case MASK_DUTCH:
			lanCount = "nl";
			break;
		case MASK_INDONESIA:
			lanCount = "in";
			break;
		case MASK_JAP_CHI_CHAR:
		case MASK_JAPANESE:
			lanCount = "ja";
			break;
		case MASK_CHINESE:
			lanCount = "zh";
			break;
		case MASK_MALAYSIA:
			lanCount = "may";
			break;
		case MASK_RUSSIAN:
			lanCount = "ru";
			break;
		case MASK_PORTUGAL:
			lanCount = "pt";
			break;
		case MASK_VIETNAM:
			lanCount = "vi";
			break;
		case MASK_HINDI:
			lanCount = "hi";
			break;
		default:
			lanCount = "";
			break;
		}

		return lanCount;
	}
	
	/**
	 * 判断是否使用标示语种的符号来进行标示发音
	 * 
	 * @return 网页中存在语种标示属性时返回true，否则返回false
	 */
	public static boolean isPronounceUsedLanSign(CrossSearchInfo crossSearchInfo) {
		boolean ret = false;
		// Replaces the static signHelper with one built from the page's context and HTML; the
		// answer is read from the static SignHelper.htmlAttr afterwards.
		signHelper = new SignHelper(crossSearchInfo.getContext(), crossSearchInfo.getHtml());
		if (SignHelper.htmlAttr != null && SignHelper.htmlAttr.size() > 0) { 
			ret = true;
		}
		return ret;
	}
	
	// 对发音内容和需要标注的字符串的内容进行字符类型的判断
	public static String[] handleForPronStr(CrossSearchInfo crossSearchInfo, String originalContent) {
		// Builds the per-character language array used for pronunciation; languages that cannot be
		// spoken have their chars replaced by PERIOD.
		int tempInt = 0;
		StringBuffer temp = new StringBuffer(originalContent);
		String[] ret = null;
		String lan = "";
		String typeNum;
		MarkRange markRange = crossSearchInfo.getMarkRange();
		
		// Spaces and control chars are stripped from a copy only to count what is left; the text
		// used later comes from readContent or the unstripped original.
		FontConfig.handle(temp); //去掉无效的字符
		// A selection that is one char or one surrogate pair after stripping collapses the
		// caller's MarkRange to its begin position, changing that object.
		if (temp.length() == 1 || ((temp.length() == 2) && (isCharUCS5(temp.charAt(0), temp.charAt(1))))) {
			if (markRange.getBeginPos() != markRange.getEndPos()) {
				markRange.setEndPos(markRange.getBeginPos());
			}
		}
		
		// Stores the page-position range that the other handleFor methods, addPronList and
		// getContenTypefaceSpan read later.
		SignHelper.currentMarkRange = getCurrentMarkRange(markRange);
		
		//在界面上的起始位置要大于等于0，否则可能会错位
		String tempContent = "";
		StringBuffer currentSearchContent = null;
		if (SignHelper.readContent != null && !SignHelper.readContent.equals("")
				&& SignHelper.currentMarkRange.getBeginPos() >= 0 
				&& SignHelper.currentMarkRange.getEndPos() >= 0) {
			// When the end position starts a surrogate pair, the substring reaches one char
			// further so the low half is included.
			if (SignHelper.currentMarkRange.getEndPos() < SignHelper.readContent.length() - 1 && 
					isCharUCS5(SignHelper.readContent.charAt(SignHelper.currentMarkRange.getEndPos()), 
							SignHelper.readContent.charAt(SignHelper.currentMarkRange.getEndPos() + 1))) {
				tempContent = SignHelper.readContent.substring(SignHelper.currentMarkRange.getBeginPos(), 
						SignHelper.currentMarkRange.getEndPos() + 2);
			} else {
				tempContent = SignHelper.readContent.substring(SignHelper.currentMarkRange.getBeginPos(), 
						SignHelper.currentMarkRange.getEndPos() + 1); 
			}
			
			currentSearchContent = new StringBuffer(tempContent);
		} else {
			// Without page positions the original text is used, and each char gets tempInt -1, so
			// its language comes from char ranges.
			currentSearchContent = new StringBuffer(originalContent);
		}
		
		//ret[0]为处理后的字符串，ret[i + 1]为第i个字符的语种
		ret = new String[currentSearchContent.length() + 1];

		// 判断各个字符是在哪种语言的字符范围内
		for (int i = 0; i < currentSearchContent.length(); i++) {
			// htmlInfo is indexed by position in readContent, hence the begin offset. A negative
			// lanTypeAttrIndex means the page gives no language, and the char ranges decide. The
			// original text, taken when the selection maps to no page position, has no page
			// language either.
			tempInt = tempContent.equals("") ? -1 : SignHelper.htmlInfo.get(i + SignHelper.currentMarkRange.getBeginPos()).lanTypeAttrIndex;
			if (i < currentSearchContent.length() - 1
					&& isCharUCS5(currentSearchContent.charAt(i), currentSearchContent.charAt(i + 1))) {
				
				if (tempInt < 0) {
					lan = getUCS5Lan(currentSearchContent.charAt(i), currentSearchContent.charAt(i + 1));
					lan = changeLan(crossSearchInfo.getDefaultParaphraseLan(), lan); //判断是否需要修改语种
				} else { //表示能获取到新的标签值
					typeNum = SignHelper.htmlAttr.get(tempInt);
					try {
						if (typeNum.toLowerCase().startsWith("0x")) {
							lan = judgeOldLan(Integer.parseInt(typeNum.substring(2), 16), true);
						} else {
							lan = judgeOldLan(Integer.parseInt(typeNum), true);
						}
					} catch(NumberFormatException e) {
						lan = "";
					}
				}
				// After skipping the low half, slot i is the high char's slot (index i - 1 plus
				// one), and slot i + 1 belongs to the low half, which gets "".
				i++;
				// Pairs keep en, zh variants, ko, ja and an empty language; anything else,
				// including a language rewritten by changeLan such as "fr" from WSLAN:fr, is
				// blanked.
				if (!lan.equals(FontConfig.SELF_DEFINE_LEN_NULL)
						&& !lan.equals(FontConfig.SELF_DEFINE_LEN_PINYIN)
						&& !lan.equals(FontConfig.SELF_DEFINE_LEN_YINBIAO)
						&& (lan.equals("en") 
						|| (lan.startsWith("zh")) 
						|| (lan.equals("ko")) 
						|| (lan.equals("ja")) 
						|| (lan.equals("")))) {
					ret[i] = lan;
					ret[i + 1] = "";
				} else {
					// Both halves become periods so the pair is skipped when spoken, and the
					// string keeps its length and positions.
					currentSearchContent.setCharAt(i - 1, PERIOD);
					currentSearchContent.setCharAt(i, PERIOD);
					ret[i] = "";
					ret[i + 1] = "";
				}
			} else {
				if (tempInt < 0) {
					lan = judgeTheChar(currentSearchContent.charAt(i));
					lan = changeLan(crossSearchInfo.getDefaultParaphraseLan(), lan); //判断是否需要修改语种
					// A char with no language is tried as a digit, so '7' is kept with
					// SELF_DEFINE_LEN_NUM.
					if (lan != null && lan.equals("")) {
						lan = judgeIsNum(currentSearchContent.charAt(i));
					}
				} else { //表示能获取到新的标签值
					typeNum = SignHelper.htmlAttr.get(tempInt);
					try {
						if (typeNum.toLowerCase().startsWith("0x")) {
							lan = judgeOldLan(Integer.parseInt(typeNum.substring(2), 16), true);
						} else {
							lan = judgeOldLan(Integer.parseInt(typeNum), true);
						}
					} catch(NumberFormatException e) {
						lan = "";
					}
				}
				if (!lan.equals(FontConfig.SELF_DEFINE_LEN_NULL)
						&& !lan.equals(FontConfig.SELF_DEFINE_LEN_PINYIN)
						&& !lan.equals(FontConfig.SELF_DEFINE_LEN_YINBIAO)
						&& (lan.equals("en") 
						|| (lan.startsWith("zh"))   
						|| (lan.equals("ko"))
						|| (lan.equals("ja"))
						|| (lan.equals(FontConfig.SELF_DEFINE_LEN_NUM))
						|| (lan.equals("")))) {
					ret[i + 1] = lan;
				} else {
					// Example with no page positions and an empty default: "aا1" gives 'a' as
					// "en", the Arabic letter as "ar", replaced by '.', and '1' as the number
					// marker, so ret is {"a.1", "en", "", "selfLan_NUM"}.
					currentSearchContent.setCharAt(i, PERIOD); // 不发音的语种用句点替换
					ret[i + 1] = "";
				}
			}
		}
		ret[0] = currentSearchContent.toString();
		return ret;
	}
	
	public static boolean isNum(char charAt) {
		if (charAt >= '0' && charAt <= '9') {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns SELF_DEFINE_LEN_NUM for ASCII digits and "" otherwise, unlike isNum's boolean.
	 */
	public static String judgeIsNum(char charAt) {
		if (charAt >= '0' && charAt <= '9') {
			return SELF_DEFINE_LEN_NUM;
		} else {
			return "";
		}
	}
	
	// 对用于查询的内容进行字符类型的判断
	public static String[] handleForCorrectStr(
										CrossSearchInfo crossSearchInfo, 
										String originalContent) {
		// Keeps only chars whose language starts with "zh" and blanks the rest to spaces; every
		// char is read from htmlInfo at its offset plus the stored begin position, so that range
		// must be set and in bounds.
		int tempInt = 0;
		StringBuffer temp = new StringBuffer(originalContent);
		String[] ret = new String[temp.length() + 1];
		String lan = "";
		String typeNum;
		
		for (int i = 0; i < temp.length(); i++) {
			tempInt = SignHelper.htmlInfo.get(i + SignHelper.currentMarkRange.getBeginPos()).lanTypeAttrIndex;
			if (i < temp.length() - 1
					&& isCharUCS5(temp.charAt(i), temp.charAt(i + 1))) {
				
				if (tempInt < 0) {
					lan = getUCS5Lan(temp.charAt(i), temp.charAt(i + 1));
					lan = changeLan(crossSearchInfo.getDefaultParaphraseLan(), lan); //判断是否需要修改语种
				} else { //表示能获取到新的标签值
					typeNum = SignHelper.htmlAttr.get(tempInt);
					try {
						if (typeNum.toLowerCase().startsWith("0x")) {
							lan = judgeOldLan(Integer.parseInt(typeNum.substring(2), 16), true);
						} else {
							lan = judgeOldLan(Integer.parseInt(typeNum), true);
						}
					} catch(NumberFormatException e) {
						lan = "";
					}
				}
				i++;
				// A pair that is not Chinese becomes two spaces, so the string keeps its length.
				if (lan.startsWith("zh")) {
					ret[i] = lan;
					ret[i + 1] = "";
				} else {
					temp.setCharAt(i - 1, ' ');
					temp.setCharAt(i, ' ');
					ret[i] = "";
					ret[i + 1] = "";
				}
			} else {
				if (tempInt < 0) {
					lan = judgeTheChar(temp.charAt(i));
					lan = changeLan(crossSearchInfo.getDefaultParaphraseLan(), lan); //判断是否需要修改语种
				} else { //表示能获取到新的标签值
					typeNum = SignHelper.htmlAttr.get(tempInt);
					try {
						if (typeNum.toLowerCase().startsWith("0x")) {
							lan = judgeOldLan(Integer.parseInt(typeNum.substring(2), 16), true);
						} else {
							lan = judgeOldLan(Integer.parseInt(typeNum), true);
						}
					} catch(NumberFormatException e) {
						lan = "";
					}
				}
				
				if (lan.startsWith("zh")) { 
					ret[i + 1] = lan;
				} else {
					// Example with no page language and no CHLAN default: "ab中" becomes "  中" with
					// ret {"  中", "", "", "zh"}.
					temp.setCharAt(i, ' ');
					ret[i + 1] = "";
				}
			}
		}
		ret[0] = temp.toString();
		return ret;
	}
	
	// 对字体类型的内容进行字符类型的判断，此类判断无需过滤无效字符
	public static String[] handleForMarkFontStr(
										CrossSearchInfo crossSearchInfo, 
										String originalContent) {
		// Keeps every char and only records languages; selfDefine is false here, so null, pinyin
		// and yinbiao ids yield "" rather than markers.
		int tempInt = 0;
		StringBuffer temp = new StringBuffer(originalContent);
		String[] ret = new String[temp.length() + 1];
		String lan = "";
		String typeNum;
		
		for (int i = 0; i < temp.length(); i++) {
			tempInt = SignHelper.htmlInfo.get(i + SignHelper.currentMarkRange.getBeginPos()).lanTypeAttrIndex;
			if (i < temp.length() - 1
					&& isCharUCS5(temp.charAt(i), temp.charAt(i + 1))) {
				
				if (tempInt < 0) {
					lan = getUCS5Lan(temp.charAt(i), temp.charAt(i + 1));
					lan = changeLan(crossSearchInfo.getDefaultParaphraseLan(), lan); //判断是否需要修改语种
				} else { //表示能获取到新的标签值
					typeNum = SignHelper.htmlAttr.get(tempInt);
					try {
						if (typeNum.toLowerCase().startsWith("0x")) {
							lan = judgeOldLan(Integer.parseInt(typeNum.substring(2), 16), false);
						} else {
							lan = judgeOldLan(Integer.parseInt(typeNum), false);
						}
					} catch(NumberFormatException e) {
						lan = "";
					}
				}
				
				// A pair's language goes to the high char's slot and its low half gets "", as in
				// the other handleFor methods.
				i++;
				ret[i] = lan;
				ret[i + 1] = "";
			} else {
				if (tempInt < 0) {
					lan = judgeTheChar(temp.charAt(i));
					lan = changeLan(crossSearchInfo.getDefaultParaphraseLan(), lan); //判断是否需要修改语种
				} else { //表示能获取到新的标签值
					typeNum = SignHelper.htmlAttr.get(tempInt);
					try {
						if (typeNum.toLowerCase().startsWith("0x")) {
							lan = judgeOldLan(Integer.parseInt(typeNum.substring(2), 16), false);
						} else {
							lan = judgeOldLan(Integer.parseInt(typeNum), false);
						}
					} catch(NumberFormatException e) {
						lan = "";
					}
				}
				ret[i + 1] = lan;
			}
		}
		ret[0] = temp.toString();
		return ret;
	}
	
	// 对搜索的内容进行字符类型的判断
	public static String[] handleForSearchStr(CrossSearchInfo crossSearchInfo, String originalContent) {
		// Only chars marked with the self-defined null, pinyin or yinbiao markers are blanked to
		// spaces; every other language, including an empty one, is kept.
		int tempInt = 0;
		StringBuffer temp = new StringBuffer(originalContent);
		String[] ret = new String[temp.length() + 1];
		String lan = "";
		String typeNum;
		
		for (int i = 0; i < temp.length(); i++) {
			tempInt = SignHelper.htmlInfo.get(i + SignHelper.currentMarkRange.getBeginPos()).lanTypeAttrIndex;
			if (i < temp.length() - 1
					&& isCharUCS5(temp.charAt(i), temp.charAt(i + 1))) {
				
				if (tempInt < 0) {
					lan = getUCS5Lan(temp.charAt(i), temp.charAt(i + 1));
					lan = changeLan(crossSearchInfo.getDefaultParaphraseLan(), lan); //判断是否需要修改语种
				} else { //表示能获取到新的标签值
					typeNum = SignHelper.htmlAttr.get(tempInt);
					try {
						if (typeNum.toLowerCase().startsWith("0x")) {
							lan = judgeOldLan(Integer.parseInt(typeNum.substring(2), 16), true);
						} else {
							lan = judgeOldLan(Integer.parseInt(typeNum), true);
						}
					} catch(NumberFormatException e) {
						lan = "";
					}
				}
				
				i++;
				if ((lan.equals(FontConfig.SELF_DEFINE_LEN_NULL))
						|| (lan.equals(FontConfig.SELF_DEFINE_LEN_PINYIN))
						|| (lan.equals((FontConfig.SELF_DEFINE_LEN_YINBIAO)))) {
					temp.setCharAt(i - 1, ' ');
					temp.setCharAt(i, ' ');
					ret[i] = "";
					ret[i + 1] = "";
				} else {
					ret[i] = lan;
					ret[i + 1] = "";
				}
			} else {
				if (tempInt < 0) {
					lan = judgeTheChar(temp.charAt(i));
					lan = changeLan(crossSearchInfo.getDefaultParaphraseLan(), lan); //判断是否需要修改语种
				} else { //表示能获取到新的标签值
					typeNum = SignHelper.htmlAttr.get(tempInt);
					try {
						if (typeNum.toLowerCase().startsWith("0x")) {
							lan = judgeOldLan(Integer.parseInt(typeNum.substring(2), 16), true);
						} else {
							lan = judgeOldLan(Integer.parseInt(typeNum), true);
						}
					} catch(NumberFormatException e) {
						lan = "";
					}
				}
				if ((lan.equals(FontConfig.SELF_DEFINE_LEN_NULL))
						|| (lan.equals(FontConfig.SELF_DEFINE_LEN_PINYIN))
						|| (lan.equals(FontConfig.SELF_DEFINE_LEN_YINBIAO))) {
					// Blanking keeps positions aligned with the language slots and with the page
					// positions read at the next char.
					temp.setCharAt(i, ' '); // 如果为用户编辑语种，则用空格替换
					ret[i + 1] = "";
				} else {
					ret[i + 1] = lan;
				}
			}
		}
		ret[0] = temp.toString();
		return ret;
	}
	
	/**
	 * 获取当前选中内容在HtmlInfo中对应的MarkRange。
	 * 
	 * @param originMarkRange
	 *            传入的经过点击页面得到的选中字符串的范围
	 * @return 选中内容在HtmlInfo中的起止位置
	 */
	public static MarkRange getCurrentMarkRange(MarkRange originMarkRange) {
		MarkRange ret = new MarkRange();
		
		int count = 0;
		// Only the positions are filled; begin count is set to -1 on the result.
		ret.setBeginCount(-1);
		count = originMarkRange.getBeginCount(); // 从网页选中内容的起始位置开始
		//在HTML的内容中寻求当前选中内容的起始位置和终止位置
		ret.setBeginPos(getHtmlInfoIndex(count));
		// The end is found from the begin count plus the selection length. Example: begin count 10
		// with positions 3 to 5 looks up effective indices 10 and 12.
		count = originMarkRange.getBeginCount() + (originMarkRange.getEndPos() - originMarkRange.getBeginPos());
		ret.setEndPos(getHtmlInfoIndex(count));
		
		return ret; 
	}

	// 通过折半查找获取有效索引（beginCount）在HtmlInfo中的位置，跳过有效索引为负的项；找不到时返回-1
	private static int getHtmlInfoIndex(int beginCount) {
		// Binary search that needs the non-negative effectiveIndex values to rise along the list;
		// entries with a negative index are skipped as gaps.
		if (SignHelper.htmlInfo == null || SignHelper.htmlInfo.size() <= 0) {
			return -1;
		}
		int low = 0;
		int high = SignHelper.htmlInfo.size() - 1;
		while (((low <= high) && (SignHelper.htmlInfo.get(high).effectiveIndex < 0))) {
			high--;
		}
		while ((low <= high) && (SignHelper.htmlInfo.get(low).effectiveIndex < 0)) {
			low++;
		}
		// 如果都为负值，则直接跳过循环，返回-1
		while (low <= high) {
			// Values below the first valid entry clamp to it, and values above the last clamp to
			// the last; only values in between must match exactly, else -1.
			if (beginCount <= SignHelper.htmlInfo.get(low).effectiveIndex) { // 查找的值位于低位置
				return low;
			} else if (beginCount >= SignHelper.htmlInfo.get(high).effectiveIndex) { // 查找的值位于高位置
				return high;
			} else { // 查找的值位于中间或正好位于某位置
				int middle = (low + high) / 2;
				while ((low < middle)
						&& (SignHelper.htmlInfo.get(middle).effectiveIndex < 0)) {
					// The middle slides down past negative entries so the comparison uses a real
					// index. Example [-1, 0, 1, -1, 2, 3] searching 2: middle 3 slides to 2 (value
					// 1), low moves to 4, and 4 is returned.
					middle--;
				}
				if (beginCount == SignHelper.htmlInfo.get(middle).effectiveIndex) { // 查找的值位于中间某位置
					return middle;
				} else if (beginCount < SignHelper.htmlInfo.get(middle).effectiveIndex) { // 查找的值小于middle对应的值
					high = middle - 1;
					while ((low <= high)
							&& (SignHelper.htmlInfo.get(high).effectiveIndex < 0)) {
						high--;
					}
				} else { // 查找的值大于middle对应的值
					low = middle + 1;
					while ((low <= high)
							&& (SignHelper.htmlInfo.get(low).effectiveIndex < 0)) {
						low++;
					}
				}
			}
		}

		return -1;
	}
	
	/**
	 * 选中的内容在发音列表中存在时，添加发音字符串，若不存在，则直接返回原选中字符串。
	 * 从markRange的后方往前寻找需要向所发音的字符串添加的字符串。
	 * @param string 选中的字符串
	 * @return 添加发音列表字符串后的字符串
	 */
	public static String addPronList(String string) {
		// Inserts each position's pronunciation-list attribute in front of its char; a null or
		// empty string comes back unchanged.
		if (string == null || string.equals("")) {
			return string;
		}
		String pronList;
		StringBuffer stringBuffer = new StringBuffer(string);
		int index = -1;
		int tempIndex = -1;
		if (SignHelper.htmlAttr != null && SignHelper.htmlAttr.size() > 0 && 
				(SignHelper.currentMarkRange.getEndPos() - SignHelper.currentMarkRange.getBeginPos() + 1) >= getStringChars(string)) {
			// Walking from the end backwards lets each insert leave the offsets of earlier chars
			// unchanged. Example "ab" with range 4 to 5 and list "X" at position 5 gives "aXb".
			for (int j = SignHelper.currentMarkRange.getEndPos(); j >= SignHelper.currentMarkRange.getBeginPos(); j--) {
				index = SignHelper.htmlInfo.get(j).pronListValueAttrIndex;
				if (index >= 0) {
					pronList = SignHelper.htmlAttr.get(index);
					if (pronList != null && !pronList.equals("")) {
						tempIndex = j - SignHelper.currentMarkRange.getBeginPos();
						// A position on the low half of a surrogate pair is skipped so the insert
						// does not split the pair.
						if (tempIndex > 0 && isCharUCS5(stringBuffer.charAt(tempIndex - 1), stringBuffer.charAt(tempIndex))) {
							continue;
						} else {
							stringBuffer.insert(tempIndex, pronList);
						}
					}
				}
			}
		}
		return stringBuffer.toString();
	}
	
	/**
	 * Counts a surrogate pair as one char: "a" followed by one pair gives 2.
	 */
	public static int getStringChars(String string) {
		int ret = 0;
		if (string == null || string.equals("")) {
			return ret;
		}
		for (int i = 0; i < string.length(); i++) {
			if (i < string.length() - 1 && isCharUCS5(string.charAt(i), string.charAt(i + 1))) {
				i++;
			}
			ret++;
		}
		return ret;
	}
	
	/**
	 * 判断语种库
	 * 
	 * @param searchContent
	 *            待判断的查询内容
	 * @param html
	 * @param markRange
	 * @param defaultParaphraseLan
	 *            当前选中默认释义对应的释义语种
	 * @return 返回查询内容以及对应的语种
	 */
	public static String[] judgeLanguage(Context context, String searchContent, String html, MarkRange markRange, String defaultParaphraseLan) {
		// Returns {language, text}; the text is the selection as read from the page, and the
		// language comes from page attributes or char ranges.
		String[] ret = new String[2];
		ret[0] = ""; // 语种信息
		ret[1] = ""; // 查询信息
		
		// The SignHelper built here replaces the static signHelper, and the helper's static fields
		// are read below.
		signHelper = new SignHelper(context, html);
		
		StringBuffer temp = new StringBuffer(searchContent);
		FontConfig.handle(temp); //去掉无效的字符
		
		if (temp.length() == 1 || ((temp.length() == 2) && (isCharUCS5(temp.charAt(0), temp.charAt(1))))) {
			if (markRange.getBeginPos() != markRange.getEndPos()) {
				markRange.setEndPos(markRange.getBeginPos());
			}
		}
		
		SignHelper.currentMarkRange = getCurrentMarkRange(markRange);
		
		// With offset 0 every conditional below picks its first branch, so the substring runs from
		// begin to end plus one (or plus two for a trailing pair).
		int offset = 0; 
		
		String currentSearchContent = "";
		if (SignHelper.readContent != null && !SignHelper.readContent.equals("")
				&& SignHelper.currentMarkRange.getBeginPos() >= 0
				&& SignHelper.currentMarkRange.getEndPos() >= 0) {
			if (SignHelper.currentMarkRange.getEndPos() < SignHelper.readContent.length() - 1 && 
					isCharUCS5(SignHelper.readContent.charAt(SignHelper.currentMarkRange.getEndPos()), 
							SignHelper.readContent.charAt(SignHelper.currentMarkRange.getEndPos() + 1))) {
				currentSearchContent = SignHelper.readContent.substring(
						SignHelper.currentMarkRange.getBeginPos() >= offset ? 
								(SignHelper.currentMarkRange.getBeginPos() - offset) : SignHelper.currentMarkRange.getBeginPos(),
						SignHelper.currentMarkRange.getEndPos() + 2  >= offset ? 
								(SignHelper.currentMarkRange.getEndPos() + 2 - offset) : (SignHelper.currentMarkRange.getEndPos() + 2));
			} else {
				currentSearchContent = SignHelper.readContent.substring(
						SignHelper.currentMarkRange.getBeginPos() >= offset ? 
								(SignHelper.currentMarkRange.getBeginPos() - offset) : SignHelper.currentMarkRange.getBeginPos(), 
						SignHelper.currentMarkRange.getEndPos() + 1  >= offset ? 
								(SignHelper.currentMarkRange.getEndPos() + 1 - offset) : (SignHelper.currentMarkRange.getEndPos() + 1));
			}
			
			StringBuffer currentsearchContentStringBuffer = new StringBuffer(currentSearchContent);
			
			// With an empty, non-null attribute list the whole text is judged by char ranges at
			// once.
			if (SignHelper.htmlAttr != null && SignHelper.htmlAttr.size() <= 0) {
				ret[1] = currentSearchContent;
				ret[0] = changeLan(defaultParaphraseLan, judgeLanguage(ret[1]));
				return ret;
			}
			// 判断各个字符是在哪种语言的字符范围内
			String lan = "";
			int tempInt = 0;
			String typeNum;
			for (int i = 0; i < currentSearchContent.length(); i++) {
				tempInt = SignHelper.htmlInfo.get(i + SignHelper.currentMarkRange.getBeginPos()).lanTypeAttrIndex;
				if (i < currentSearchContent.length() - 1
						&& isCharUCS5(currentSearchContent.charAt(i), currentSearchContent
								.charAt(i + 1))) {
					if (tempInt < 0) {
						lan = getUCS5Lan(currentSearchContent.charAt(i), currentSearchContent.charAt(i + 1));
						lan = changeLan(defaultParaphraseLan, lan); //判断是否需要修改语种
					} else { //表示能获取到新的标签值
						typeNum = SignHelper.htmlAttr.get(tempInt);
						try {
							if (typeNum.toLowerCase().startsWith("0x")) {
								lan = judgeOldLan(Integer.parseInt(typeNum.substring(2), 16), false);
							} else {
								lan = judgeOldLan(Integer.parseInt(typeNum), false);
							}
						} catch(NumberFormatException e) {
							lan = "";
						}
					}
					i++; //跳过代理对的低位字符
				} else {
					if (tempInt < 0) {
						lan = judgeTheChar(currentSearchContent.charAt(i));
						lan = changeLan(defaultParaphraseLan, lan); //判断是否需要修改语种
					} else { //表示能获取到新的标签值
						typeNum = SignHelper.htmlAttr.get(tempInt);
						try {
							if (typeNum.toLowerCase().startsWith("0x")) {
								lan = judgeOldLan(Integer.parseInt(typeNum.substring(2), 16), false);
							} else {
								lan = judgeOldLan(Integer.parseInt(typeNum), false);
							}
						} catch(NumberFormatException e) {
							lan = "";
						}
					}
				}
				// The first char with a language decides, and the chars before it are blanked in
				// the copy for the recheck below.
				if (!lan.equals("")) { // 表示找到了语种
					ret[0] = lan;
					break;
				}
				currentsearchContentStringBuffer.setCharAt(i, ' ');
			}
			ret[1] = currentSearchContent;
			if (ret[0] != null && !ret[0].equals("")) {
				// The rest of the text from the found char on is judged again: no language there
				// clears the result, and "th" there replaces it. Example "12ab" gives "en" both
				// times and keeps "en".
				String tempLan = changeLan(defaultParaphraseLan, judgeLanguage(currentsearchContentStringBuffer.toString()));
				if (tempLan != null && tempLan.equals("")) { //剩余内容判断不出语种时，把语种设置为空
					ret[0] = "";
				} else {
					if (tempLan.equals("th")) {
						ret[0] = tempLan;
					}
				}
			}
		} else {
			// Without page positions the caller's text is judged as it is.
			currentSearchContent = searchContent;
			ret[1] = currentSearchContent;
			ret[0] = changeLan(defaultParaphraseLan, judgeLanguage(ret[1]));
		}
		return ret;
	}

	/**
	 * 根据默认的翻译语种中的WSLAN或CHLAN修改英文或中文的语种
	 * @param defaultParaphraseLan 默认的翻译语种
	 * @param lan 识别到的查询关键词的语种，如en, zh_TW, zh_CN等
	 * @return 修改后的语种值 	
	 */
	public static String changeLan(String defaultParaphraseLan, String lan) {
		// Only "en" and zh languages are rewritten, from a default such as "WSLAN:fr|CHLAN:zh_TW":
		// "en" becomes "fr" and "zh" becomes "zh_TW".
		if (lan == null || lan.equals("")) {
			return lan;
		}
		if (lan.equals("en") || lan.startsWith("zh")) {
			if (defaultParaphraseLan == null || defaultParaphraseLan.equals("")) {
				return lan; //传入的翻译语种为空时，直接返回原语种
			}
			
			String[] defaultLanTemps = defaultParaphraseLan.split("\\|");
			if (defaultLanTemps != null) {
				if (lan.equals("en")) {
					// The last WSLAN item with a value wins; an item with an empty value, such as
					// "WSLAN:", is skipped.
					for (int i = 0; i < defaultLanTemps.length; i++) {
						if (defaultLanTemps[i].startsWith("WSLAN:")) {
							String[] tempLans = defaultLanTemps[i].split(":"); 
							if (tempLans == null || tempLans.length < 2 || tempLans[1].equals("")) {
								continue;
							}
							lan = tempLans[1];
						}
					}
				} else if (lan.startsWith("zh")) {
					for (int i = 0; i < defaultLanTemps.length; i++) {
						if (defaultLanTemps[i].startsWith("CHLAN:")) {
							String[] tempLans = defaultLanTemps[i].split(":"); 
							if (tempLans == null || tempLans.length < 2 || tempLans[1].equals("")) {
								continue;
							}
							lan = tempLans[1];
						}
					}
				}
			}
		}
		return lan;
	}
	
	/**
	 * 获取默认的中文翻译语种
	 * @param defaultParaphraseLan 默认的翻译语种，包括WSLAN和CHLAN，
	 * @return CHLAN的语种
	 */
	public static String getDefaultZHLan(String defaultParaphraseLan) {
		// Returns the value of the last CHLAN item with one, e.g. "zh_TW" from
		// "WSLAN:fr|CHLAN:zh_TW", or "" when none.
		String ret = ""; 
		if (defaultParaphraseLan == null || defaultParaphraseLan.equals("")) {
			return ret;
		}
		
		String[] defaultLanTemps = defaultParaphraseLan.split("\\|");
		if (defaultLanTemps != null) {
			for (int i = 0; i < defaultLanTemps.length; i++) {
				if (defaultLanTemps[i].startsWith("CHLAN:")) {
					String[] tempLans = defaultLanTemps[i].split(":"); 
					if (tempLans == null || tempLans.length < 2 || tempLans[1].equals("")) {
						continue;
					}
					ret = tempLans[1];
				}
			}
		}
		return ret;
	}
	
	/**
	 * 获取程序内部繁体简体转换的类型
	 * @param defaultParaphraseLan 默认的翻译语种，其中包括ZHCT
	 * @return ZHCT的语种
	 */
	public static String getDefaultZHCT(String defaultParaphraseLan) {
		// Same parsing as getDefaultZHLan for the ZHCT item, e.g. "zh_CN" from
		// "CHLAN:zh_TW|ZHCT:zh_CN".
		String ret = ""; 
		if (defaultParaphraseLan == null || defaultParaphraseLan.equals("")) {
			return ret;
		}
		
		String[] defaultLanTemps = defaultParaphraseLan.split("\\|");
		if (defaultLanTemps != null) {
			for (int i = 0; i < defaultLanTemps.length; i++) {
				if (defaultLanTemps[i].startsWith("ZHCT:")) {
					String[] tempLans = defaultLanTemps[i].split(":"); 
					if (tempLans == null || tempLans.length < 2 || tempLans[1].equals("")) {
						continue;
					}
					ret = tempLans[1];
				}
			}
		}
		return ret;
	}
	
	/**
	 * Removes every char at or below space in place, spaces included: " a b\n" becomes "ab".
	 */
	public static void handle(StringBuffer stringBuffer) {
		int j = 0;
		while (j < stringBuffer.length()) {
			if (stringBuffer.charAt(j) <= ' ') { // 把0x0000到0x0020之间的字符进行剔除
				stringBuffer.deleteCharAt(j);
				// Stepping back keeps j on the char that moved into the deleted slot.
				j--;
			}
			j++;
		}
		
	}
	
	/**
	 * 过滤不可见的字符，并记录过滤后的字符串与原字符串的对应关系
	 * @param stringBuffer 要去除的字符串
	 * @param currentToOriginal 对应表
	 */
	public static void handle(StringBuffer stringBuffer, int[] currentToOriginal) {
		// Index i counts original positions and the stored value is the position after filtering,
		// or -1 for a removed char. Example "a b" fills {0, -1, 1}; the array must be at least the
		// original length.
		int j = 0;
		int i = 0;
		while (j < stringBuffer.length()) {
			if (stringBuffer.charAt(j) <= ' ') { // 把0x0000到0x0020之间的字符进行剔除
				stringBuffer.deleteCharAt(j);
				j--;
				currentToOriginal[i] = -1;
			} else {
				currentToOriginal[i] = j;
			}
			j++;
			i++;
		}
	}
	
	/**
	 * Removed positions keep whatever the list held, and set() needs the list to be at least the
	 * original length already.
	 */
	public static void handle(StringBuffer stringBuffer, ArrayList<Integer> currentToOriginal) {
		int j = 0;
		int i = 0;
		while (j < stringBuffer.length()) {
			if (stringBuffer.charAt(j) <= ' ') { // 把0x0000到0x0020之间的字符进行剔除
				stringBuffer.deleteCharAt(j);
				j--;
			} else {
				currentToOriginal.set(i, j);
			}
			j++;
			i++;
		}
	}
	
	/**
	 * 设置字符串的字体Span对象
	 * @param content 要生成字体的字符串内容
	 * @return 返回的字体字符串Spanned
	 */
	public static Spanned getContentUCS5TypefaceSpan(Spanned content) {
		// The content is cast to Spannable and changed in place, so it must be a Spannable; the
		// same object is returned.
		if (content == null) {
			return content;
		}
		String contentStr = content.toString();
		if (contentStr == null || contentStr.equals("")) {
			return content;
		}
		String fontPath = "";
		for (int i = 0; i < contentStr.length(); i++) {
			if (i < content.length() - 1 && 
					isCharUCS5(contentStr.charAt(i), contentStr.charAt(i + 1))) {
				fontPath = getUCS5CharFontPath(contentStr.charAt(i), contentStr.charAt(i + 1));
				// Pairs above the 503 range get no font and no span; their low half is then tested
				// as a high char, which never matches.
				if (!fontPath.equals("")) {
					((Spannable) content).setSpan(new EngTypefaceSpan(fontPath), i, i + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					i++;
				}
			}
		}
		return content;
	}
	
	/**
	 * 设置字符串的字体Span对象
	 * @param content 要生成字体的字符串
	 * @return 返回的字体字符串Spanned
	 */
	public static Spanned getContentUCS5TypefaceSpan(String content) {
		// Returns null for a null or empty string, otherwise a new SpannableString with font spans
		// over the 502 and 503 surrogate pairs.
		SpannableString spannableString = null;
		if (content == null || content.equals("")) {
			return spannableString;
		}
		spannableString = new SpannableString(content);
		String fontPath = "";
		for (int i = 0; i < content.length(); i++) {
			if (i < content.length() - 1 && 
					isCharUCS5(spannableString.charAt(i), spannableString.charAt(i + 1))) {
				fontPath = getUCS5CharFontPath(spannableString.charAt(i), spannableString.charAt(i + 1));
				if (!fontPath.equals("")) {
					spannableString.setSpan(new EngTypefaceSpan(fontPath), i, i + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					i++;
				}
			}
		}
		return spannableString;
	}
	
	/**
	 * 设置字符串的字体Span对象，并生成一个Span的Spannable对象
	 * @param content 要生成的字符串，以及对应的每个字符所对应的语种
	 * @param defaultParaphraseLan 默认的翻译语种
	 * @return 生成的Span内容的Spannable对象
	 */
	public static Spanned getContenTypefaceSpan(String[] content, String defaultParaphraseLan) {
		// Takes an array from the handleFor methods: content[0] is the text and content[i] the
		// language of char i - 1, which is why span positions are i - 1.
		SpannableString spannableString = null;
		boolean isSetSpanned = false;
		// Superscript and subscript are applied only when the page has attributes, because
		// bpscriptIndex is read from SignHelper.htmlInfo.
		if (SignHelper.htmlAttr != null && SignHelper.htmlAttr.size() > 0) {
			isSetSpanned = true;
		}
		if (content == null) {
			return spannableString;
		}
		spannableString = new SpannableString(content[0]);
		//注意，spannableString的下标是对应content[0]的，需要减1进行换算
		for (int i = 1; i < content.length; i++) {
			if (i < content.length - 1 && 
					isCharUCS5(spannableString.charAt(i - 1), spannableString.charAt(i))) {
				String fontPath = getUCS5CharFontPath(spannableString.charAt(i - 1), spannableString.charAt(i));
				if (!fontPath.equals("")) {
					// The font span covers both halves of the pair, from i - 1 to i + 1.
					spannableString.setSpan(new EngTypefaceSpan(fontPath), i - 1, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				
				if (isSetSpanned) {
					int tempInt = SignHelper.htmlInfo.get(i - 1 + SignHelper.currentMarkRange.getBeginPos()).bpscriptIndex;
					if (tempInt >= 0) {
						String spanValue = SignHelper.htmlAttr.get(tempInt);
						if (spanValue != null && !spanValue.equals("")) {
							Object spanObject = getSpanObject(spanValue);
							if (spanObject != null) {
								spannableString.setSpan(spanObject, i - 1, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								// A SUP or SUB attribute adds the shift span and a
								// RelativeSizeSpan at 0.4, so a superscript is drawn at 40 percent
								// size.
								spannableString.setSpan(getBPSpanObject(), i - 1, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							}
						}
					}
				}
			} else {
				// A Chinese char tagged "ko" or "ja" is drawn with FONT_KA or FONT_JA.
				String charLan = content[i]; 
				if (!charLan.equals("") && isCharZH(
						spannableString.charAt(i
								- 1)) && isInsertSpanned(charLan)) { // 中文字符为韩语或日语时，使用对应语种的字库
					spannableString.setSpan(new EngTypefaceSpan(
							getFontPathByLan(charLan, defaultParaphraseLan)),
							i - 1, i, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				if (isSetSpanned) {
					int tempInt = SignHelper.htmlInfo.get(i - 1 + SignHelper.currentMarkRange.getBeginPos()).bpscriptIndex;
					if (tempInt >= 0) {
						String spanValue = SignHelper.htmlAttr.get(tempInt);
						if (spanValue != null && !spanValue.equals("")) {
							Object spanObject = getSpanObject(spanValue);
							if (spanObject != null) {
								spannableString.setSpan(spanObject, i - 1, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								spannableString.setSpan(getBPSpanObject(), i - 1, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							}
						}
					}
				}
			}
		}
		return spannableString;
	}
	
	/**
	 * 判断是否需要插入spanned对象
	 * @param lan
	 * @return
	 */
	public static boolean isInsertSpanned(String lan) {
		
		// Only Korean and Japanese get their own font for Chinese characters in
		// getContenTypefaceSpan.
		if (lan.equals("ko") || lan.equals("ja")) {
			return true;
		}
		return false;
	}

	/**
	 * Explicit zh variants pick their font directly; plain "zh" first tries the ZHCT default and
	 * then the dictionary style. Example: "zh" with "ZHCT:zh_HK" gives FONT_HA.
	 */
	public static String getFontPathByLan(String lan, String defaultParaphraseLan) {
		if (lan == null || lan.equals("")) {
			return "";
		}
		
		if (lan.equals("ko")) {
			return FontConfig.FONT_KA;
		} else if (lan.equals("ja")) {
			return FontConfig.FONT_JA;
		} else if (lan.equals("zh_CN")) {
			return FontConfig.FONT_BA;
		} else if (lan.equals("zh_TW")) {
			return FontConfig.FONT_CA;
		} else if (lan.equals("zh_HK")) {
			return FontConfig.FONT_HA;
		} else if (lan.startsWith("zh")) {
			String defaultZHCT = FontConfig.getDefaultZHCT(defaultParaphraseLan);
			if (!defaultZHCT.equals("")) {
				if (defaultZHCT.equals("zh_CN")) {
					return FontConfig.FONT_BA;
				} else if (defaultZHCT.equals("zh_TW")) {
					return FontConfig.FONT_CA;
				} else if (defaultZHCT.equals("zh_HK")) {
					return FontConfig.FONT_HA;
				}
			}
			
			// KA and JA dictionaries use FONT_BA for Chinese; AA, TA and NONE get "", which leaves
			// no typeface.
			switch (FontConfig.getDictStyle()) {
			case FontConfig.DICT_STYLE_BA:
				return FontConfig.FONT_BA;
			case FontConfig.DICT_STYLE_HA:
				return FontConfig.FONT_HA;
			case FontConfig.DICT_STYLE_CA:
				return FontConfig.FONT_CA;
			case FontConfig.DICT_STYLE_KA:
			case FontConfig.DICT_STYLE_JA:
				return FontConfig.FONT_BA;
			case FontConfig.DICT_STYLE_AA:
				break;
			default:
				break;
			}
		} else {
			return "";
		}
		return "";
	}
	
	/**
	 * 用于根据字体路径获取字体对象
	 * @param fontPath 字体路径
	 * @return 字体类型对象
	 */
	public static Typeface getFontPathTypeface(String fontPath) {
		// An empty or unknown path gives null through getStaticTypeface.
		return getStaticTypeface(fontPath);
	}
	
	public static Typeface getLanTypeface(String lan, String defaultParaphraseLan) {
		return getFontPathTypeface(getFontPathByLan(lan, defaultParaphraseLan));
	}
	
	/**
	 * 根据字体路径获取字体Span对象
	 * @param fontPath 字体的路径
	 * @return 返回字体的Span对象
	 */
	public static TypefaceSpan getFontPathTypefaceSpan(String fontPath) {
		if (fontPath == null || fontPath.equals("")) {
			return null;
		}
		return new EngTypefaceSpan(fontPath);
	}
	
	public static TypefaceSpan getLanTypefaceSpan(String lan, String defaultParaphraseLan) {
		// Unlike getFontPathTypefaceSpan, an empty path still produces a span, whose typeface is
		// then null.
		return new EngTypefaceSpan(getFontPathByLan(lan, defaultParaphraseLan));
	}
	
	/**
	 * 用于修正字符串中的字体Span，并去掉URLSpan
	 * @param spantext 要进行字体检查的字符串
	 * @return 返回的被检查和修改过的字体的字符串
	 */
	public static Spanned correctTypefacePath(Spanned spantext) {
		if (spantext == null) {
			return spantext;
		}
		// getSpans returns a snapshot array, so spans can be removed and added while walking it.
		Object[] spans = spantext.getSpans(0, spantext.length(), Object.class);
        for (Object span: spans) {
            int start = spantext.getSpanStart(span);
            int end = spantext.getSpanEnd(span);
            int flags = spantext.getSpanFlags(span);
            if (span instanceof TypefaceSpan) {
            	// A TypefaceSpan whose family ends in a known font name is replaced by an
            	// EngTypefaceSpan on the same range with the same flags; unknown families are left
            	// alone.
            	EngTypefaceSpan engTypefaceSpan = getEngTypefaceSpan(((TypefaceSpan)span).getFamily());
            	if (engTypefaceSpan != null) {
            		((Spannable) spantext).removeSpan(span);
            		((Spannable) spantext).setSpan(engTypefaceSpan, start, end, flags);
            	}
            }
            // Every URLSpan is removed so the text no longer looks or acts like a link.
            if (span instanceof URLSpan) { //去掉链接样式
            	((Spannable) spantext).removeSpan(span);
            }
            
        }
		return spantext;
	}
	
	/**
	 * 根据字体文件名获取对应的字体路径
	 * @param family 字体所在的路径
	 * @return 修正后的字体路径，无法识别时返回空字符串
	 */
	public static String getCorrectFontFamily(String family) {
		// Matching is by file-name suffix, so a font named under any directory maps to the fixed
		// path with the same name.
		if (family != null && !family.equals("")) {
			if (family.endsWith(FontConfig.FONT_CA_END)) {
				if (family.equals(FontConfig.FONT_CE1550)) { //在字体路径为CE1550时，保留字体路径
					return FontConfig.FONT_CE1550;
				}
				// A FONT_CA_END file under /mnt/sdcard or /bdata keeps its own path; elsewhere it
				// is rewritten to FONT_CA.
				if (family.startsWith("/mnt/sdcard") || 
						family.startsWith("/bdata")) { //位于/mnt/sdcard或/bdata下时，保留原字体路径
					return family;
				}
				return FontConfig.FONT_CA;
			} else if (family.endsWith(FontConfig.FONT_HA_END)) {
				return FontConfig.FONT_HA;
			} else if (family.endsWith(FontConfig.FONT_JA_END)) {
				return FontConfig.FONT_JA;
			} else if (family.endsWith(FontConfig.FONT_KA_END)) {
				return FontConfig.FONT_KA;
			} else if (family.endsWith(FontConfig.FONT_502_END)) {
				return FontConfig.FONT_502;
			} else if (family.endsWith(FontConfig.FONT_503_END)) {
				return FontConfig.FONT_503;
			} else if (family.endsWith(FontConfig.FONT_BA_END)) {
				return FontConfig.FONT_BA;
			} else {
				return "";
			}
		}
		return "";
	}
	
	/**
	 * 用于获取字体的Span对象
	 * @param family 字体路径
	 * @return 返回字体Span，路径无法识别时返回null
	 */
	public static EngTypefaceSpan getEngTypefaceSpan(String family) {
		// Null when getCorrectFontFamily does not recognise the family.
		EngTypefaceSpan engTypefaceSpan = null;
		String typefacePath = FontConfig.getCorrectFontFamily(family);
		if (typefacePath != null && !typefacePath.equals("")) {
			engTypefaceSpan = new EngTypefaceSpan(typefacePath);
		}
		return engTypefaceSpan;
	}
	
	public static Typeface getStaticTypeface(String family) {
		Typeface ret = null;
			if (family != null && !family.equals("")) {
				// A path whose file does not exist gives null without touching the caches.
				if (new File(family).exists()) {
					if (family.equals(FontConfig.FONT_502)) {
						// Each known path is loaded once into its own field; a failed load leaves
						// the field null, so the next call tries again.
						if (typeface_502 == null) {
							try { 
							    typeface_502 = Typeface.createFromFile(family); 
							} catch (RuntimeException e) { //拿不到字库 
								typeface_502 = null; 
							}
						}
						ret = typeface_502; 
					} else if (family.equals(FontConfig.FONT_503)) {
						if (typeface_503 == null) {
							try { 
							    typeface_503 = Typeface.createFromFile(family); 
							} catch (RuntimeException e) { //拿不到字库 
								typeface_503 = null; 
							}
						}
						ret = typeface_503; 
					} else if (family.equals(FontConfig.FONT_BA)) { //如果为BA
						if (typeface_ba == null) {
							try { 
							    typeface_ba = Typeface.createFromFile(family); 
							} catch (RuntimeException e) {
								typeface_ba = null;
							}
						}
						ret = typeface_ba;
					} else if (family.equals(FontConfig.FONT_CA)) { //如果为CA
						if (typeface_ca == null) {
							try { 
							    typeface_ca = Typeface.createFromFile(family); 
							} catch (RuntimeException e) {
								typeface_ca = null; 
							}
						}
						ret = typeface_ca;
					} else if (family.equals(FontConfig.FONT_HA)) { //如果为HA
						if (typeface_ha == null) {
							try { 
							    typeface_ha = Typeface.createFromFile(family); 
							} catch (RuntimeException e) {
								typeface_ha = null; 
							}
						}
						ret = typeface_ha;
					} else if (family.equals(FontConfig.FONT_JA)) {
						if (typeface_ja == null) {
							try { 
							    typeface_ja = Typeface.createFromFile(family); 
							} catch (RuntimeException e) {
								typeface_ja = null; 
							}
						}
						ret = typeface_ja;
					} else if (family.equals(FontConfig.FONT_KA)) {
						if (typeface_ka == null) {
							try { 
							    typeface_ka = Typeface.createFromFile(family); 
							} catch (RuntimeException e) {
								typeface_ka = null; 
							}
						}
						ret = typeface_ka;
					} else if (family.equals(FontConfig.FONT_CE1550)) {
						if (typeface_ce1550 == null) {
							try { 
							    typeface_ce1550 = Typeface.createFromFile(family); 
							} catch (RuntimeException e) {
								typeface_ce1550 = null; 
							}
						}
						ret = typeface_ce1550;
					} else {
						if (family.equals(family)) {
							// Any other path shares this field, so another path loads anew.
							if (typeface_default == null || !family.equals(typeface_default_path)) {
								try { 
								    typeface_default = Typeface.createFromFile(family); 
								    typeface_default_path = family;
								} catch (RuntimeException e) {
									typeface_default = null; 
								}
							}
							ret = typeface_default;
						}
					}	
				}
			}
		return ret;
	}
	
	
	//获取对应的字体上下标样式
	public static Object getSpanObject(String spanValue) {
		// Only the exact strings "SUP" and "SUB" give a span; anything else gives null.
		Object ret = null;
		if (spanValue != null && !spanValue.equals("")) {
			if (spanValue.equals("SUP")) {
				ret = new SuperscriptSpan();
			} else if (spanValue.equals("SUB")) { 
				ret = new SubscriptSpan();
			}
		}
		return ret;
	}
	
	//获取默认比例的小字样式
	public static Object getBPSpanObject() {
		return getBPSpanObject(defaultBPProportion);
	}
	
	/**
	 * 获取小字与正常文字的样式
	 * @param proportion 小字所占比例
	 * @return 该样式Span对象
	 */
	public static Object getBPSpanObject(float proportion) {
		Object ret = null;
		// A non-positive proportion falls back to 0.4, so 0 gives text at 40 percent of normal
		// size.
		if (proportion <= 0.0) {
			proportion = defaultBPProportion; //设置为默认的比例
		}
		ret = new RelativeSizeSpan(proportion);
		return ret;
	}
	
	/**
	 * 获取字符串的字体颜色的Span类
	 * @param colorValue 颜色值字符串，如#ABCDEF
	 * @return 返回字体颜色的Span类，如果颜色值存在问题，则返回为null
	 */
	public static Object getFontColorSpanObject(String colorValue) {
		Object ret = null;
		if (colorValue != null && !colorValue.equals("")) {
			// Example: "#ABCDEF" becomes opaque 0xFFABCDEF and "#80ABCDEF" keeps alpha 0x80; a
			// value without '#' gives null.
			if (colorValue.toLowerCase().startsWith("#")) {
				int color = -1;
				try {
					color = getIntColor(colorValue.substring(1));
				} catch(RuntimeException e) {
					return ret;
				}
				// -1 is also opaque white, so it marks an error only for a length getIntColor does
				// not read.
				if (color == -1 && colorValue.length() != 7 && colorValue.length() != 9) {
					return ret;
				}
				ret = new ForegroundColorSpan(color);
			}
		}
		return ret;
	}
	
	/**
	 * 用于将HTML网页中的字体颜色转化为Android的颜色值
	 * @param colorValue 网页中的颜色值
	 * @return Android中的颜色值
	 */
	public static int getIntColor(String colorValue) { //"ABCDEF" -> 0XFFABCDEF
		int ret = -1;
		if (colorValue != null && !colorValue.equals("")) {
			// Each pair of hex digits is one channel: length 6 is RGB at full alpha, and length 8
			// is alpha first, then RGB; any other length returns -1.
			switch(colorValue.length()) {
			case 6:
				ret = Color.rgb(Integer.parseInt(colorValue.substring(0, 2), 16), 
						Integer.parseInt(colorValue.substring(2, 4), 16), 
						Integer.parseInt(colorValue.substring(4, 6), 16));
				break;
			case 8: //包含透明度的颜色值
				ret = Color.argb(Integer.parseInt(colorValue.substring(0, 2), 16), 
						Integer.parseInt(colorValue.substring(2, 4), 16), 
						Integer.parseInt(colorValue.substring(4, 6), 16), 
						Integer.parseInt(colorValue.substring(6, 8), 16));
				break;
			}
		}
		return ret;
	}
	
    /**
     * 使用字体文件创建字体的TypefaceSpan
     */
    private static class EngTypefaceSpan extends TypefaceSpan {
        /**
         * Loads its typeface once at construction from the shared cache; draw and measure both
         * apply it through the same method, so measured widths match drawn text.
         */
        final String mFamily;
        Typeface mFileTf;
        
        public EngTypefaceSpan(String family) {
            super(family);
            mFamily = family;
            mFileTf = getStaticTypeface(family);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            apply(ds, mFamily);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint, mFamily);
        }

        private  void apply(Paint paint, String family) {
            int oldStyle;
            // The paint's current style is kept so bold or italic text stays bold or italic in the
            // file font.
            Typeface old = paint.getTypeface();
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }
            
            Typeface tf = Typeface.create(mFileTf, oldStyle);

            // Styles the file font lacks are faked: old BOLD with a NORMAL file font gives fake
            // bold, and ITALIC gives a skew of -0.25.
            int fake = oldStyle & ~tf.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(tf);
        }
    }
    
	/**
	 * Accepts any high surrogate from D800 to DBFF followed by any low surrogate, not only the 502
	 * and 503 ranges.
	 */
	public static boolean isCharUCS5(char high, char low) {
		boolean ret = false;
		if (high >= CHAR_50_HIGH_BEGIN 
				&& high <= CHAR_50_HIGH_END 
				&& low >= CHAR_50_LOW_BEGIN 
				&& low <= CHAR_50_LOW_END) {
			ret = true;
		}
		return ret;
	}

	/**
	 * Only pairs whose high char lies in D800 to D8BF get a font; all others return "".
	 */
	public static String getUCS5CharFontPath(char high, char low) {
		String ret = "";
		if (high >= CHAR_502_HIGH_BEGIN 
				&& high <= CHAR_502_HIGH_END 
				&& low >= CHAR_50_LOW_BEGIN 
				&& low <= CHAR_50_LOW_END) {
			ret = FONT_502;
		} else if (high >= CHAR_503_HIGH_BEGIN 
				&& high <= CHAR_503_HIGH_END 
				&& low >= CHAR_50_LOW_BEGIN 
				&& low <= CHAR_50_LOW_END) {
			ret = FONT_503;
		}
		return ret;
	}
	
	/**
	 * Chinese pairs are the whole 502 range plus the 503 sub-range D88C to D8AA.
	 */
	public static boolean isUCS5CharZH(char high, char low) {
		boolean ret = false;
		if ((high >= CHAR_502_HIGH_BEGIN 
				&& high <= CHAR_502_HIGH_END 
				&& low >= CHAR_50_LOW_BEGIN 
				&& low <= CHAR_50_LOW_END) 
				|| (high >= CHAR_503_ZH_HIGH_BEGIN 
						&& high <= CHAR_503_ZH_HIGH_END 
						&& low >= CHAR_50_LOW_BEGIN 
						&& low <= CHAR_50_LOW_END)) {
			ret = true;
		}
		return ret;
	}
	
	public static boolean isUCS5CharSIGN(char high, char low) {
		boolean ret = false;
		if (high >= CHAR_503_SIGN_HIGH_BEGIN 
				&& high <= CHAR_503_SIGN_HIGH_END 
				&& low >= CHAR_50_LOW_BEGIN 
				&& low <= CHAR_50_LOW_END) {
			ret = true;
		}
		return ret;
	}
	
	public static boolean isUCS5CharKO(char high, char low) {
		boolean ret = false;
		if (high >= CHAR_503_KO_HIGH_BEGIN 
				&& high <= CHAR_503_KO_HIGH_END 
				&& low >= CHAR_50_LOW_BEGIN 
				&& low <= CHAR_50_LOW_END) {
			ret = true;
		}
		return ret;
	}
	
	/**
	 * Pairs in the SIGN range and pairs outside these ranges give "", which callers treat as no
	 * language.
	 */
	public static String getUCS5Lan(char high, char low) {
		String ret = "";
		if (isUCS5CharZH(high, low)) {
			ret = "zh"; 
		} else if (isUCS5CharKO(high, low)) {
			ret = "ko";
		} 
		return ret;
	}
	
	/**
	 * Picks where a settings file lives by product id: the CA907 id returns "", and the CA017 id
	 * searches storages in order and otherwise falls back to a fixed path.
	 */
	public static String getSettingFilePath(Context context, String settingFileName) {
		
		String ret = "";
		int productId = getProductId(context, "");
		
		switch (productId) { 
		
		case CA907_COMPATIBLE_PRODUCT: 
			break;
		case CA017_COMPATIBLE_PRODUCT: 
			String[] extStorages = null; 
			ArrayList<String> pathArrayList = SoftwareDBHelper.getStoragesPathStrs();
			if (pathArrayList != null && pathArrayList.size() > 0) {
				extStorages = new String[pathArrayList.size()];
				for (int i = 0; i < pathArrayList.size(); i++) {
					// Example: storage "/mnt/sdcard" and file POP_WIN_SETTING_NAME give
					// "/mnt/sdcard/data/" + RETRIEVAL_DICT_PKG_NAME + "/popwin_setting.xml".
					extStorages[i] = pathArrayList.get(i) + "/" + 
							FontConfig.RELATIVE_PATH_HEAD + 
							FontConfig.RETRIEVAL_DICT_PKG_NAME + 
							"/" + 
							settingFileName;
				}
			}
			
			if (extStorages != null) {
				for (int i = 0; i < extStorages.length; i++) {
					File file = new File(extStorages[i]);
					// The first storage where the file already exists wins; later storages are not
					// checked.
					if (file != null && file.exists()) { //已经找到
						return extStorages[i];
					}
				}
			}
			return "/besta/" + FontConfig.RELATIVE_PATH_HEAD + FontConfig.RETRIEVAL_DICT_PKG_NAME + "/" + settingFileName;
		default:
			// Falls back to the external storage root, returning "" when it is not mounted.
			String sdStoragePath = FontConfig.getDefaultSdcardStorage();  
			if (sdStoragePath == null || sdStoragePath.equals("")) {
				return ret;
			}
			return sdStoragePath + "/" + 
					FontConfig.RELATIVE_PATH_HEAD + 
					FontConfig.RETRIEVAL_DICT_PKG_NAME + 
					"/" + 
					settingFileName;
		}
		return ret;
	}

	public static int getStringOffset(String str) {
		int ret = 0;
		if (str == null || str.equals("")) {
			return ret;
		}
		Field offsetField = null;
		try {
			// Reads the String class's private "offset" field by reflection; a runtime whose
			// String has no such field gives 0.
			offsetField = str.getClass().getDeclaredField("offset"); //通过反射获取字符串内部的起始偏移
		} catch (NoSuchFieldException e) {
			return ret;
		}
		if (offsetField != null) {
			offsetField.setAccessible(true);
			try {
				ret = offsetField.getInt(str);
			} catch (IllegalArgumentException e) {
				return ret;
			} catch (IllegalAccessException e) {
				return ret;
			}
		}
		return ret;
	}
	
	/**
	 * 用于转换Locale类型的对象为字符串
	 * @return 当前系统设置的语种字符串
	 */
	public static String getSystemLan() {
		Locale currentLocale = Locale.getDefault();
		// Locale.equals compares language, country and variant, so a bare "zh" locale matches
		// Locale.CHINESE here and yields zh_CN.
		if (Locale.SIMPLIFIED_CHINESE.equals(currentLocale) || 
				Locale.PRC.equals(currentLocale) || 
				Locale.CHINA.equals(currentLocale) || 
				Locale.CHINESE.equals(currentLocale)) {
			return "zh_CN";
		} else if (Locale.TRADITIONAL_CHINESE.equals(currentLocale) || 
				Locale.TAIWAN.equals(currentLocale)) { 
			return "zh_TW";
		} else if (Locale.CHINESE.equals(currentLocale)) { 
			return "zh";
		} else if (Locale.ENGLISH.equals(currentLocale) || 
				Locale.UK.equals(currentLocale) || 
				Locale.US.equals(currentLocale)) {
			return "en";
		} else if (Locale.JAPANESE.equals(currentLocale) || Locale.JAPAN.equals(currentLocale)) {
			return "ja";
		} else if (Locale.KOREAN.equals(currentLocale) || Locale.KOREA.equals(currentLocale)) {
			return "ko";
		} else if (Locale.FRENCH.equals(currentLocale) || Locale.FRANCE.equals(currentLocale)) {
			return "fr";
		} else if (Locale.GERMAN.equals(currentLocale) || Locale.GERMANY.equals(currentLocale)) {
				return "de";
		} else if (Locale.ITALIAN.equals(currentLocale) || Locale.ITALY.equals(currentLocale)) {
			return "it";
		} else {
			// Locales not listed above fall back to their language code: "th" and "in" are passed
			// on, and anything else, e.g. fr_CA, becomes "en".
			String languageString = currentLocale.getLanguage();
			if (languageString != null && !languageString.equals("")) {
				if (languageString.equals("th")) {
					return "th";
				}
				if (languageString.equals("in")) {
					return "in";
				}
			}
			
			return "en"; //默认为英文
		}
	}

	/**
     * 获取状态栏的高度
     * 
     * @return
     */
    public static int getToolBarHeight(Context context) { 
    	int ret = 0;
    	Rect frame = new Rect();
    	((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);  
    	ret = frame.top;  
    	return ret;
    }
    
    /**
     * 获取所有已挂载的存储路径，路径以"/"结尾
     * @param context 上下文
     * @return 已挂载的存储路径列表
     */
    public static ArrayList<String> getMountPaths(Context context) {
    	// Combines the volumes from StorageManager with the mounted folders under /mnt; every path
    	// ends in "/" and duplicates are added once.
    	ArrayList<String> ret = new ArrayList<String>();
    	if (context == null) {
    		return ret;
    	}
    	StorageManager mStorageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
    	if (mStorageManager != null) {
    		String[] paths = null;
    		try {
    			paths = getVolumePaths(mStorageManager);
    		} catch (Exception e) {
    			paths = null;
    		}
    		if (paths != null) {
    			String state = null;
    			String path = null;
    			for (int i = 0; i < paths.length; i++) {
    				state = Environment.MEDIA_REMOVED;
    				try {
    					state = getVolumeState(mStorageManager, paths[i]);
    				} catch (Exception e) {
    					continue;
    				}
    				if (Environment.MEDIA_MOUNTED.equals(state)) {
    					path = paths[i].trim();
    					if (!path.endsWith("/")) {
    						path = path.concat("/");
    					}
    					// Paths outside /mnt get it as a prefix: "/sdcard" becomes "/mnt/sdcard/".
    					if (path.startsWith("/") && !path.startsWith("/mnt")) {
    						path = "/mnt".concat(path);
    					}
    					if (!ret.contains(path)) {
    						ret.add(path);
    					}
    				}
    			}
    		}
    	}
    	// 再检查/mnt/下的各个目录
    	String mnt = "/mnt/";
    	File mountPoint = new File(mnt);
    	if (mountPoint.exists()) {
    		String path = "";
    		String state = "";
    		String[] devices = mountPoint.list();
    		// list gives null when /mnt cannot be read.
    		for (int i = 0; devices != null && i < devices.length; i++) {
    			String device = devices[i];
    			state = Environment.MEDIA_REMOVED;
    			path = mnt.concat(device).trim();
    			try {
    				// With no StorageManager, getVolumeState returns MEDIA_REMOVED and the folder
    				// is skipped.
    				state = getVolumeState(mStorageManager, path);
    			} catch (Exception e) {
    				continue;
    			}
    			if (Environment.MEDIA_MOUNTED.equals(state)) {
    				if (!path.endsWith("/")) {
    					path = path.concat("/");
    				}
    				if (!ret.contains(path)) {
    					ret.add(path);
    				}
    			}
    		}
    	}
    	return ret;
    }
    
    /**
     * 通过反射调用StorageManager的getVolumePaths方法
     * @param storageManager 存储管理对象
     * @return 存储路径数组，失败时返回null
     */
    public static String[] getVolumePaths(StorageManager storageManager) {
    	String[] ret = null;
    	if (storageManager == null) {
    		return ret;
    	}
    	Method getVolumePathsMethod = null;
    	try {
    		// getDeclaredMethod finds only a method declared by the exact runtime class; any
    		// failure leaves ret null.
    		getVolumePathsMethod = storageManager.getClass().getDeclaredMethod("getVolumePaths");
    	} catch (NoSuchMethodException e) {
    	}
    	if (getVolumePathsMethod != null) {
    		getVolumePathsMethod.setAccessible(true);
    		try {
    			ret = (String[]) getVolumePathsMethod.invoke(storageManager);
    		} catch (IllegalArgumentException e) {
    		} catch (IllegalAccessException e) {
    		} catch (InvocationTargetException e) {
    		}
    	}
    	return ret;
    }
    
    /**
     * 通过反射调用StorageManager的getVolumeState方法
     * @param storageManager 存储管理对象
     * @param path 存储路径
     * @return 存储状态，默认为"removed"
     */
    public static String getVolumeState(StorageManager storageManager, String path) {
    	// MEDIA_REMOVED is the answer whenever the manager is null, the method is absent or the
    	// call fails.
    	String ret = Environment.MEDIA_REMOVED;
    	if (storageManager == null) {
    		return ret;
    	}
    	Method getVolumeStateMethod = null;
    	try {
    		getVolumeStateMethod = storageManager.getClass()
    				.getDeclaredMethod("getVolumeState", String.class);
    	} catch (NoSuchMethodException e) {
    	}
    	if (getVolumeStateMethod != null) {
    		getVolumeStateMethod.setAccessible(true);
    		try {
    			ret = (String) getVolumeStateMethod.invoke(storageManager, path);
    		} catch (IllegalArgumentException e) {
    		} catch (IllegalAccessException e) {
    		} catch (InvocationTargetException e) {
    		}
    	}
    	return ret;
    }
}
