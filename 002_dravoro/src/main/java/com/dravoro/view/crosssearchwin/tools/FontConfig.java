/*
 * Supplies font and language configuration for the cross-search window. An instance only tracks a
 * font size read from and written back to the "FontSize" shared preferences; everything else is
 * static. Characters and strings are classified into one-character language marks, and those marks
 * or a leading surrogate pair are mapped to font file paths. The paths become Typefaces or
 * TypefaceSpans through a synchronized static cache, so each path is resolved at most once. Other
 * helpers edit StringBuffer markup in place, read the phonetic-symbol preference, convert display
 * units and fetch search results over HTTP.
 */
package com.dravoro.view.crosssearchwin.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.widget.Toast;

import com.dravoro.view.crosssearchwin.CrossSearchInfo;
import com.dravoro.view.crosssearchwin.MarkRange;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class FontConfig {
	//音标显示样式
	public static final int SOUND_MARK_STYLE_DJ = 1;
	public static final int SOUND_MARK_STYLE_KK = 2;
	
	//false为ce1700的配置 true为ce1550的配置
	public static final boolean IS_CE1550 = false;
	
	//兼容版本 主要调整字体的配置属性
	public static final int CA017_COMPATIBLE_PRODUCT = 1;
	/**
	 * getProductId returns one of these two, chosen only by IS_CE1550; the device name passed to
	 * it plays no part in the result.
	 */
	public static final int CA907_COMPATIBLE_PRODUCT = 2;
	
	//APP分割条的宽度
	public static final int DIVIDER_WIDTH_DP = 8;
	
	//每次字体改变的级别
	public static final int FONT_CHANGE_STEP = 4;
	
	//字体最小的大小
	public static final int FONT_SIZE_MIN = 16;
	
	//字体最大的大小
	public static final int FONT_SZIE_MAX = 32;
	
	//初始化字体大小
	//字体按钮初始化字体大小
    public static final int FONT_SIZE_INIT = 20;
    public static final int BTN_FONT_SIZE = 20;
    
    //ce1550的字体大小配置
    public static final int FONT_SIZE_INIT_CE1550 = 30;
    /**
     * Used instead of the plain values only when IS_CE1550 is true; changeFontSize then cycles 30,
     * 34, 38, 42, 46, 50, 54, 58, 62 and back to 30, because 58 is still below 60 and gets the
     * full step.
     */
    public static final int FONT_SIZE_MIN_CE1550 = 20;
    public static final int FONT_SZIE_MAX_CE1550 = 60;//字体最大的大小
    public static final int BTN_FONT_SIZE_CE1550 = 30;
	
	/**
	 * These pieces are joined by getSettingFilePath; RETRIEVAL_DICT_PKG_NAME is also the package
	 * whose context getEngineContext asks for.
	 */
	public static final String RELATIVE_PATH_HEAD = "data/";
	public static final String RETRIEVAL_DICT_PKG_NAME = "com.dravoro.app.retrievaldict";
	public static final String POP_WIN_SETTING_NAME = "popwin_setting.xml";
	public static final String CONCISE_LAN_NAME = "concise_lan.xml";
	public static final String TAG_BACKSLASH = "/";
	
	//语言的判断字符
	public static final int MASK_NULL = 0xffff; //默认值
	/**
	 * Both sentinel marks make judgeOldLan return SELF_DEFINE_LEN_NULL.
	 */
	public static final int MASK_NO_SETLANG = 0xfffe; //不设置语言
	
	/**
	 * Marks are character codes; getMaskLan turns a mark into the one-character string used as a
	 * language identifier, so MASK_ENGLISH becomes "1" and MASK_GERMAN becomes ":".
	 */
	public static final int MASK_ENGLISH = '1'; 
	public static final int MASK_CHINESE_TRADITIONAL = '2'; 
	public static final int MASK_CHINESE_SIMPLIFIED = '3';
	public static final int MASK_PINYIN = '4'; 
	public static final int MASK_BIAOZHU = '5';
	public static final int MASK_THAI = '6';
	public static final int MASK_ARABIC = '7'; 
	public static final int MASK_KOREAN_CHI_CHAR = '8'; 
	public static final int MASK_FRENCH = '9'; 
	public static final int MASK_GERMAN = ':'; 
	public static final int MASK_ITALIAN = ';'; 
	public static final int MASK_SPANISH = '<';
	
	public static final int MASK_DUTCH = '='; 
	public static final int MASK_INDONESIA = '?'; 
	public static final int MASK_JAP_CHI_CHAR = '@'; 
	public static final int MASK_CHINESE = 'A';
	public static final int MASK_JAPANESE = 'B';
	public static final int MASK_MALAYSIA = 'C'; 
	public static final int MASK_RUSSIAN = 'D';
	public static final int MASK_PORTUGAL = 'E'; 
	public static final int MASK_KOREAN = 'F'; 
	public static final int MASK_VIETNAM = 'G';
	public static final int MASK_HINDI = 'H';
	
	/**
	 * judgeOldLan checks this zero mark after the sentinels and MASK_PINYIN and maps it to
	 * SELF_DEFINE_LEN_YINBIAO instead of a character string.
	 */
	public static final int MASK_YINBIAO = 0x0000;         
	
	/**
	 * Identifiers that are not single mark characters; judgeTheChar returns SELF_DEFINE_LEN_NUM
	 * for ASCII digits and SELF_DEFINE_LEN_NULL when no class matches.
	 */
	public static final String SELF_DEFINE_LEN_PINYIN = "selfLan_PINYIN";
	public static final String SELF_DEFINE_LEN_YINBIAO = "selfLan_YINBIAO";
	public static final String SELF_DEFINE_LEN_NULL = "selfLan_NULL";
	public static final String SELF_DEFINE_LEN_NUM = "selfLan_NUM"; 
	
	public static final char PERIOD = '.';
	
	//字体文件的路径
	public static final String FONT_BA = "/besta/data/com.dravoro.data.font/BestaHeiCN.ttf";
	/**
	 * Absolute font file paths returned by getFontPathByLan and getUCS5CharFontPath; the same
	 * strings are keys of the Typeface cache and families of the spans built from them.
	 */
	public static final String FONT_CA = "/besta/data/com.dravoro.data.font/BestaHeiTW.ttf";
	public static final String FONT_HA = "/besta/data/com.dravoro.data.font/BestaHeiHK.ttf";
	public static final String FONT_KA = "/besta/data/com.dravoro.data.font/BestaHeiKR.ttf";
	public static final String FONT_JA = "/besta/data/com.dravoro.data.font/BestaHeiJP.ttf";
	public static final String FONT_503 = "/besta/data/com.dravoro.data.font/BestaSongSM503.ttf";
	public static final String FONT_502 = "/besta/data/com.dravoro.data.font/BestaSongSM502.ttf";
	
	/**
	 * With IS_CE1550 true, getCorrectFontFamily replaces every non-null path with FONT_CE1550.
	 */
	public static final String FONT_CE1550 = "/mnt/sdcard/besta/font/BestaHeiTW.ttf";
	public static final String FONT_CE1550_BEGIN = "/mnt/sdcard/besta/font/BestaHeiTW.ttf";
	
	/**
	 * Bare file names of the paths above; getAllSentenceVOI and removeAllSentence search the
	 * content for FONT_BA_END as a marker.
	 */
	public static final String FONT_BA_END = "BestaHeiCN.ttf";
	public static final String FONT_CA_END = "BestaHeiTW.ttf";
	public static final String FONT_HA_END = "BestaHeiHK.ttf";
	public static final String FONT_KA_END = "BestaHeiKR.ttf";
	public static final String FONT_JA_END = "BestaHeiJP.ttf";
	public static final String FONT_503_END = "BestaSongSM503.ttf";
	public static final String FONT_502_END = "BestaSongSM502.ttf";
	
	//用于在textview中显示的字体拼接
	public static final String FONT_TAG_BEGIN = "<font face=\"";
	/**
	 * handle writes FONT_TAG_BEGIN + path + FONT_TAG_MIDDLE before a surrogate pair and
	 * FONT_TAG_END after it, giving <font face="path">pair</font>; isInsertSpanned looks for
	 * FONT_TAG_BEGIN.
	 */
	public static final String FONT_TAG_MIDDLE = "\">";
	public static final String FONT_TAG_END = "</font>";
	
	//调整baseline_proportion参数 主要是区域字体调整
	public static final float defaultBPProportion = (float) 0.4;

    //常用字符的宏定义
    //502
    public static final char CHAR_502_HIGH_BEGIN = 0xD800;
    /**
     * High-surrogate ranges: getUCS5CharFontPath returns FONT_502 for the first and FONT_503 for
     * the second, and a valid pair outside both gets no path.
     */
    public static final char CHAR_502_HIGH_END = 0xD87F;
    
    //503 
    public static final char CHAR_503_HIGH_BEGIN = 0xD880;
    public static final char CHAR_503_HIGH_END = 0xD8BF;
    
    //502 503补充字符
    public static final char CHAR_50_HIGH_BEGIN = 0xD800;
    /**
     * These bounds are the full UTF-16 high and low surrogate ranges; isCharUCS5 needs the first
     * char in the high range and the second in the low range.
     */
    public static final char CHAR_50_HIGH_END = 0xDBFF;
    public static final char CHAR_50_LOW_BEGIN = 0xDC00;
    public static final char CHAR_50_LOW_END = 0xDFFF;
    
    //汉字
    public static final char CHAR_503_ZH_HIGH_BEGIN = 0xD88C;
    /**
     * Sub-ranges of the 503 high surrogates used by getUCS5Lan: ZH maps to MASK_CHINESE, KO (a
     * single high value) to MASK_KOREAN, SIGN to SELF_DEFINE_LEN_NULL.
     */
    public static final char CHAR_503_ZH_HIGH_END = 0xD8AA;
    
    //SIGN
    public static final char CHAR_503_SIGN_HIGH_BEGIN = 0xD880;
    public static final char CHAR_503_SIGN_HIGH_END = 0xD88B;
    
    //503 韩国字体
    public static final char CHAR_503_KO_HIGH_BEGIN = 0xD8AB;
    public static final char CHAR_503_KO_HIGH_END = 0xD8AB;
	
	/**
	 * Used only for the font-size preference reads and writes; with a null context loading yields
	 * 0 and falls back to the default size, and saving returns false.
	 */
	private Context context;
	
	//通过本地变量引入字体大小
	private float font_size = 12;
	
	//是否是新的数据
	private boolean is_newData = false;
	
	//字体大小保存的sharePre
	private static final String SHARED_PRE_FONT_SIZE = "FontSize";
	/**
	 * The size is stored as a float under FontSize.FontSizes.FONT_SIZE_KEY and the id as a float
	 * under this key, both in the SHARED_PRE_FONT_SIZE file.
	 */
	private static final String SHARED_FONT_SIZE_ID_KEY = "fontSizeId";
	
	//字典样式的值
	public static final int DICT_STYLE_NONE = 0;
	/**
	 * getDictStyle derives one of these from the default locale; getFontPathByLan and
	 * getDefaultZHCT use it to choose between simplified, traditional and Hong Kong fonts.
	 */
	public static final int DICT_STYLE_CA = 1;
	public static final int DICT_STYLE_BA = 2;
	public static final int DICT_STYLE_HA = 3;
	public static final int DICT_STYLE_KA = 4;
	public static final int DICT_STYLE_JA = 5;
	public static final int DICT_STYLE_TA = 6;
	public static final int DICT_STYLE_BA_M = 7;
	public static final int DICT_STYLE_BA_S = 8;
	
	//音标类型sharePre
	public static final String DJ_KK_TYPE = "djkk";//通用DJKK标签
	/**
	 * DJ_KK_TYPE names both the preference file and the key holding the tag value;
	 * SETTING_DJ_KK_KEY in the same file holds the integer DISPLAY_ setting read by
	 * getSharedDJKKValue.
	 */
	public static final String DJ_VALUE = "dj";
	public static final String KK_VALUE = "kk";
	public static final String SETTING_DJ_KK_KEY = "phonetic_symbol_display";
	public static final int DISPLAY_NONE = 0; // 不显示
	public static final int DISPLAY_DJ = 1; // DJ显示
	public static final int DISPLAY_KK = 2; // KK显示
	
	public static final String RETRIEVAL_DICT_CLOUD_SEARCH= "com.dravoro.app.retrievaldict.CLOUDSEARCH";
	//云的相关配置
	public static final String CLOUD_SEARCH_HTTP_HEAD= "http://";
	public static final String CLOUD_SEARCH_BODY= ".wiktionary.org/w/index.php?action=render&title=";
	
	/**查询结果的URL标签*/
	public static final String QUERY_KEYWORD_RESULT_URL_KEY="entryword";
	/**查询结果的URL地址*/
	public static final String QUERY_KEYWORD_RESULT_URL="http://websearch.example/";
	/**查询结果的URL的默认接口*/
	public static final String QUERY_KEYWORD_PAGE_DEFAULT="api.php";
	/**查询结果的URL的默认接口 中文*/
	public static final String QUERY_KEYWORD_PAGE_CN="api_cn.php";
	/**
	 * getOnLineResult joins QUERY_KEYWORD_RESULT_URL, the page, this mark, the key, "=" and the
	 * encoded keyword.
	 */
	public static final String QUERY_KEYWORD_QUESTION_MARK="?";
	
	/**查询结果的方式:GET POST*/
	public static final String QUERY_METHOD_GET="GET";
	/**
	 * getOnLineResult sends POST only when its method argument equals QUERY_METHOD_POST; any other
	 * value, null included, gives GET.
	 */
	public static final String QUERY_METHOD_POST="POST";
	
	/**
	 * constructor
	 * @param context
	 * @param lanName 
	 */
	public FontConfig(Context context ,String lanName) {
		super();
		// Must be assigned before loadFontSize runs, since that reads the preferences through this
		// context.
		this.context = context;
		
		//调用函数 获得字体size
		this.loadFontSize();
		//获得数据是否最新
		this.loadIsDataNew();
	}

	/**
	 * 从持久化读取字体的size
	 */
	public void loadFontSize() {
		// A stored 0, which is also what a missing entry or a null context yields, falls back to
		// the default: nothing stored gives 20, a stored 28 gives 28.
		float defaultSize = FontConfig.IS_CE1550 ? FontConfig.FONT_SIZE_INIT_CE1550 : FontConfig.FONT_SIZE_INIT;
		float fontSize = FontConfig.getSharedFontSize(context);
		this.font_size = fontSize != 0 ?  fontSize : defaultSize;
	}
	
	//检测是否需要更新数据
	public void loadIsDataNew() {
	}
	
	//是否设置为最新的版本
	public boolean setDataNew() {
		return true;
	}
	
	/**
	 * 改变字体的大小
	 * @return
	 */
	public boolean changeFontSize() {
		//已经是最大的字体大小则回到初始大小
		if(this.font_size >= (FontConfig.IS_CE1550 ? FontConfig.FONT_SZIE_MAX_CE1550 : FontConfig.FONT_SZIE_MAX)) {
			// Wraps instead of clamping: from 20 the sizes go 24, 28, 32, and since 32 reaches
			// FONT_SZIE_MAX the next call resets to 20. A size above the maximum set through
			// setFontSize also resets on the next call.
			this.font_size = FontConfig.IS_CE1550 ? FontConfig.FONT_SIZE_INIT_CE1550 : FontConfig.FONT_SIZE_INIT;	
		} else {
			this.font_size += FontConfig.FONT_CHANGE_STEP;
		}
		
		//保存
		boolean ret = this.saveFontSize();
		
		// The new size stays in memory even when the commit fails; the result only reports whether
		// it was persisted.
		return ret;
	}
	
	/**
	 * save
	 * @return boolean
	 */
	public boolean saveFontSize() {
		// Builds a fresh SharedFontSize whose id is 0, so each save also overwrites any stored id
		// with 0.
		return FontConfig.setSharedFontSize(context, this.font_size);
	}

	//得到当前的字体大小
	public float getFontSize() {
		return font_size;
	}

	/**
	 * Changes memory only; call saveFontSize to persist.
	 */
	public void setFontSize(float font_size) {
		this.font_size = font_size;
	}

	public boolean getIsDataNew() {
		return is_newData;
	}

	public static int getProductId() {
		return FontConfig.getProductId(Build.DEVICE);
	}
	
	public static int getProductId(String device) {
			return (FontConfig.IS_CE1550 ? FontConfig.CA907_COMPATIBLE_PRODUCT : FontConfig.CA017_COMPATIBLE_PRODUCT);
	}
	
	/**
	 * 调试提示
	 * @param context
	 * @param message
	 * @param toast 上一次的提示
	 */
	public static void showInfo(Context context, String message,Toast toast) {
		// A previous toast is cancelled first so messages do not queue up.
		int duration = Toast.LENGTH_SHORT;
		if(toast != null) {
			toast.cancel();
		}
		Toast mToast = Toast.makeText(context, "------" + message + "--------", duration);
		mToast.show();
	}
	
	/**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(Context context, float spValue) {
        // Scales by display density and rounds half up; 15sp at density 1.5 is 22.5, plus 0.5
        // gives 23.
        return (int) (spValue * context.getResources().getDisplayMetrics().density +0.5f);
    }
    
    /** 
     * 从 px(像素) 的单位 转成为 sp 
     */
    public static float px2sp(Context context, float pxValue) { 
        return pxValue; 
    }
    
    /**
     * 返回高度
     * @param context
     * @return
     */
    public static int getTextHeight(Context context, float fontSize) {
		// One and a half times the pixel size, rounded: 20sp at density 1.5 is 30px, giving a
		// height of 45.
		return Math.round(FontConfig.sp2px(context, fontSize) * 1.5f);
    }
    
    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px
     * @param context
     * @param dipValue
     * @return
     */
    public static int dip2px(Context context, float dipValue) { 
         float scale = context.getResources().getDisplayMetrics().density; 
         // Adding 0.5 before the int cast rounds positive values to nearest: 9dp at density 1.5 is
         // 13.5 and becomes 14.
         return (int) (dipValue * scale + 0.5f); 
    } 

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dip 
     */
    public static float px2dip(Context context, int pxValue) { 
         final float scale = context.getResources().getDisplayMetrics().density; 
         // No rounding here, so px2dip of a dip2px result can differ slightly from the original
         // dip value.
         return ((float) pxValue / scale); 
    }
	
	//从后往前处理 保证前面的下标不变
		public static void resizeForTextFont(StringBuffer resource, ArrayList<Integer> arr,
				ArrayList<Integer> lens, float ratio) {
			
			// arr holds start offsets and lens the matching lengths, parallel and ascending;
			// reversing both lets each replacement change a segment's length without moving
			// offsets still to be processed. The caller's lists are left reversed.
			Collections.reverse(arr);
			Collections.reverse(lens);
			
			for (int i = 0; i < arr.size(); i++) {
				
				String tmp_str = resource.substring(arr.get(i), arr.get(i) + lens.get(i));
				String new_tmp_str = FontConfig.resizeForTextFont(tmp_str, ratio);
				resource.replace(arr.get(i), arr.get(i) + lens.get(i), new_tmp_str);
			}
		}
	
	/**
	 * 按倍率修改rt标签中的absSize
	 * @param tmp_str
	 * @param ratio 倍率
	 * @return
	 */
	private static String resizeForTextFont(String tmp_str, float ratio) {
		StringBuffer strNew = new StringBuffer("");
		String new_tmp_str = tmp_str;
		
		int index = -1;
		int length = 0;
		
		// A segment without "<rt" comes back unchanged; otherwise the first absSize= value, read
		// up to the next '>', is multiplied by ratio and written back without its fraction, so
		// absSize=20 with ratio 1.5 becomes absSize=30.
		int rt_index = tmp_str.indexOf("<rt");
		
		//如果有rt
		if(rt_index != -1) {
			float font_size = 0;
			
			int f_sp = tmp_str.indexOf("absSize=");
			int last_index = tmp_str.indexOf(">", f_sp);
			
			String temp_font = tmp_str.substring(f_sp + "absSize=".length(), last_index);
			temp_font = TextUtils.isEmpty(temp_font) ? "0.0" : temp_font;
			font_size = Float.valueOf(temp_font);
			
			// index and length cover exactly the old number, so the rebuild below keeps everything
			// on both sides of it.
			index = f_sp + "absSize=".length();
			length = last_index - f_sp - "absSize=".length();
			
			float bigSize = font_size * ratio;
			String new_size = String.valueOf(bigSize);
			// Cutting at the first '.' of the float text truncates instead of rounding: 13 with
			// ratio 1.5 is 19.5 and becomes 19.
			new_size = TextUtils.isEmpty(temp_font) ? "" : new_size.substring(0,new_size.indexOf("."));
			
			strNew.append(tmp_str.substring(0, index)).append(new_size).append(tmp_str.substring(index + length));
			new_tmp_str = strNew.toString();
		}

		return new_tmp_str;
	}

	/**
	 * Keeps the part before the first '.', or the whole string when there is none: "12.mp3" gives
	 * "12", "abc" stays "abc".
	 */
	public static String getRealVoiceIndex(String index) {
		int per_index = index.indexOf(FontConfig.PERIOD);
		per_index = (per_index == -1) ? index.length() : per_index;
		
		String foldName = index.substring(0,per_index);
		return foldName;
	}
	
	public static void removeOnMouseOverTag(StringBuffer content) {
		// Each pass deletes from onmouseover=callsnd( through the ')' that opens the closing
		// marker, then searches again from the start, so every occurrence goes; when the closing
		// marker is absent the deletion runs to the end of the buffer.
		for(int label_index = content.indexOf("onmouseover=callsnd("); label_index != -1; label_index = content.indexOf("onmouseover=callsnd(")) {
			
			int out_index = content.indexOf("),onmouseout=stopsnd()>",label_index);
			out_index = (out_index == -1) ? content.length() : out_index;
			
			content.replace(label_index, out_index + ")".length(), "");
		}
	}
	
	public static void removeAllPicUrl(StringBuffer content, String[] arr) {
		// arr[0] is the opening text and arr[1] the closing text; each match is removed with both
		// markers, searching again from the start, and with no closing text the rest of the buffer
		// is removed. arr[0] must be non-empty, since an empty one matches at 0 on every pass.
		for(int label_index = content.indexOf(arr[0]); label_index != -1; label_index = content.indexOf(arr[0])) {
			
			int out_index = content.indexOf(arr[1],label_index + arr[0].length());
			out_index = (out_index == -1) ? content.length() : out_index;
			
			content.replace(label_index, out_index + arr[1].length(), "");
		}
	}
	
	private static final char CHAR_NEW_LINE = '\n';
	private static final char CHAR_SPACE = ' ';
	private static final char CHAR_CR = '\r';
	/**
	 * Closing text of each region that getAllSentenceVOI and removeAllSentence cut out after a
	 * FONT_BA_END marker.
	 */
	private static final String DEF_LABEL_BEGIN = "</sup><def";
	
	/**
	 * 获取标签后的语音索引列表
	 * @param contentOld
	 * @param isBS
	 * @param isDefEnd
	 */
	@SuppressWarnings("static-access")
	public static ArrayList<String> getAllSentenceVOI(StringBuffer contentOld, boolean isBS, boolean isDefEnd) {
		// Works on a copy, so the caller's buffer is left as it was; only the collected indexes
		// are returned.
		StringBuffer content = new StringBuffer(contentOld);
		ArrayList<String> arr =  new ArrayList<String>();
		int offset = 0;
		
		// For "BestaHeiCN.ttf 12 x</sup><def>", offset skips the marker and one character to land
		// on "12"; the text up to the first newline, else space, else carriage return gives "12",
		// and everything from just after the marker through one character past </sup><def becomes
		// CET, leaving "BestaHeiCN.ttf1". The next search starts at offset, so a marker already
		// handled is not found again; the loop stops at a marker with no closing text or no
		// separator.
		for(int label_index = content.indexOf(FONT_BA_END); label_index != -1; label_index = content.indexOf(FONT_BA_END,offset)) {
			String voi_str = FONT_BA_END;
			offset = label_index + voi_str.length() + 1;
			
			int out_index = content.indexOf(DEF_LABEL_BEGIN, label_index);
			
			if(out_index == -1) { //没有了
				break;
			}
			
			label_index = offset - 1;
			out_index = (out_index != -1) ? out_index + DEF_LABEL_BEGIN.length() : content.length();
			String tmp_data = content.substring(offset, out_index);
			int tab_index = tmp_data.indexOf(CHAR_NEW_LINE);
			tab_index = tab_index == -1 ? tmp_data.indexOf(CHAR_SPACE) : tab_index;
			tab_index = tab_index == -1 ? tmp_data.indexOf(CHAR_CR) : tab_index;
			//格式读取不出来
			if(tab_index == -1) {
				break;
			}
			
			voi_str = content.substring(offset,offset + tab_index);
			voi_str = voi_str.trim();
			if(!voi_str.equals(FontConfig.CET)) {
				arr.add(voi_str);
				
				content.replace(label_index , out_index + 1, FontConfig.CET);
			}
		}
		
		return arr;
	}
	
	private static final String TAG_MP3_VOICE = "MP3发音";
	@SuppressWarnings("static-access")
	public static void removeAllSentence(StringBuffer content, boolean suffix) {
		// Deletes each marker through one character past </sup><def, or to the end, then checks
		// whether the five characters starting ten before the cut read MP3发音; if so, it also
		// removes from three characters before that word up to the cut.
		for(int label_index = content.indexOf(FONT_BA_END); label_index != -1; label_index = content.indexOf(FONT_BA_END)) {
			
			int out_index = content.indexOf(DEF_LABEL_BEGIN,label_index);
			out_index = (out_index != -1) ? out_index + DEF_LABEL_BEGIN.length() : content.length();
			
			content.replace(label_index , out_index + 1, "");
			
			int tag_index = label_index - (TAG_MP3_VOICE.length() + 5); //</a>
			
			//去除mp3Voice
			if(tag_index > 0) {
				String tag_mp3_str_real = content.substring(tag_index,tag_index + TAG_MP3_VOICE.length());
				if(tag_mp3_str_real.equals(TAG_MP3_VOICE)) {
					tag_index = (tag_index - "<a>".length());
					content.replace(tag_index , label_index, "");
				}
			}
		}
	}
	
	/**
	 * When is_show is false every <img src= … /> element is stripped; otherwise content is left
	 * untouched.
	 */
	public static void displayContent(StringBuffer content, boolean is_show) {
		if(!is_show) {
			FontConfig.removeAllPicUrl(content,FontConfig.IMAGE_URL);
		}			
	}
	
	private static final String[] IMAGE_URL = {"<img src=","/>"};
	
	/**
	 * Text that getAllSentenceVOI leaves in place of each region it consumes; a collected value
	 * equal to it is skipped.
	 */
	private static final String CET = "1";
	
	//按音标设置去除不显示的音标内容
	public static void displayDJKK(StringBuffer content, int display) {
		// Keeps only the matching tag pair and its contents: DISPLAY_DJ drops every <kk>…</kk>,
		// DISPLAY_KK drops every <dj>…</dj>, and DISPLAY_NONE or any other value drops both. With
		// DISPLAY_KK, "a<dj>x</dj><kk>y</kk>" becomes "a<kk>y</kk>".
		String[] dj_tag = {"<" + DJ_VALUE + ">", "</" + DJ_VALUE + ">"};
		String[] kk_tag = {"<" + KK_VALUE + ">", "</" + KK_VALUE + ">"};
		if(display != DISPLAY_DJ) {
			FontConfig.removeAllPicUrl(content, dj_tag);
		}
		if(display != DISPLAY_KK) {
			FontConfig.removeAllPicUrl(content, kk_tag);
		}
	}
	
	public static Context getPkgContext(Context context, String pkgName) {
		// Returns null instead of throwing when the context or name is missing or the package is
		// not installed, so callers must check for null.
		if(context == null || TextUtils.isEmpty(pkgName)) {
			return null;
		}
		try {
			return context.createPackageContext(pkgName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
	
	public static String getContextCacheDir(Context context) {
		if(context == null || context.getCacheDir() == null) {
			return null;
		}
		return context.getCacheDir().getAbsolutePath();
	}
	
	public static Context getEngineContext(Context context) {
		return FontConfig.getPkgContext(context, RETRIEVAL_DICT_PKG_NAME);
	}
	
	//字符相关的判断
	public static boolean isCharZH(char c) {
		return FontConfig.iswchinese(c);
	}
	
	/**
	 * Each position is tested as a single CJK char and as the start of a 503 Chinese surrogate
	 * pair; the pair test needs a following char, so the last position is tested only as a single
	 * char.
	 */
	public static boolean isStringHasZHCharWithUC(String content) {
		if(TextUtils.isEmpty(content)) {
			return false;
		}
		for(int i = 0; i < content.length(); i++) {
			char c = content.charAt(i);
			if(FontConfig.isCharZH(c)) {
				return true;
			}
			if(i + 1 < content.length() && FontConfig.isUCS5CharZH(c, content.charAt(i + 1))) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean isContentAllUCS5Chars(String content) {
		// Odd lengths fail at once; otherwise chars are checked two at a time, so any single BMP
		// char makes the result false: one pair followed by "ab" fails.
		if(TextUtils.isEmpty(content) || content.length() % 2 != 0) {
			return false;
		}
		for(int i = 0; i < content.length(); i += 2) {
			if(!FontConfig.isCharUCS5(content.charAt(i), content.charAt(i + 1))) {
				return false;
			}
		}
		return true;
	}
	
	//语言标志转化为语言字符串
	private static String getMaskLan(int mask) {
		return String.valueOf((char) mask);
	}
	
	public static String judgeTheChar(char c) {
		// Tests run in this order and the first match wins: 'a' gives "1", '中' gives "A", '5'
		// gives SELF_DEFINE_LEN_NUM and '!' gives SELF_DEFINE_LEN_NULL. Accented Latin and Greek
		// letters are not tested here and also give SELF_DEFINE_LEN_NULL.
		if(FontConfig.isEnglishChars(c)) {
			return FontConfig.getMaskLan(MASK_ENGLISH);
		} else if(FontConfig.iswchinese(c)) {
			return FontConfig.getMaskLan(MASK_CHINESE);
		} else if(FontConfig.iswjapanese(c)) {
			return FontConfig.getMaskLan(MASK_JAPANESE);
		} else if(FontConfig.iswKorean(c)) {
			return FontConfig.getMaskLan(MASK_KOREAN);
		} else if(FontConfig.isThChars(c)) {
			return FontConfig.getMaskLan(MASK_THAI);
		} else if(FontConfig.iswArabic(c)) {
			return FontConfig.getMaskLan(MASK_ARABIC);
		} else if(FontConfig.iswHindi(c)) {
			return FontConfig.getMaskLan(MASK_HINDI);
		} else if(FontConfig.isRUChars(c)) {
			return FontConfig.getMaskLan(MASK_RUSSIAN);
		} else if(FontConfig.iswBiaoZhu(c)) {
			return FontConfig.getMaskLan(MASK_BIAOZHU);
		} else if(FontConfig.isNum(c)) {
			return SELF_DEFINE_LEN_NUM;
		}
		return SELF_DEFINE_LEN_NULL;
	}
	
	public static String judgeLanguage(String content) {
		// Decides from the first character only, or from the first two when they form a surrogate
		// pair, so "abc中" is English ("1"); a pair outside the ZH, KO and SIGN ranges yields
		// SELF_DEFINE_LEN_NULL.
		if(TextUtils.isEmpty(content)) {
			return SELF_DEFINE_LEN_NULL;
		}
		if(content.length() > 1 && FontConfig.isCharUCS5(content.charAt(0), content.charAt(1))) {
			String lan = FontConfig.getUCS5Lan(content.charAt(0), content.charAt(1));
			return lan != null ? lan : SELF_DEFINE_LEN_NULL;
		}
		return FontConfig.judgeTheChar(content.charAt(0));
	}
	
	public static boolean isStringHasZHChar(String content) {
		if(TextUtils.isEmpty(content)) {
			return false;
		}
		for(int i = 0; i < content.length(); i++) {
			if(FontConfig.isCharZH(content.charAt(i))) {
				return true;
			}
		}
		return false;
	}
	
	public static String listWord2KeyWord(CharSequence listWord) {
		return listWord == null ? "" : listWord.toString().trim();
	}
	
	public static boolean isSentenceEnd(char c) {
		// Accepts the ASCII, ideographic and full-width forms of full stop, exclamation mark and
		// question mark.
		return c == '.' || c == '!' || c == '?' || c == '\u3002' || c == '\uff01' || c == '\uff1f';
	}
	
	//平假名 片假名
	public static boolean iswjapanese(char c) {
		// Hiragana and Katakana blocks plus Katakana Phonetic Extensions; kanji are not included
		// and classify as Chinese in judgeTheChar.
		return (c >= 0x3040 && c <= 0x30FF) || (c >= 0x31F0 && c <= 0x31FF);
	}
	
	public static boolean iswKorean(char c) {
		// Hangul Syllables, Hangul Jamo and Hangul Compatibility Jamo.
		return (c >= 0xAC00 && c <= 0xD7A3) || (c >= 0x1100 && c <= 0x11FF) || (c >= 0x3130 && c <= 0x318F);
	}
	
	//自造字 私用区
	public static boolean iswselfmade(char c) {
		return c >= 0xE000 && c <= 0xF8FF;
	}
	
	//香港字 私用区
	public static boolean iswhongkong(char c) {
		// A subrange of the iswselfmade range, so every char passing this also passes iswselfmade.
		return c >= 0xE000 && c <= 0xF848;
	}
	
	public static boolean iswchinese(char c) {
		// CJK Unified Ideographs up to U+9FA5 and Extension A; ideographs stored as surrogate
		// pairs are not matched here.
		return (c >= 0x4E00 && c <= 0x9FA5) || (c >= 0x3400 && c <= 0x4DB5);
	}
	
	//注音符号
	public static boolean iswBiaoZhu(char c) {
		// Bopomofo and Bopomofo Extended blocks.
		return (c >= 0x3100 && c <= 0x312F) || (c >= 0x31A0 && c <= 0x31BF);
	}
	
	public static boolean isEnglishChars(char c) {
		return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
	}
	
	public static boolean isRUChars(char c) {
		// Basic Russian letters plus Ё and ё; other Cyrillic letters fall outside this test.
		return (c >= 0x0410 && c <= 0x044F) || c == 0x0401 || c == 0x0451;
	}
	
	public static boolean isThChars(char c) {
		return c >= 0x0E00 && c <= 0x0E7F;
	}
	
	public static boolean isLatin(char c) {
		return c >= 0x00C0 && c <= 0x024F;
	}
	
	public static boolean isGreek(char c) {
		return c >= 0x0370 && c <= 0x03FF;
	}
	
	public static boolean isCyrillic(char c) {
		return c >= 0x0400 && c <= 0x04FF;
	}
	
	//欧语中的非英文字母
	public static boolean isOuYuSelf(char c) {
		return FontConfig.isOuYu(c) && !FontConfig.isEnglishChars(c);
	}
	
	public static boolean isOuYu(char c) {
		// isCyrillic covers the whole Cyrillic block, so Russian letters pass here as well as
		// isRUChars.
		return FontConfig.isEnglishChars(c) || FontConfig.isLatin(c) || FontConfig.isGreek(c) || FontConfig.isCyrillic(c);
	}
	
	public static boolean iswArabicAlpha(char c) {
		return c >= 0x0621 && c <= 0x064A;
	}
	
	public static boolean iswArabic(char c) {
		// Arabic block plus Arabic Presentation Forms-A and -B.
		return (c >= 0x0600 && c <= 0x06FF) || (c >= 0xFB50 && c <= 0xFDFF) || (c >= 0xFE70 && c <= 0xFEFF);
	}
	
	public static boolean iswHindi(char c) {
		return c >= 0x0900 && c <= 0x097F;
	}
	
	public static boolean isHindiDigit(char c) {
		// Devanagari digits, which also pass iswHindi.
		return c >= 0x0966 && c <= 0x096F;
	}
	
	public static String getDefaultSdcardStorage() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	public static int getBADictStyle() {
		return DICT_STYLE_BA;
	}
	
	//根据系统语言得到字典样式
	public static int getDictStyle() {
		// zh_CN gives BA, zh_HK gives HA, any other Chinese locale, plain zh included, gives CA;
		// Korean, Japanese and Thai get their own styles and everything else NONE. The locale is
		// read on every call, so a change takes effect at once.
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		String country = locale.getCountry();
		if("zh".equals(language)) {
			if("CN".equals(country)) {
				return DICT_STYLE_BA;
			} else if("HK".equals(country)) {
				return DICT_STYLE_HA;
			}
			return DICT_STYLE_CA;
		} else if("ko".equals(language)) {
			return DICT_STYLE_KA;
		} else if("ja".equals(language)) {
			return DICT_STYLE_JA;
		} else if("th".equals(language)) {
			return DICT_STYLE_TA;
		}
		return DICT_STYLE_NONE;
	}
	
	public static void initDJKKSetting(Context context) {
		// Copies the system display setting, mapped to "kk", "" or "dj", into the value that
		// getDJKKValue and getSetDJKKUrl read; with DISPLAY_NONE the stored string becomes empty.
		FontConfig.setDJKKValue(context, FontConfig.getSharedDJKKValue(context));
	}
	
	public static String getDJKKValue(Context context) {
		if(context == null) {
			return DJ_VALUE;
		}
		SharedPreferences sp = context.getSharedPreferences(DJ_KK_TYPE, Context.MODE_PRIVATE);
		// Gives "dj" both for a null context and when nothing has been stored yet.
		return sp.getString(DJ_KK_TYPE, DJ_VALUE);
	}
	
	public static void setDJKKValue(Context context, String value) {
		if(context == null) {
			return;
		}
		SharedPreferences sp = context.getSharedPreferences(DJ_KK_TYPE, Context.MODE_PRIVATE);
		sp.edit().putString(DJ_KK_TYPE, value).commit();
	}
	
	public static String getSetDJKKUrl(Context context) {
		// Produces a query fragment such as djkk=kk; after initDJKKSetting with DISPLAY_NONE it is
		// "djkk=" with an empty value.
		return DJ_KK_TYPE + "=" + FontConfig.getDJKKValue(context);
	}
	
	public static float getSharedFontSize(Context context) {
		SharedFontSize size = new SharedFontSize();
		// A null context leaves the fresh holder untouched, so the result is 0, which loadFontSize
		// reads as "use the default".
		FontConfig.getSharedFontSize(context, size);
		return size.getFontSizeValue();
	}
	
	public static void getSharedFontSize(Context context, SharedFontSize size) {
		if(context == null || size == null) {
			return;
		}
		SharedPreferences sp = context.getSharedPreferences(SHARED_PRE_FONT_SIZE, Context.MODE_PRIVATE);
		// Both values come back as 0 when absent.
		size.setFontSizeId(sp.getFloat(SHARED_FONT_SIZE_ID_KEY, 0));
		size.setFontSizeValue(sp.getFloat(FontSize.FontSizes.FONT_SIZE_KEY, 0));
	}
	
	public static boolean setSharedFontSize(Context context, SharedFontSize size) {
		if(context == null || size == null) {
			return false;
		}
		SharedPreferences sp = context.getSharedPreferences(SHARED_PRE_FONT_SIZE, Context.MODE_PRIVATE);
		// Both floats go in one edit and are committed together, so the result tells whether the
		// write reached storage.
		return sp.edit()
				.putFloat(SHARED_FONT_SIZE_ID_KEY, size.getFontSizeId())
				.putFloat(FontSize.FontSizes.FONT_SIZE_KEY, size.getFontSizeValue())
				.commit();
	}
	
	public static boolean setSharedFontSize(Context context, float fontSize) {
		SharedFontSize size = new SharedFontSize();
		size.setFontSizeValue(fontSize);
		return FontConfig.setSharedFontSize(context, size);
	}
	
	//系统设置中的音标显示方式
	public static String getSharedDJKKValue(Context context) {
		if(context == null) {
			return DJ_VALUE;
		}
		SharedPreferences sp = context.getSharedPreferences(DJ_KK_TYPE, Context.MODE_PRIVATE);
		// DISPLAY_KK gives "kk", DISPLAY_NONE gives "", and DISPLAY_DJ or any unknown number gives
		// "dj"; an absent setting counts as DJ.
		int display = sp.getInt(SETTING_DJ_KK_KEY, DISPLAY_DJ);
		if(display == DISPLAY_KK) {
			return KK_VALUE;
		} else if(display == DISPLAY_NONE) {
			return "";
		}
		return DJ_VALUE;
	}
	
	public static HttpClient getHttpClient(Context context) {
		// A new client is created on every call.
		return new DefaultHttpClient();
	}
	
	//在线查询关键字的结果
	public static String getOnLineResult(Context context, String keyword, String method) throws Exception {
		// A keyword with any CJK char goes to the Chinese page: "cat" requests
		// …/api.php?entryword=cat, "猫" requests …/api_cn.php?entryword=%E7%8C%AB. The request runs
		// on the calling thread, so call this off the main thread; network errors propagate as
		// exceptions and any status other than 200 returns null.
		String page = FontConfig.isStringHasZHChar(keyword) ? QUERY_KEYWORD_PAGE_CN : QUERY_KEYWORD_PAGE_DEFAULT;
		String url = QUERY_KEYWORD_RESULT_URL + page + QUERY_KEYWORD_QUESTION_MARK
				+ QUERY_KEYWORD_RESULT_URL_KEY + "=" + URLEncoder.encode(keyword == null ? "" : keyword, "UTF-8");
		HttpUriRequest request = QUERY_METHOD_POST.equals(method) ? new HttpPost(url) : new HttpGet(url);
		HttpResponse response = FontConfig.getHttpClient(context).execute(request);
		if(response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
			return null;
		}
		return EntityUtils.toString(response.getEntity(), "UTF-8");
	}
	
	//旧的语言标志转化为语言
	public static String judgeOldLan(int mask, boolean isSetLan) {
		if(mask == MASK_NULL || mask == MASK_NO_SETLANG) {
			// Sentinels first, then MASK_PINYIN and the zero YINBIAO mark; any other value becomes
			// its character, so 0x31 gives "1".
			return SELF_DEFINE_LEN_NULL;
		} else if(mask == MASK_PINYIN) {
			return SELF_DEFINE_LEN_PINYIN;
		} else if(mask == MASK_YINBIAO) {
			return SELF_DEFINE_LEN_YINBIAO;
		}
		return FontConfig.getMaskLan(mask);
	}
	
	public static boolean isPronounceUsedLanSign(CrossSearchInfo info) {
		return info != null;
	}
	
	//发音用的字符串及语言
	public static String[] handleForPronStr(CrossSearchInfo info, String content) {
		// The language is detected only when info is non-null; the content is returned as given,
		// untrimmed.
		String lan = FontConfig.isPronounceUsedLanSign(info) ? FontConfig.judgeLanguage(content) : SELF_DEFINE_LEN_NULL;
		return new String[] {content, lan};
	}
	
	public static boolean isNum(char c) {
		return c >= '0' && c <= '9';
	}
	
	public static String judgeIsNum(char c) {
		return FontConfig.isNum(c) ? SELF_DEFINE_LEN_NUM : null;
	}
	
	//正确显示用的字符串及语言
	public static String[] handleForCorrectStr(CrossSearchInfo info, String content) {
		// The display string is trimmed, but the language is judged on the untrimmed content.
		return new String[] {content == null ? "" : content.trim(), FontConfig.judgeLanguage(content)};
	}
	
	//标记字体用的字符串及字体路径
	public static String[] handleForMarkFontStr(CrossSearchInfo info, String content) {
		String lan = FontConfig.judgeLanguage(content);
		return new String[] {content, FontConfig.getFontPathByLan(lan, content)};
	}
	
	//索引用的字符串及语言
	public static String[] handleForSearchStr(CrossSearchInfo info, String content) {
		return new String[] {FontConfig.listWord2KeyWord(content), FontConfig.judgeLanguage(content)};
	}
	
	public static MarkRange getCurrentMarkRange(MarkRange range) {
		return range;
	}
	
	public static String addPronList(String content) {
		return content == null ? "" : content;
	}
	
	//字符数 补充字符算作一个
	public static int getStringChars(String content) {
		if(TextUtils.isEmpty(content)) {
			return 0;
		}
		// Counts code points, so a surrogate pair counts once: "a" plus one pair gives 2 though
		// length() is 3.
		return content.codePointCount(0, content.length());
	}
	
	public static String[] judgeLanguage(Context context, String content, String lan, MarkRange range, String defaultLan) {
		// A non-empty lan replaces the detected language; the font path then follows that language
		// unless content starts with a surrogate pair, which takes precedence in getFontPathByLan.
		String realLan = FontConfig.changeLan(FontConfig.judgeLanguage(content), lan);
		return new String[] {realLan, FontConfig.getFontPathByLan(realLan, content)};
	}
	
	public static String changeLan(String lan, String newLan) {
		return TextUtils.isEmpty(newLan) ? lan : newLan;
	}
	
	public static String getDefaultZHLan(String content) {
		// Any CJK char anywhere makes the result simplified or traditional Chinese by dict style;
		// otherwise the first character decides.
		return FontConfig.isStringHasZHChar(content) ? FontConfig.getDefaultZHCT(content) : FontConfig.judgeLanguage(content);
	}
	
	//根据字典样式得到简体或繁体
	public static String getDefaultZHCT(String content) {
		// Only the zh_CN style gives simplified ("3"); every other locale, non-Chinese ones
		// included, gives traditional ("2").
		return FontConfig.getDictStyle() == DICT_STYLE_BA
				? FontConfig.getMaskLan(MASK_CHINESE_SIMPLIFIED)
				: FontConfig.getMaskLan(MASK_CHINESE_TRADITIONAL);
	}
	
	public static void handle(StringBuffer content) {
		FontConfig.handle(content, new ArrayList<Integer>());
	}
	
	public static void handle(StringBuffer content, int[] count) {
		ArrayList<Integer> list = new ArrayList<Integer>();
		FontConfig.handle(content, list);
		// The number of wrapped pairs goes into count[0] only when the array has room.
		if(count != null && count.length > 0) {
			count[0] = list.size();
		}
	}
	
	//补充字符外加字体标签 从后往前处理 保证前面的下标不变
	public static void handle(StringBuffer content, ArrayList<Integer> list) {
		if(content == null) {
			return;
		}
		// Scanning from the end means tags inserted after position i never move the unscanned text
		// before it. Only pairs with a known font are wrapped, and list gets their offsets in the
		// original text in ascending order, since each is added at the front. "a" followed by a
		// 502 pair becomes a<font face="…BestaSongSM502.ttf">pair</font> and list receives 1.
		for(int i = content.length() - 2; i >= 0; i--) {
			char high = content.charAt(i);
			char low = content.charAt(i + 1);
			if(!FontConfig.isCharUCS5(high, low)) {
				continue;
			}
			String path = FontConfig.getUCS5CharFontPath(high, low);
			if(path != null) {
				// The end tag goes in first; inserting the begin tag first would shift the pair
				// and make i + 2 point inside it.
				content.insert(i + 2, FONT_TAG_END);
				content.insert(i, FONT_TAG_BEGIN + path + FONT_TAG_MIDDLE);
				if(list != null) {
					list.add(0, i);
				}
			}
		}
	}
	
	public static Spanned getContentUCS5TypefaceSpan(Spanned spanned) {
		if(spanned == null) {
			return null;
		}
		SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
		// Each valid pair with a known font gets an EngTypefaceSpan, and the index steps past both
		// chars of any valid pair, so a low surrogate is never read as the start of another pair.
		for(int i = 0; i + 1 < builder.length(); i++) {
			char high = builder.charAt(i);
			char low = builder.charAt(i + 1);
			if(FontConfig.isCharUCS5(high, low)) {
				String path = FontConfig.getUCS5CharFontPath(high, low);
				if(path != null) {
					builder.setSpan(FontConfig.getFontPathTypefaceSpan(path), i, i + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				i++;
			}
		}
		return builder;
	}
	
	public static Spanned getContentUCS5TypefaceSpan(String content) {
		// The markup is parsed by Html.fromHtml first, so pairs are found in the displayed text
		// rather than in tag text.
		return FontConfig.getContentUCS5TypefaceSpan(Html.fromHtml(content == null ? "" : content));
	}
	
	public static Spanned getContenTypefaceSpan(String[] contents, String lan) {
		// Pieces are appended in order, nulls skipped, and each gets its own span from lan plus
		// that piece's own leading chars, so a piece starting with a surrogate pair gets the
		// pair's font whatever lan says.
		SpannableStringBuilder builder = new SpannableStringBuilder();
		if(contents == null) {
			return builder;
		}
		for(String content : contents) {
			if(content == null) {
				continue;
			}
			int start = builder.length();
			builder.append(content);
			TypefaceSpan span = FontConfig.getLanTypefaceSpan(lan, content);
			if(span != null) {
				builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return builder;
	}
	
	public static boolean isInsertSpanned(String content) {
		return !TextUtils.isEmpty(content) && content.contains(FONT_TAG_BEGIN);
	}
	
	public static String getFontPathByLan(String lan, String content) {
		// A leading surrogate pair decides first, and a pair outside both font ranges returns null
		// without looking at lan. Otherwise simplified gives the CN font, traditional the HK font
		// under zh_HK and the TW font elsewhere, generic Chinese follows the dict style, and
		// Korean or Japanese marks, their Chinese-char marks included, get the KR or JP font;
		// anything else gives null.
		if(content != null && content.length() > 1 && FontConfig.isCharUCS5(content.charAt(0), content.charAt(1))) {
			return FontConfig.getUCS5CharFontPath(content.charAt(0), content.charAt(1));
		}
		if(lan == null) {
			return null;
		}
		if(lan.equals(FontConfig.getMaskLan(MASK_CHINESE_SIMPLIFIED))) {
			return FONT_BA;
		} else if(lan.equals(FontConfig.getMaskLan(MASK_CHINESE_TRADITIONAL))) {
			return FontConfig.getDictStyle() == DICT_STYLE_HA ? FONT_HA : FONT_CA;
		} else if(lan.equals(FontConfig.getMaskLan(MASK_CHINESE))) {
			int style = FontConfig.getDictStyle();
			return style == DICT_STYLE_BA ? FONT_BA : (style == DICT_STYLE_HA ? FONT_HA : FONT_CA);
		} else if(lan.equals(FontConfig.getMaskLan(MASK_KOREAN)) || lan.equals(FontConfig.getMaskLan(MASK_KOREAN_CHI_CHAR))) {
			return FONT_KA;
		} else if(lan.equals(FontConfig.getMaskLan(MASK_JAPANESE)) || lan.equals(FontConfig.getMaskLan(MASK_JAP_CHI_CHAR))) {
			return FONT_JA;
		}
		return null;
	}
	
	public static Typeface getFontPathTypeface(String path) {
		// A null or empty path yields Typeface.DEFAULT from the cache lookup.
		return FontConfig.getStaticTypeface(FontConfig.getCorrectFontFamily(path));
	}
	
	public static Typeface getLanTypeface(String lan, String content) {
		return FontConfig.getFontPathTypeface(FontConfig.getFontPathByLan(lan, content));
	}
	
	public static TypefaceSpan getFontPathTypefaceSpan(String path) {
		// Every span built here is an EngTypefaceSpan, which correctTypefacePath recognises and
		// leaves alone.
		return FontConfig.getEngTypefaceSpan(path);
	}
	
	public static TypefaceSpan getLanTypefaceSpan(String lan, String content) {
		String path = FontConfig.getFontPathByLan(lan, content);
		return path == null ? null : FontConfig.getFontPathTypefaceSpan(path);
	}
	
	//把以字体路径为family的TypefaceSpan换成可以加载字体文件的span
	public static Spanned correctTypefacePath(Spanned spanned) {
		if(spanned == null) {
			return null;
		}
		// Each other TypefaceSpan is removed and re-added as an EngTypefaceSpan over the same
		// start, end and flags, with its family used as the font path; skipping EngTypefaceSpans
		// means a second pass changes nothing.
		SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
		TypefaceSpan[] spans = builder.getSpans(0, builder.length(), TypefaceSpan.class);
		for(TypefaceSpan span : spans) {
			if(span instanceof EngTypefaceSpan) {
				continue;
			}
			int start = builder.getSpanStart(span);
			int end = builder.getSpanEnd(span);
			int flags = builder.getSpanFlags(span);
			builder.removeSpan(span);
			builder.setSpan(FontConfig.getFontPathTypefaceSpan(span.getFamily()), start, end, flags);
		}
		return builder;
	}
	
	public static String getCorrectFontFamily(String path) {
		return (FontConfig.IS_CE1550 && path != null) ? FONT_CE1550 : path;
	}
	
	public static EngTypefaceSpan getEngTypefaceSpan(String path) {
		return new EngTypefaceSpan(FontConfig.getCorrectFontFamily(path));
	}
	
	//已加载的字体
	private static final HashMap<String, Typeface> sTypefaceMap = new HashMap<String, Typeface>();
	
	public static synchronized Typeface getStaticTypeface(String path) {
		// Synchronized because the map is shared static state. Empty paths return DEFAULT without
		// caching; a missing file caches DEFAULT under its path, so a file that appears later is
		// not loaded by later calls.
		if(TextUtils.isEmpty(path)) {
			return Typeface.DEFAULT;
		}
		Typeface typeface = sTypefaceMap.get(path);
		if(typeface == null) {
			File file = new File(path);
			typeface = file.exists() ? Typeface.createFromFile(file) : Typeface.DEFAULT;
			sTypefaceMap.put(path, typeface);
		}
		return typeface;
	}
	
	public static Object getSpanObject(String value) {
		// A value starting with '#' is treated as a color, so "#FF0000" gives a red
		// ForegroundColorSpan; anything else, null included, is treated as a font path.
		return (value != null && value.startsWith("#")) ? FontConfig.getFontColorSpanObject(value) : FontConfig.getFontPathTypefaceSpan(value);
	}
	
	public static Object getBPSpanObject() {
		return FontConfig.getBPSpanObject(defaultBPProportion);
	}
	
	//按比例调整基线
	public static Object getBPSpanObject(final float proportion) {
		return new MetricAffectingSpan() {
			@Override
			public void updateDrawState(TextPaint tp) {
				// ascent() is negative, so adding ascent times proportion raises the text: with
				// the default 0.4 and an ascent of -20px the baseline moves up 8px. Measuring and
				// drawing apply the same shift so layout matches what is drawn.
				tp.baselineShift += (int) (tp.ascent() * proportion);
			}

			@Override
			public void updateMeasureState(TextPaint tp) {
				tp.baselineShift += (int) (tp.ascent() * proportion);
			}
		};
	}
	
	public static Object getFontColorSpanObject(String color) {
		return new ForegroundColorSpan(FontConfig.getIntColor(color));
	}
	
	public static int getIntColor(String color) {
		// Empty or unparsable colors fall back to black instead of throwing.
		if(TextUtils.isEmpty(color)) {
			return Color.BLACK;
		}
		try {
			return Color.parseColor(color);
		} catch (IllegalArgumentException e) {
			return Color.BLACK;
		}
	}
	
	public static boolean isCharUCS5(char high, char low) {
		return high >= CHAR_50_HIGH_BEGIN && high <= CHAR_50_HIGH_END
				&& low >= CHAR_50_LOW_BEGIN && low <= CHAR_50_LOW_END;
	}
	
	public static String getUCS5CharFontPath(char high, char low) {
		if(!FontConfig.isCharUCS5(high, low)) {
			return null;
		}
		if(high >= CHAR_502_HIGH_BEGIN && high <= CHAR_502_HIGH_END) {
			return FONT_502;
		} else if(high >= CHAR_503_HIGH_BEGIN && high <= CHAR_503_HIGH_END) {
			return FONT_503;
		}
		return null;
	}
	
	public static boolean isUCS5CharZH(char high, char low) {
		return FontConfig.isCharUCS5(high, low) && high >= CHAR_503_ZH_HIGH_BEGIN && high <= CHAR_503_ZH_HIGH_END;
	}
	
	public static boolean isUCS5CharSIGN(char high, char low) {
		return FontConfig.isCharUCS5(high, low) && high >= CHAR_503_SIGN_HIGH_BEGIN && high <= CHAR_503_SIGN_HIGH_END;
	}
	
	public static boolean isUCS5CharKO(char high, char low) {
		return FontConfig.isCharUCS5(high, low) && high >= CHAR_503_KO_HIGH_BEGIN && high <= CHAR_503_KO_HIGH_END;
	}
	
	public static String getUCS5Lan(char high, char low) {
		if(FontConfig.isUCS5CharZH(high, low)) {
			return FontConfig.getMaskLan(MASK_CHINESE);
		} else if(FontConfig.isUCS5CharKO(high, low)) {
			return FontConfig.getMaskLan(MASK_KOREAN);
		} else if(FontConfig.isUCS5CharSIGN(high, low)) {
			return SELF_DEFINE_LEN_NULL;
		}
		return null;
	}
	
	public static String getSettingFilePath(String fileName) {
		// For example, popwin_setting.xml resolves to <external
		// storage>/data/com.dravoro.app.retrievaldict/popwin_setting.xml.
		return FontConfig.getDefaultSdcardStorage() + TAG_BACKSLASH + RELATIVE_PATH_HEAD
				+ RETRIEVAL_DICT_PKG_NAME + TAG_BACKSLASH + fileName;
	}
	
	public static String getSystemLan() {
		return Locale.getDefault().toString();
	}
	
	public static int getToolBarHeight(Context context) {
		TypedValue tv = new TypedValue();
		// Resolves the theme's actionBarSize to pixels, or 0 when the theme does not define it.
		if(context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
			return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
		}
		return 0;
	}
	
	//字体大小的持久化数据
	public static class SharedFontSize {
		/**
		 * Plain holder for the two preference floats; a new instance starts with both at 0, which
		 * the loaders treat as nothing stored.
		 */
		private float fontSizeId;
		private float fontSizeValue;
		
		public SharedFontSize() {
		}
		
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
	
	//主要是中文音标用英文来处理的情况
	static class EngTypefaceSpan extends TypefaceSpan {
	    /**
	     * Resolved once in the constructor through the shared cache, so drawing does not reload
	     * the font file.
	     */
	    private final Typeface mTypeface;

	    /**
	     * An span which changes the typeface.
	     *
	     * @param family The font path for this typeface.
	     */
	    public EngTypefaceSpan(String family) {
	        super(family);
	        mTypeface = FontConfig.getStaticTypeface(family);
	    }

	    @Override
	    public void updateDrawState(TextPaint ds) {
	    	//韩文字体不倾斜
	    	boolean isKO = FontConfig.FONT_KA.equals(getFamily());
	    	// The Korean font gets a skew of -0.013 that is then reset to 0, so Korean text ends
	    	// upright; other fonts get a skew of -0.06 with fake bold switched off. Linear and
	    	// subpixel text are enabled in both cases.
	    	float ff = isKO ? 0.013f : 0.06f;
	    	ds.setLinearText(true);
	        ds.setTextSkewX(-ff);
	    	ds.setSubpixelText(true); 
	    	if (!isKO) {
	    		ds.setFakeBoldText(false);
	        } else {
	        	ds.setTextSkewX(0);
	    	}
	        ds.setTypeface(mTypeface);
	    }

	    @Override
	    public void updateMeasureState(TextPaint paint) {
	        // Measuring uses the same typeface as drawing, so widths match the glyphs drawn.
	        paint.setTypeface(mTypeface);
	    }
	}
}
