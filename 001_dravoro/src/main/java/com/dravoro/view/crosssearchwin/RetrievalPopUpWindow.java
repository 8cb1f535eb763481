/*
 * Builds a cross-search popup with one lookup button per dictionary or search action for a piece
 * of text, and sends the chosen lookup to other packages by intent, or plays speech directly. The
 * constructor copies and trims the caller's CrossSearchInfo and extends its remove list. It then
 * either starts pronunciation at once or, by default, loads the retrieval package's resources,
 * resolves the language, refreshes the software database and builds the popup. The button list
 * comes from a saved or XML setting per language, or else from fixed tables chosen by product id
 * and dictionary style, and is filtered by the remove list and by which target packages exist. A
 * single surviving button runs its lookup with no popup, and none shows a no-result tip. Tip
 * texts, animations, popup size and the active pronunciation are static, so every instance shares
 * them.
 */
package com.dravoro.view.crosssearchwin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.dravoro.util.sentencesearchorder.SentenceSearchOrder;
import com.dravoro.util.titlebar.BestaTitleBar;
import com.dravoro.util.voicecorrect.BestaCCorrectJar;
import com.dravoro.view.crosssearchwin.sign.SignHelper;
import com.dravoro.view.crosssearchwin.software.SoftwareDBHelper;
import com.dravoro.view.crosssearchwin.software.SoftwareUpdate;
import com.dravoro.view.crosssearchwin.stub.RetrievalPopUpWindowStub;
import com.dravoro.view.crosssearchwin.tools.FontConfig;
import com.dravoro.view.crosssearchwin.tools.MarqueeButton;
import com.dravoro.view.strokeorder.BestaStrokeOrder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class RetrievalPopUpWindow
{
	/**
	 * Log tag used only by printInfo.
	 */
	private static final String TAG = "popupWin";
	
	/**
	 * Null until initPopupView builds it, and set back to null by closePopUpWin and
	 * popupWindowDestroy. getPopupWindow returns it only when no initialised stub exists, so
	 * callers must expect null whenever no popup was shown.
	 */
	private PopupWindow popupWindow;
	/**
	 * Inflated in initPopupView from the layout resource that the retrieval package names in its
	 * meta-data, using that package's context so its resource ids resolve.
	 */
	private View view;
	/**
	 * Container inside view that initContentView fills with one MarqueeButton per surviving entry
	 * of crossDicts.
	 */
	private LinearLayout linearLayout;
	
	/**
	 * The instance's own copy, filled field by field in the constructor. The caller's object is
	 * not kept, but the constructor does rewrite the caller's remove list string before splitting
	 * it.
	 */
	private CrossSearchInfo crossSearchInfo;
	/**
	 * Ordered tags for the buttons, in button order. Each entry is either a package name beginning
	 * with BESTA_PKG_HEAD or one of the CROSS_ action tags such as CROSS_WORD, and every later
	 * step dispatches on that prefix.
	 */
	private String[] crossDicts;
	private Toast toast;
	
	//查询字符串最大长度
	public static final int SEARCH_STR_MAX_LEN = 512;
	
	//查询字词，句子，例句的界面跳转RequestCode
	public static final int DICT_VIEW_REQUEST_CODE = 1;
	
	//弹出窗口的宽，高，焦点
	private static int popupWidth;
	/**
	 * Static like popupWidth, so a later instance overwrites it. initPopupView sets WRAP_CONTENT,
	 * and updatePosition passes the same value back on every drag update so the size never changes
	 * while moving.
	 */
	private static int popupHeight;
	/**
	 * Passed as the focusable argument of the PopupWindow constructor; true lets the buttons take
	 * key focus for the back and enter handling in popupOnKeyListener.
	 */
	private static boolean popupFocusable;
	
	//当前产品Id
	private int currentProductId;
	
	//各种Tips提示内容
	private static String notOnlineTips;
	/**
	 * Static tips stay null until one of the initTipsString variants runs. The instance path loads
	 * them after initRetrievalRes; the static lookups load them from the retrieval package on
	 * first need.
	 */
	private static String searchNoResultTips;
	/**
	 * Loaded with the other tips but not shown by any code in this class.
	 */
	private static String noStrokeExistsTips;
	
	//动画
	private static Animation crossSearchWinFadeInAnimation;
	/**
	 * Both animations are filled together by initAnimation, or both set to null when the retrieval
	 * package context cannot be created.
	 */
	private static Animation crossSearchWinFadeOutAnimation;
	
	/**
	 * Code pages handed to BestaStrokeOrder.filterString. crossSearchInfo keeps its stroke page in
	 * this 0..4 range, with -1 meaning unset, and getStrokeCodepage returns a stored page
	 * unchanged when it is inside the range.
	 */
	public static final int STROKE_CODEPAGE_TW = 0;
	public static final int STROKE_CODEPAGE_CN = 1;
	public static final int STROKE_CODEPAGE_HK = 2;
	public static final int STROKE_CODEPAGE_KO = 3;
	public static final int STROKE_CODEPAGE_JA = 4;
	
	//各种语言的标识
	public static final String CROSS_LANGUAGE_EN = "en";
	/**
	 * Language ids are compared with the search language. Chinese checks use
	 * startsWith(CROSS_LANGUAGE_ZH), so zh, zh_CN, zh_TW and zh_HK all count as Chinese in table
	 * selection.
	 */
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
	public static final String CROSS_LANGUAGE_AUTO = "auto";
	/**
	 * ko_ZH and ja_ZH are only produced here, when Korean or Japanese content is judged to be Han
	 * characters; they then act as setting-file language keys and as triggers for the stroke
	 * entry.
	 */
	public static final String CROSS_LANGUAGE_KO_ZH = "ko_ZH";
	public static final String CROSS_LANGUAGE_JA_ZH = "ja_ZH";
	public static final String CROSS_LANGUAGE_ZH_CN = "zh_CN";
	public static final String CROSS_LANGUAGE_ZH_TW = "zh_TW";
	public static final String CROSS_LANGUAGE_ZH_HK = "zh_HK";
	public static final String CROSS_LANGUAGE_KO_KR = "ko_KR";
	public static final String CROSS_LANGUAGE_JA_JP = "ja_JP";
	/**
	 * A search language equal to this value makes judgeSpecialCondition open the marking
	 * dictionary directly instead of building a popup.
	 */
	public static final String CROSS_LANGUAGE_BIAOZHU = "biaozhu";
	
	//标注词典包名
	public static final String CROSS_DICT_BIAOZHU = "com.dravoro.app.dict.markdict";
	/**
	 * Its package and engine paths are looked up by tag in the software database in getEgnPath,
	 * and the sentence and full-text buttons are dropped when this package cannot be opened.
	 */
	public static final String CROSS_DICT_BSEARCH = "com.dravoro.app.bsearch";
	/**
	 * The example-sentence button is shown only when a package context for this name can be
	 * obtained.
	 */
	public static final String CROSS_DICT_EXAMPLEDICT = "com.dravoro.app.dict.exampledict";
	
	/**
	 * Tags that are not package names. crossSearchDict maps each one to an action, and
	 * getDrawableId and getStringId map each to an icon and label id from the retrieval package's
	 * meta-data.
	 */
	public static final String CROSS_WORD = "cross_word";
	public static final String CROSS_EXAMSENTENCE = "cross_examsentence";
	public static final String CROSS_SENTENCE = "cross_sentence";
	public static final String CROSS_FULLTEXT = "cross_fulltext";
	public static final String CROSS_ONLINE = "cross_online";
	/**
	 * The constructor always puts this tag into the remove list, so in the popup path no mark-font
	 * button is ever added even though most fixed tables list it.
	 */
	public static final String CROSS_MARK_FONT_SHOW = "cross_mark_font_show";
	
	private static final String CROSS_DEFAULT_DICT = "";
	
	/**
	 * Dictionary package names. Any entry beginning with BESTA_PKG_HEAD is looked up as an
	 * installed app for its icon and short name, and crossSearchDictEngn then opens it through its
	 * engine paths or as one of the special apps.
	 */
	public static final String CROSS_DICT_CONCISE = "com.dravoro.app.dict.concise";
	public static final String CROSS_DICT_ECDICT = "com.dravoro.app.dict.ecdict";
	public static final String CROSS_DICT_OXDICT = "com.dravoro.app.dict.oxdict";
	public static final String CROSS_DICT_CEDICT = "com.dravoro.app.dict.cedict";
	public static final String CROSS_DICT_CCDICT = "com.dravoro.app.dict.ccdict";
	public static final String CROSS_DICT_JCDICT = "com.dravoro.app.dict.jcdict";
	/**
	 * Never in a fixed table; addStrokeDict appends it as the last entry only when isStrokeExists
	 * accepts the content.
	 */
	public static final String CROSS_DICT_STROKE = "com.dravoro.app.stroke.mainview";
	/**
	 * Always in the remove list built by the constructor, so crossCCorrect is reachable only if a
	 * caller dispatches the tag some other way.
	 */
	public static final String CROSS_DICT_CCORRECT = "com.dravoro.app.CCorrect";
	public static final String CROSS_DICT_LMDICT =  "com.dravoro.app.dict.lmdict";
	/**
	 * Dispatched by crossSearchOtherAps to real-voice playback rather than to an engine; the
	 * constructor removes it for all-UCS5 Chinese content without marks.
	 */
	public static final String CROSS_DICT_TTS = "com.dravoro.media.audio.tts";
	public static final String CROSS_DICT_CHINESE = "com.dravoro.app.dict.chinese";
	public static final String CROSS_DICT_JMDCCSC = "com.dravoro.app.dict.jmdccsc";
	
	/**
	 * Passed as the package argument of BestaTitleBar.set when an engine lookup names a package;
	 * the engine itself is started with DICT_ENGN_SEARCH_ACTION.
	 */
	public static final String EGN_ACTION = "com.dravoro.app.dict.engine";
	public static final String DICT_ENGN_SEARCH_ACTION = "com.dravoro.app.dict.CROSSSEARCH";
	public static final String DICT_ENGN_SEARCH_ACTION_CONCISE = "com.dravoro.app.dict.CROSSSEARCH.SMALLWINDOW";
	
	/**
	 * Prefix test that separates package entries from CROSS_ tags in crossSearchDict,
	 * getDictDrawable, getDictText and initContentView; a tag that happened to start with it would
	 * be treated as a package.
	 */
	public static final String BESTA_PKG_HEAD = "com.dravoro";
	
	/**
	 * Opened by initSoftHelper and closed by closeSoftHelper. It must be open while crossDicts is
	 * built and while a button action runs, because getEgnPath and addToTempDicts return nothing
	 * without it.
	 */
	private SoftwareDBHelper softwareDBHelper;
	/**
	 * Created by initSoftware; its update() result decides whether a popup is built at all.
	 */
	private SoftwareUpdate softwareUpdate;
	
	/**
	 * searchType values for crossSearchRetrievalDict. CHECK_WORD is also written into the word
	 * lookup intent under RETRIEVAL_DICT_INTENT_SEARCH_TYPE.
	 */
	public static final int CHECK_WORD = 1;
	public static final int CHECK_EXAM_SENTENCE = 2;
	public static final int CHECK_SENTENCE = 3;
	public static final int CHECK_FULL_TEXT = 4;
	public static final int CHECK_CLOUD_SEARCH = 5;
	
	//查词APK使用的常量
	public static final String RETRIEVAL_DICT_ACTION = "com.dravoro.app.retrievaldict.CROSSSEARCH";
	/**
	 * Same package as RETRIEVAL_DICT_PKG_NAME; used for package-context checks, animations and
	 * title-bar calls.
	 */
	public static final String RETRIEVAL_PKG_NAME = "com.dravoro.app.retrievaldict";
	/**
	 * Extra keys of the word lookup intent built for CHECK_WORD in crossSearchRetrievalDict.
	 */
	public static final String RETRIEVAL_DICT_INTENT_SEARCH_TYPE = "searchType";
	public static final String RETRIEVAL_DICT_INTENT_SEARCH_LANGUAGE = "searchLanguage";
	public static final String RETRIEVAL_DICT_INTENT_SEARCH_CONTENT = "searchContent";
	public static final String RETRIEVAL_DICT_INTENT_SEARCH_PKG_NAME = "searchPkgName";
	public static final String RETRIEVAL_DICT_INTENT_SEARCH_FULL_CONTENT = "searchFullContent";
	
	/**
	 * Intent action and extra keys for the mark-font display started by crossSearchMarkFontShow;
	 * each key is always put, with an empty string when the value is unset.
	 */
	public static final String RETRIEVAL_DICT_MARK_FONT_SHOW = "com.dravoro.app.retrievaldict.MARKFONTSHOW";
	public static final String RETRIEVAL_DICT_MARK_FONT_SHOW_CONTENT = "showContent";
	public static final String RETRIEVAL_DICT_MARK_FONT_TYPEFACE_PATH = "typeFace";
	public static final String RETRIEVAL_DICT_MARK_FONT_DEFAULT_LAN = "defaultLan";
	
	/**
	 * Action for the in-package browser started by crossSearchDictOnLine, which receives the built
	 * address under the extra key url.
	 */
	public static final String RETRIEVAL_DICT_CLOUD_SEARCH = "com.dravoro.app.retrievaldict.CLOUDSEARCH";
	/**
	 * crossSearchDictOnLine joins CLOUD_SEARCH_HTTP_HEAD, the search language, CLOUD_SEARCH_BODY
	 * and the encoded content, so the language id becomes the leading part of the host name.
	 */
	public static final String CLOUD_SEARCH_HTTP_HEAD = "http://";
	public static final String CLOUD_SEARCH_BODY = ".wiktionary.org/w/index.php?action=render&title=";
	public static final String FED_WORK_SEARCH_HEAD = "http://websearch.fedword.com/";
	public static final String QUERY_KEYWORD_PAGE_DEFAULT = "api.php";
	public static final String QUERY_KEYWORD_PAGE_CN = "api_cn.php";
	public static final String QUERY_KEYWORD_QUESTION_MARK = "?";
	
	//查句引擎的全文搜索类型
	public static final int RUN_SENSRCH_TYPE = 4;
	//跳转到查句系统的action
	public static final String ACTION_PREVIEW = "com.dravoro.app.bsearch.PREVIEW";
	/**
	 * Only ACTION_PREVIEW is started here, by both crossSearchSentenceOrFullTextDict overloads.
	 */
	public static final String ACTION_SETTING = "com.dravoro.app.bsearch.SETTING";
	//预览模式
	public static final short    SEARCH_MODE_ALL = 0;			// 全文搜索
	/**
	 * CHECK_SENTENCE passes SEARCH_MODE_KEY and CHECK_FULL_TEXT passes SEARCH_MODE_ALL; the value
	 * travels as a short in the bundle.
	 */
	public static final short    SEARCH_MODE_KEY = 1;			// 关键字搜索
	
	//与查句搜索模式相关的键值
	public static final String SEARCH_MODE="SEARCH_MODE";	//查询模式的键值
	/**
	 * Bundle keys read by the preview activity: the mode as a short and the search text as either
	 * a String or a CharSequence, depending on the overload used.
	 */
	public static final String SEARCH_STRING="SEARCH_STRING";	//查询关键字值键值

	//英文词典预先定义
	public static final String[] CROSS_SEARCH_EN_PRIOR = {
														 CROSS_DICT_ECDICT,
														 CROSS_DICT_OXDICT, 			//牛津
														 CROSS_DICT_LMDICT			    // 朗文当代
														 };
	
	//中文词典预先定义
	public static final String[] CROSS_SEARCH_ZH_PRIOR_CA = {
															CROSS_DICT_CEDICT,
															CROSS_DICT_CCDICT
	                                                        };
	
	/**
	 * Fixed tables are used only when no popwin setting exists. Entry order is button order, and
	 * entries named in the remove list or whose target package is missing are skipped later in
	 * initContentView.
	 */
	private static final String[] crossZHDicts_CA017 = {
														CROSS_DICT_CEDICT,
														CROSS_DICT_CCDICT,
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_EXAMSENTENCE,
														CROSS_FULLTEXT,
														CROSS_DICT_TTS,             //真人发音
														CROSS_DICT_CCORRECT,        //汉语自动校验
														CROSS_MARK_FONT_SHOW,
														};
	/**
	 * Used for English in the CA017 default style and in DICT_STYLE_BA, which shares every
	 * non-Chinese table with the default.
	 */
	private static final String[] crossENDicts_CA017 = {
														CROSS_DICT_ECDICT,
														CROSS_DICT_OXDICT,          //牛津
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_EXAMSENTENCE,
														CROSS_FULLTEXT,
														CROSS_DICT_TTS,
														CROSS_MARK_FONT_SHOW,
														};
	private static final String[] crossJADicts_CA017 = {
														CROSS_DICT_JCDICT,
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_EXAMSENTENCE,
														CROSS_FULLTEXT,
														CROSS_DICT_TTS,
														CROSS_MARK_FONT_SHOW,
														};
	/**
	 * Has no dictionary package, so Korean content under these styles shows only retrieval-package
	 * actions and speech.
	 */
	private static final String[] crossKODicts_CA017 = {
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_EXAMSENTENCE,
														CROSS_FULLTEXT,
														CROSS_DICT_TTS,
														CROSS_MARK_FONT_SHOW,
														};
	
	/**
	 * Fallback for any language not matched earlier in the same style branch, including Thai
	 * outside DICT_STYLE_TA.
	 */
	private static final String[] crossOtherDicts_CA017 = {
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_EXAMSENTENCE,
														CROSS_FULLTEXT,
														CROSS_MARK_FONT_SHOW,
														};
	
	/**
	 * DICT_STYLE_BA swaps the Chinese table for crossZHDicts_BA017, which lists CROSS_DICT_CHINESE
	 * in place of CROSS_DICT_CCDICT.
	 */
	public static final String[] CROSS_SEARCH_ZH_PRIOR_BA = {
															 CROSS_DICT_CEDICT,
															 CROSS_DICT_CHINESE
	                                                        };
	/**
	 * Chosen by the startsWith(CROSS_LANGUAGE_ZH) test, so every Chinese variant gets this table
	 * under DICT_STYLE_BA.
	 */
	private static final String[] crossZHDicts_BA017 = {
														CROSS_DICT_CEDICT,
														CROSS_DICT_CHINESE,
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_EXAMSENTENCE,
														CROSS_FULLTEXT,
														CROSS_DICT_TTS,
														CROSS_DICT_CCORRECT,
														CROSS_MARK_FONT_SHOW,
														};
	
	/**
	 * Package names used by the KA017 tables and, for Korean packages, by the ko and ko_ZH
	 * branches of DICT_STYLE_KA.
	 */
	public static final String CROSS_DICT_DONGEK = "com.dravoro.app.dict.dongek";
	public static final String CROSS_DICT_COLLINSCED = "com.dravoro.app.dict.collinsced";
	public static final String CROSS_DICT_CK = "com.dravoro.app.dict.ck";
	public static final String CROSS_DICT_CCK = "com.dravoro.app.dict.cck";
	public static final String CROSS_DICT_GCY = "com.dravoro.app.dict.gcy";
	public static final String CROSS_DICT_DYJK = "com.dravoro.app.dict.dyjk";
	//韩国查词包
	public static final String CROSS_DICT_DYKE = "com.dravoro.app.dict.dyke";
	public static final String CROSS_DICT_DOOSANKK = "com.dravoro.app.dict.doosankk";
	public static final String CROSS_DICT_GLHZCD = "com.dravoro.app.dict.glhzcd";
	public static final String CROSS_DICT_DYHRCD = "com.dravoro.app.dict.dyhrcd";
	//汉韩综合辞典，汉字字源，韩国汉字能力考试
	public static final String CROSS_DICT_HZCD = "com.dravoro.app.dict.hzcd";
	public static final String CROSS_DICT_HZZY = "com.dravoro.app.dict.hzzy";
	public static final String CROSS_DICT_HANJIAEXAM = "com.dravoro.app.dict.hanjiaexam";
	//韩国汉字词典
	public static final String CROSS_DICT_DYKANJI = "com.dravoro.app.dict.dykanji";
	/**
	 * The KA017 tables carry no CROSS_EXAMSENTENCE entry, so no example-sentence button appears
	 * under DICT_STYLE_KA whatever isExamSentenceShow holds.
	 */
	private static final String[] crossZHDicts_KA017 = {
														CROSS_DICT_CK,
														CROSS_DICT_CCK,
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_FULLTEXT,
														CROSS_DICT_TTS,
														CROSS_DICT_CCORRECT,
														CROSS_MARK_FONT_SHOW,
														};
	
	/**
	 * English under DICT_STYLE_KA; the two dictionary buttons survive only if initAppInfo finds
	 * those packages installed.
	 */
	private static final String[] crossENDicts_KA017 = {
														CROSS_DICT_DONGEK,
														CROSS_DICT_COLLINSCED,      //柯林斯
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_FULLTEXT,
														CROSS_DICT_TTS,
														CROSS_MARK_FONT_SHOW,
														};
	/**
	 * Used for Japanese content not judged to be Han characters; Han content switches to
	 * crossJA_ZHDicts_KA017 and also sets the stroke page.
	 */
	private static final String[] crossJADicts_KA017 = {
														CROSS_DICT_GCY,
														CROSS_DICT_DYJK,
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_FULLTEXT,
														CROSS_DICT_TTS,
														CROSS_MARK_FONT_SHOW,
														};
	
	/*
	 * 日语汉字的查词包
	 */
	private static final String[] crossJA_ZHDicts_KA017 = {
														   CROSS_DICT_DYKANJI,
														   CROSS_WORD,
														   CROSS_SENTENCE,
														   CROSS_FULLTEXT,
														   CROSS_DICT_TTS,
														   CROSS_MARK_FONT_SHOW,
														   };
	
	/*
	 * 韩语查词包
	 */
	private static final String[] crossKODicts_KA017 = {
														CROSS_DICT_DYKE,
														CROSS_DICT_DOOSANKK,
														CROSS_DICT_GLHZCD,
														CROSS_DICT_DYHRCD,
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_FULLTEXT,
														CROSS_DICT_TTS,
														CROSS_MARK_FONT_SHOW,
														};
	
	//韩语汉字查词包
	private static final String[] crossKO_ZHDicts_KA017 = {
														    CROSS_DICT_HZCD, //汉韩综合辞典
															CROSS_DICT_HZZY, //汉字字源
															CROSS_DICT_HANJIAEXAM, //韩国汉字能力考试
															CROSS_WORD,
															CROSS_SENTENCE,
															CROSS_FULLTEXT,
															CROSS_DICT_TTS,
															CROSS_MARK_FONT_SHOW,
															};
	
	/**
	 * Fallback for every other language under DICT_STYLE_KA.
	 */
	private static final String[] crossOtherDicts_KA017 = {
														   CROSS_WORD,
														   CROSS_SENTENCE,
														   CROSS_FULLTEXT,
														   CROSS_MARK_FONT_SHOW,
														   };
	
	/**
	 * Package names used by the DICT_STYLE_TA tables.
	 */
	public static final String CROSS_DICT_ETDICT = "com.dravoro.app.dict.etdict";
	//牛津，英汉双向综合词典
	public static final String CROSS_DICT_OXEE7 = "com.dravoro.app.dict.oxee7";
	//牛津 ，英语学习词典-英泰 版
	public static final String CROSS_DICT_OXET = "com.dravoro.app.dict.oxet";
	//新世纪英汉词典
	public static final String CROSS_DICT_LNGMANEE = "com.dravoro.app.dict.lngmanee";
	//新时代英泰词典
	public static final String CROSS_DICT_NEWET = "com.dravoro.app.dict.newetdic";
	//英国柯林斯词典
	public static final String CROSS_DICT_BRITET = "com.dravoro.app.dict.britet";
	//汉英英汉词典
	public static final String CROSS_DICT_CTDICT = "com.dravoro.app.dict.ctdict";
	//中文成语词典
	public static final String CROSS_DICT_CHNIDIOM = "com.dravoro.app.dict.chnidiom";
	//英日日英词典
	public static final String CROSS_DICT_JTDICT = "com.dravoro.app.dict.jtdict";
	//多语言短语词典
	public static final String CROSS_DICT_POLYDICT = "com.dravoro.app.dict.polydict";
	//泰英综合词典
	public static final String CROSS_DICT_TEDICT = "com.dravoro.app.dict.tedict";
	//泰中综合词典
	public static final String CROSS_DICT_TTDICT = "com.dravoro.app.dict.ttdict";
	//泰韩综合词典
	public static final String CROSS_DICT_TCDICT = "com.dravoro.app.dict.tcdict";
	//泰日综合词典
	public static final String CROSS_DICT_TJDICT = "com.dravoro.app.dict.tjdict";
	
	//英文相关字典的预先定义
	public static final String[] CROSS_SEARCH_EN_PRIOR_TA = {
													   CROSS_DICT_ETDICT,
													   CROSS_DICT_OXET,		     // 牛津学习词典-英泰
													   CROSS_DICT_NEWET,	     //新时代英泰词典
													   CROSS_DICT_OXEE7,		 //牛津英汉双向词典
													   CROSS_DICT_LNGMANEE,
													   CROSS_DICT_BRITET,
                                                       CROSS_DICT_POLYDICT,     //多语言短语词典
                                                       CROSS_DICT_ECDICT,
    												   };
	/**
	 * The Thai lists contain only dictionary packages, so each of their buttons depends on the
	 * package being installed.
	 */
	public static final String[] CROSS_SEARCH_TH_PRIOR_TA = {CROSS_DICT_TEDICT,    //泰英综合词典
		   													 CROSS_DICT_TTDICT,    //泰中
		   													 CROSS_DICT_TCDICT,    //泰韩
		   													 CROSS_DICT_TJDICT,    //泰日
    												         };
	//泰文
	private static final String[] crossZHDicts_TA014 = {
														CROSS_DICT_CEDICT,
														CROSS_DICT_CTDICT,	// 汉英英汉词典
														CROSS_DICT_CHNIDIOM,// 中文成语词典
														CROSS_DICT_POLYDICT,
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_FULLTEXT,
														CROSS_DICT_TTS, 
														CROSS_DICT_CCORRECT,
														CROSS_MARK_FONT_SHOW,
														};
	//泰文
	private static final String[] crossENDicts_TA014 = {
														CROSS_DICT_ETDICT,
														CROSS_DICT_OXEE7,   // 牛津，英汉双向综合词典
														CROSS_DICT_OXET,	// 牛津，英语学习词典-英泰
														CROSS_DICT_LNGMANEE,// 新世纪英汉词典
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_FULLTEXT,
														CROSS_DICT_TTS,
														CROSS_MARK_FONT_SHOW,
														};
	//泰文
	private static final String[] crossJADicts_TA014 = {
														CROSS_DICT_JTDICT, //英日日英词典
														CROSS_DICT_POLYDICT,
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_FULLTEXT,
														CROSS_DICT_TTS,
														CROSS_MARK_FONT_SHOW,
                                                       	};
	//泰文
	private static final String[] crossKODicts_TA014 = {
														CROSS_DICT_POLYDICT, //多语言短语词典
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_FULLTEXT,
														CROSS_DICT_TTS,
														CROSS_MARK_FONT_SHOW,
														};
	//泰文
	private static final String[] crossTHDicts_TA014 = {
														CROSS_DICT_TEDICT,
														CROSS_DICT_TTDICT,
														CROSS_DICT_TCDICT,
														CROSS_DICT_TJDICT,
														};
	//泰文
	private static final String[] crossOtherDicts_TA014 = {
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_FULLTEXT,
														CROSS_MARK_FONT_SHOW,
														};
	//C907
	private static final String[] crossZHDicts_CA907 = {};

	/**
	 * The CA907 tables are empty; initCrossDicts fills crossDicts from the software database
	 * alone, so with nothing installed the result is empty and the no-result tip shows.
	 */
	private static final String[] crossENDicts_CA907 = {};

	private static final String[] crossJADicts_CA907 = {};

	private static final String[] crossKODicts_CA907 = {};

	private static final String[] crossOtherDicts_CA907 = {};
	
	//C1550
	private static final String[] crossDicts_CE1550 = {
														CROSS_WORD,
														CROSS_SENTENCE,
														CROSS_EXAMSENTENCE,
														CROSS_FULLTEXT,
														};
	//1526
	private static final String[] crossZHDicts_TO1526 = {};
	//1526
	private static final String[] crossENDicts_TO1526 = {};
	//1526
	private static final String[] crossJADicts_TO1526 = {};
	//1526
	private static final String[] crossKODicts_TO1526 = {};
	//1526
	private static final String[] crossOtherDicts_TO1526 = {};
	
	/**
	 * 设置文件中没有对应语言时显示的默认词典包
	 */
	private static final String[] crossDictsSettingDefault = {
																CROSS_WORD,
                                                                CROSS_SENTENCE,
                                                                CROSS_FULLTEXT,
                                                                CROSS_MARK_FONT_SHOW,
																};
	
	/**
	 * Scratch state of the latest initAppInfo call; getApkDictDrawable and getApkDictText read it
	 * right after their own call.
	 */
	private ApplicationInfo ai;
	private Resources res;
	private Bundle metaDataBundle;
	
	/**
	 * These four are filled by initRetrievalRes and hold the retrieval package's context,
	 * application info, resources and meta-data. Every layout, string, icon and animation used
	 * here is read through them.
	 */
	private Context retrievalContext;
	private ApplicationInfo retrievalDictAI;
	private Resources retrievalRes;
	private Bundle retrievalMetaDataBundle;
	
	//查词APK包名
	public static final String RETRIEVAL_DICT_PKG_NAME = "com.dravoro.app.retrievaldict";
	
	//查词APK的各Meta常量
	private static final String META_RETRIEVAL_DICT_LAYOUT_POPUPWIN = "besta.app.retrieval.layout.popupwin";
	
	/**
	 * Meta-data key whose int value is the id of the button container inside the inflated popup
	 * layout.
	 */
	private static final String META_RETRIEVAL_DICT_ID_LINEARLAYOUT04 = "besta.app.retrieval.id.linearlayout04";
	
	/**
	 * Background drawables that btnOnFocusChangeListener swaps as focus changes; initContentView
	 * starts every button with the no-focus one.
	 */
	private static final String META_RETRIEVAL_DICT_DRAWABLE_BTN_BG = "besta.app.retrieval.drawable.default_btn_bg";
	private static final String META_RETRIEVAL_DICT_DRAWABLE_BTN_BG_NO_FOCUS = "besta.app.retrieval.drawable.default_btn_bg_no_focus";
	
	/**
	 * Meta-data keys for button labels; getStringId picks one per CROSS_ tag and falls back to
	 * CROSS_DEFAULT for unknown tags.
	 */
	private static final String META_RETRIEVAL_DICT_STRING_CROSS_DEFAULT = "besta.app.retrieval.string.cross_default";
	private static final String META_RETRIEVAL_DICT_STRING_CROSS_WORD = "besta.app.retrieval.string.cross_word";
	private static final String META_RETRIEVAL_DICT_STRING_CROSS_SENTENCE = "besta.app.retrieval.string.cross_sentence";
	private static final String META_RETRIEVAL_DICT_STRING_CROSS_EXAMSENTENCE = "besta.app.retrieval.string.cross_examsentence";
	private static final String META_RETRIEVAL_DICT_STRING_CROSS_ONLINE = "besta.app.retrieval.string.cross_online";
	private static final String META_RETRIEVAL_DICT_STRING_CROSS_FULLTEXT = "besta.app.retrieval.string.cross_fulltext";
	private static final String META_RETRIEVAL_DICT_STRING_CROSS_MARK_FONT_SHOW = "besta.app.retrieval.string.cross_mark_font_show";
	
	private static final String META_RETRIEVAL_DICT_STRING_TIPS_NO_SEARCH_RESULT = "besta.app.retrieval.string.tips_no_search_result";
	private static final String META_RETRIEVAL_DICT_STRING_TIPS_NO_STROKE_EXISTS = "besta.app.retrieval.string.tips_no_stroke_exists";
	private static final String META_RETRIEVAL_DICT_STRING_TIPS_NOT_ONLINE = "besta.app.retrieval.string.tips_not_online";
	
	/**
	 * Meta-data keys for button icons; getDrawableId picks among these and the style variants
	 * below.
	 */
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_DEFAULT = "besta.app.retrieval.drawable.cross_default";
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_WORD = "besta.app.retrieval.drawable.cross_word";
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_SENTENCE = "besta.app.retrieval.drawable.cross_sentence";
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_EXAMSENTENCE = "besta.app.retrieval.drawable.cross_examsentence";
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_ONLINE = "besta.app.retrieval.drawable.cross_online";
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_FULLTEXT = "besta.app.retrieval.drawable.cross_fulltext";
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_MARK_FONT_SHOW = "besta.app.retrieval.drawable.cross_mark_font_show";
	
	//平台区分
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_WORD_KA = "besta.app.retrieval.drawable.cross_word_ka";
	/**
	 * Style-specific icon keys: the _KA keys are used under DICT_STYLE_KA and the _BA keys under
	 * DICT_STYLE_BA, for the tags getDrawableId maps to them.
	 */
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_SENTENCE_KA = "besta.app.retrieval.drawable.cross_sentence_ka";
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_FULLTEXT_KA = "besta.app.retrieval.drawable.cross_fulltext_ka";
	
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_WORD_BA = "besta.app.retrieval.drawable.cross_word_ba";
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_SENTENCE_BA = "besta.app.retrieval.drawable.cross_sentence_ba";
	
	/**
	 * Icon keys used by CA907 and by any dictionary style not matched in getDrawableId.
	 */
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_WORD_DEFAULT = "besta.app.retrieval.drawable.cross_word_default";
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_SENTENCE_DEFAULT = "besta.app.retrieval.drawable.cross_sentence_default";
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_EXAMSENTENCE_DEFAULT = "besta.app.retrieval.drawable.cross_examsentence_default";
	private static final String META_RETRIEVAL_DICT_DRAWABLE_CROSS_FULLTEXT_DEFAULT = "besta.app.retrieval.drawable.cross_fulltext_default";
	
	/**
	 * Animation resources loaded by initAnimation through the retrieval package context.
	 */
	private static final String META_RETRIEVAL_DICT_ANIM_CROSS_SEARCH_WIN_FADE_IN = "besta.app.retrieval.anim.cross_search_win_fade_in";
	private static final String META_RETRIEVAL_DICT_ANIM_CROSS_SEARCH_WIN_FADE_OUT = "besta.app.retrieval.anim.cross_search_win_fade_out";
	
	//各APK词典Meta相关常量
	private static final String META_DICT_TYPE = "besta.app.type";
	/**
	 * Per-dictionary-package meta-data keys; getApkDictDrawable reads META_DICT_SEARCH_ICON and
	 * getApkDictText reads META_DICT_SHORT_NAME, each falling back to the app's own icon or label.
	 */
	private static final String META_DICT_LANGUAGE = "besta.app.dict.language";
	private static final String META_DICT_SEARCH = "besta.app.dict.search";
	private static final String META_DICT_SEARCH_ICON = "besta.app.dict.searchIcon";
	private static final String META_DICT_SHORT_NAME ="besta.app.dict.shortName"; 	//词典shortName
	
	/**
	 * The untruncated content. Playback and the no-mark branch of crossSearchMarkFontShow read it,
	 * while lookups read the possibly truncated copy in crossSearchInfo. The pronounce-with-marks
	 * cases replace it with SignHelper.readContent.
	 */
	private String originalSearchStr;
	
	//去掉相关AP的列表
	private String[] removeApList;
	/**
	 * Always true once the constructor reaches the split, because it always appends the mark-font,
	 * correction and marking tags to the list before splitting.
	 */
	private boolean isRemoveSomeAp;		//是否去掉其它某些AP的词典
	
	//PopUpWindow是否用Activity进行展示的标志，窗口关闭时销毁activity
	private boolean isPopUpActivity;
	
	//是否有标注字体的显示标志
	private boolean isHideSignUsed;
	
	//查询内容是否全部为UCS5汉字
	private boolean isContentAllUCS5Char;
	
	//检查字符串是否含有中日韩汉字的标志，只要有就设置为真
	private boolean isStrHasZHChars;
	
	//相关接口的Stub
	private RetrievalPopUpWindowStub retrievalPopUpWindowStub;
	
	//弹出窗口拖动的坐标
	private float startX;
	/**
	 * Drag state for the popup: startX and startY are the touch-down offset inside the popup, x
	 * and y the raw screen position, and stopX and stopY the last move point recorded before the
	 * drag threshold was crossed.
	 */
	private float startY;
	private float stopX;
	private float stopY;
	private float x;
	private float y;
	
	/**
	 * 获取RetrievalPopUpWindow的弹出窗口对象
	 */
	public PopupWindow getPopupWindow()
	{
		// The stub wins only when it exists and reports a successful init; otherwise the popup
		// built here is returned, which is null when no popup was created.
		if(retrievalPopUpWindowStub != null && retrievalPopUpWindowStub.isInitSuccessed())
		{
			return retrievalPopUpWindowStub.getPopupWindow();
		}
		else
		{
			return popupWindow;
		}
	}
	
	/**
	 * 获取RetrievalPopUpWindow的弹出窗口中的View对象
	 */
	public View getPopUpView()
	{
		// Same precedence as getPopupWindow; the local view is set by initPopupView even when no
		// popup is created afterwards.
		if(retrievalPopUpWindowStub != null && retrievalPopUpWindowStub.isInitSuccessed())
		{
			return retrievalPopUpWindowStub.getPopUpView();
		}
		else
		{
			return view;
		}
	}
	
	/**
	 * 是否有词典相关点击
	 */
	public boolean isCrossSearchEnter()
	{
		// The local flag becomes true in crossSearchDict after any button action, including the
		// automatic one-button lookup.
		if(retrievalPopUpWindowStub != null && retrievalPopUpWindowStub.isInitSuccessed())
		{
			return retrievalPopUpWindowStub.isCrossSearchEnter();
		}
		else
		{
			return isCrossSearchEnter;
		}
	}
	
	/**
	 * RetrievalPopUpWindow的构造方法，接受CrossSearchInfo对象，此对象中包含查词所需的信息: 
	 * 			Context  ----  上下文，必须     
	 * 			SearchContent   ---- 查词字词，必须
	 * 			PronounceFinish	---- 发音结束回调对象，非必须
	 * 
	 * @param crossSearchInfo CrossSearchInfo 弹出查词窗口传递的信息封装体
	 */
	public RetrievalPopUpWindow(CrossSearchInfo crossSearchInfo)
	{
		// Null info or null or empty content means nothing to search. The tips are loaded from the
		// retrieval package so the no-result tip can show, the instance stays without a popup, and
		// all other fields keep their defaults.
		if(crossSearchInfo == null || crossSearchInfo.getSearchContent() == null || crossSearchInfo.getSearchContent().equals(""))
		{
			this.popupWindow = null;
			if(crossSearchInfo != null && crossSearchInfo.getContext() != null)
			{
				initTipsString(crossSearchInfo.getContext());
				FontConfig.showInfo(crossSearchInfo.getContext(), searchNoResultTips, toast);
			}
			// Logged for every rejected input, including a non-null info whose content is only
			// empty.
			Log.e(RetrievalPopUpWindow.class.getSimpleName(),"crossSearchInfo is null! Pls Check!");
			return;
		}
		
		// The copy starts with context and content; every other field is copied explicitly below,
		// so a new CrossSearchInfo field is lost unless it is copied here as well.
		this.crossSearchInfo = new CrossSearchInfo();
		this.crossSearchInfo.setContext(crossSearchInfo.getContext());
		
		// Upper limit for the popup's top edge in updatePosition.
		TOOL_BAR_HEIGHT = FontConfig.getToolBarHeight(crossSearchInfo.getContext());
		
		originalSearchStr = crossSearchInfo.getSearchContent();
		// Only the search copy is truncated: content of 600 characters is searched as its first
		// 512, while originalSearchStr keeps all 600 for playback.
		if(crossSearchInfo.getSearchContent().length() > SEARCH_STR_MAX_LEN)
		{
			this.crossSearchInfo.setSearchContent(crossSearchInfo.getSearchContent().substring(0, SEARCH_STR_MAX_LEN));
		}
		else
		{
			this.crossSearchInfo.setSearchContent(crossSearchInfo.getSearchContent());
		}
		this.crossSearchInfo.setHtml(crossSearchInfo.getHtml());
		
		// Marked mode needs both HTML and a mark range; without either, every later branch treats
		// the content as plain text.
		if(this.crossSearchInfo.getHtml() == null || this.crossSearchInfo.getHtml().equals("") || crossSearchInfo.getMarkRange() == null)
		{
			isHideSignUsed = false;
		}
		else
		{
			isHideSignUsed = true;
		}
		this.crossSearchInfo.setMarkRange(crossSearchInfo.getMarkRange());
		this.crossSearchInfo.setDefaultParaphraseLan(crossSearchInfo.getDefaultParaphraseLan());
		this.crossSearchInfo.setSearchLanguage(crossSearchInfo.getSearchLanguage());
		this.crossSearchInfo.setSearchLayer(crossSearchInfo.getSearchLayer());
		
		this.popupWindow = null;
		this.crossSearchInfo.setPronounceFinish(crossSearchInfo.getPronounceFinish());
		
		//内容全部为汉字时去掉汉语自动校验（无标注时还去掉真人发音）
		isStrHasZHChars = FontConfig.isStringHasZHCharWithUC(this.crossSearchInfo.getSearchContent());
		// Only content with Han characters is checked for being all UCS5, so isContentAllUCS5Char
		// stays false for other text. All-UCS5 content drops correction, and drops speech as well
		// when there are no marks.
		if(isStrHasZHChars)		
		{
			isContentAllUCS5Char = FontConfig.isContentAllUCS5Chars(this.crossSearchInfo.getSearchContent());

			if(isContentAllUCS5Char)
			{
				if(crossSearchInfo.getRemoveApList() == null)
				{
					crossSearchInfo.setRemoveApList("");
				}
				
				if(isHideSignUsed)
				{
					// The caller's remove list is extended in place with '|' separators; a null
					// list was first turned into an empty string so the concatenation does not
					// read null.
					crossSearchInfo.setRemoveApList(crossSearchInfo.getRemoveApList() + "|" + CROSS_DICT_CCORRECT);
				}
				else
				{
					crossSearchInfo.setRemoveApList(crossSearchInfo.getRemoveApList() + "|" +  CROSS_DICT_TTS + "|" +  CROSS_DICT_CCORRECT);
				}
			}
		}
		
		if(crossSearchInfo.getRemoveApList() == null)
		{
			crossSearchInfo.setRemoveApList("");
		}
		
		//去掉标记字体显示、汉语自动校验和标注词典
		crossSearchInfo.setRemoveApList(crossSearchInfo.getRemoveApList() + "|" +  CROSS_MARK_FONT_SHOW + "|" +  CROSS_DICT_CCORRECT + "|" +  CROSS_DICT_BIAOZHU);
		
		// With a null caller list the string becomes a leading '|' followed by the three fixed
		// tags, so the split array starts with an empty entry that matches no tag.
		this.removeApList = initRemoveApList(crossSearchInfo.getRemoveApList());
		if(removeApList != null && removeApList.length > 0)
		{
			isRemoveSomeAp = true;
		}
		else
		{
			isRemoveSomeAp = false;
		}
		
		//判断PopUpWindow显示用Activity是否进行展示
		if(crossSearchInfo.getPopUpWinStyle() == CrossSearchInfo.POP_UP_STYLE_ACTIVITY)
		{
			// When true, closing the popup also finishes the context as an Activity, so the
			// context must then be an Activity.
			isPopUpActivity = true;
		}
		else
		{
			isPopUpActivity = false;
		}
		
		this.crossSearchInfo.setSearchTitleName(crossSearchInfo.getSearchTitleName());
		this.crossSearchInfo.setSearchPkgName(crossSearchInfo.getSearchPkgName());
		this.crossSearchInfo.setTypefacePathStr(crossSearchInfo.getTypefacePathStr());
		this.crossSearchInfo.setDefaultLabelDictPath(crossSearchInfo.getDefaultLabelDictPath());
		// The caller's page 0 means unset and is stored as -1, and any other value moves down by
		// one: a caller page of 2 is stored as 1, which is STROKE_CODEPAGE_CN.
		if(crossSearchInfo.getStrokeCodePage() <= 0)
		{
			this.crossSearchInfo.setStrokeCodePage(-1);
		}
		else
		{
			//传入的码页0表示未设置，所以这里减1得到实际码页
			this.crossSearchInfo.setStrokeCodePage(crossSearchInfo.getStrokeCodePage()-1);
		}
		
		switch(crossSearchInfo.getArgument())
		{
			// The three ARG_ cases only pronounce and build no popup. With marks, the content and
			// original text are replaced by the read content. The range ends inclusively at
			// length - 1: 5 characters give 0..4.
			case CrossSearchInfo.ARG_PRONOUNCE:					// 真人发音
				// With marks, SignHelper.readContent is read right after isPronounceUsedLanSign
				// runs on the copy, so that call must come first. The new range then covers the
				// whole read content.
				if(isHideSignUsed)
				{
					FontConfig.isPronounceUsedLanSign(this.crossSearchInfo);
					this.crossSearchInfo.setSearchContent(SignHelper.readContent);
					originalSearchStr = SignHelper.readContent;
					
					MarkRange temp = new MarkRange();
					temp.setBeginPos(0);
					temp.setEndPos(SignHelper.readContent.length() - 1);
					temp.setBeginCount(0);
					this.crossSearchInfo.setMarkRange(temp);
					
					this.crossSearchRealVoice(this.crossSearchInfo.getPronounceFinish(), this.crossSearchInfo);
				}
				else
				{
					this.crossSearchRealVoice(this.crossSearchInfo.getPronounceFinish());
				}
				break;
			case CrossSearchInfo.ARG_SENTENCE_PRONOUNCE:
				// Pronounce style 1 with language 0, passed on to RealVoicePronounce through the
				// default-paraphrase overload.
				this.crossSearchRealVoice(this.crossSearchInfo.getPronounceFinish(), 1, 0);
				break;
			case CrossSearchInfo.ARG_PRONOUNCE_CANTONESE:
				// CANTONESE_STYLE_DEFAULT means no Cantonese list is copied.
				if(crossSearchInfo.getCantoneseStyle() != CrossSearchInfo.CANTONESE_STYLE_DEFAULT)
				{
					this.crossSearchInfo.setCantoneseStyle(crossSearchInfo.getCantoneseStyle());
					this.crossSearchInfo.setCantoneseList(crossSearchInfo.getCantoneseList());
				}
				else
				{
					this.crossSearchInfo.setCantoneseStyle(0);
				}
				
				if(isHideSignUsed)
				{
					FontConfig.isPronounceUsedLanSign(this.crossSearchInfo);
					this.crossSearchInfo.setSearchContent(SignHelper.readContent);
					originalSearchStr = SignHelper.readContent;
					
					MarkRange temp = new MarkRange();
					temp.setBeginPos(0);
					temp.setEndPos(SignHelper.readContent.length() - 1);
					temp.setBeginCount(0);
					this.crossSearchInfo.setMarkRange(temp);
					
					// Both branches use pronounce language 1: the marked path passes style 0 and
					// language 1 with the info object, and the plain path reaches style 0 and
					// language 1 through the two-argument overload.
					this.crossSearchRealVoice(this.crossSearchInfo.getPronounceFinish(), 0, 1, this.crossSearchInfo);
				}
				else
				{
					this.crossSearchRealVoice(this.crossSearchInfo.getPronounceFinish(), 1);
				}
				break;
			default:
				// Without the retrieval package none of its layouts, strings or icons can be
				// loaded, so the default path stops at the tip.
				if(!initRetrievalRes())
				{
					FontConfig.showInfo(crossSearchInfo.getContext(), searchNoResultTips, toast);
					break;
				}
				// Must follow initRetrievalRes, since it reads retrievalRes and
				// retrievalMetaDataBundle, which that call fills.
				initTipsString();
				// True means the request is already handled, either by a tip for an unknown
				// language or by opening the marking dictionary, so no popup is built.
				if(!judgeSpecialCondition())
				{
					// DICT_STYLE_AA has no popup and always opens the word lookup.
					if(FontConfig.getDictStyle() == FontConfig.DICT_STYLE_AA)
					{
						this.crossSearchRetrievalDict(CHECK_WORD);
						return;
					}
					currentProductId = FontConfig.getProductId(crossSearchInfo.getContext(), "");
					
					// The database refresh and helper must come before initPopupView, because
					// initCrossDicts and isLanCrossDictsExist query softwareDBHelper. A failed
					// update shows the no-result tip and builds nothing.
					if(this.initSoftware())
					{
						this.initPopupView();
					}
					else
					{
						FontConfig.showInfo(crossSearchInfo.getContext(), searchNoResultTips, toast);
					}
				}
				break;
		}
	}
	
	//初始化用户需去除的AP
	private String[] initRemoveApList(String removeApList)
    {
        // Splits on '|' and keeps a leading empty piece: a leading '|' followed by a, then a pipe
        // and ' b', gives an empty entry, a and ' b'. initContentView trims each piece before
        // comparing.
        if(removeApList != null && !removeApList.equals(""))
        {
            return removeApList.split("\\|");
        }
        else
        {
            return null;
        }
    }
	
	/**
     * 初始化提示的文字
     */
    private void initTipsString()
    {
        // Reads the three tip strings through the retrieval package's meta-data, which
        // initRetrievalRes must already have filled.
        initTipsString(retrievalRes, retrievalMetaDataBundle);
    }
    
    /**
     * Writes the static tips, so the most recent load is what every instance and static lookup
     * then shows.
     */
    private static void initTipsString(Resources res, Bundle metaDataBundle)
    {
        notOnlineTips = res.getString(metaDataBundle.getInt(META_RETRIEVAL_DICT_STRING_TIPS_NOT_ONLINE));
        searchNoResultTips = res.getString(metaDataBundle.getInt(META_RETRIEVAL_DICT_STRING_TIPS_NO_SEARCH_RESULT));
        noStrokeExistsTips = res.getString(metaDataBundle.getInt(META_RETRIEVAL_DICT_STRING_TIPS_NO_STROKE_EXISTS));
    }
    
    /**
     * The static lookups and the constructor's early tip can come before any popup has loaded the
     * tips: they are then read from the retrieval package.
     */
    private static void initTipsString(Context context)
    {
        // Loads once: any loaded tip set is kept. If the retrieval package is missing the tips
        // stay null.
        if(searchNoResultTips != null)
        {
            return;
        }
        try
        {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(RETRIEVAL_DICT_PKG_NAME, PackageManager.GET_META_DATA);
            initTipsString(context.getPackageManager().getResourcesForApplication(ai), ai.metaData);
        }
        catch(PackageManager.NameNotFoundException e)
        {
        }
    }
	
    /**
     * 初始化动画
     */
    private void initAnimation()
    {
    	// Uses a fresh package context rather than retrievalContext, but still reads the animation
    	// ids from retrievalMetaDataBundle, so initRetrievalRes must run first.
    	Context retrievalContext = FontConfig.getPkgContext(crossSearchInfo.getContext(), RETRIEVAL_PKG_NAME);
    	
        if(retrievalContext != null)
        {
        	crossSearchWinFadeInAnimation = AnimationUtils.loadAnimation(
					 									retrievalContext,
					 									retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_ANIM_CROSS_SEARCH_WIN_FADE_IN));
		
        	crossSearchWinFadeOutAnimation = AnimationUtils.loadAnimation(
				 									retrievalContext,
				 									retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_ANIM_CROSS_SEARCH_WIN_FADE_OUT));
		}
        else
        {
        	crossSearchWinFadeInAnimation = null;
		 	crossSearchWinFadeOutAnimation = null;
        }
    }
    
	/**
	 * Returns true when the request is finished without a popup: a null or empty language shows
	 * the no-result tip, and the marking language either opens the marking dictionary or shows the
	 * tip when that package is missing.
	 */
	private boolean judgeSpecialCondition()
	{
		String language = judgeLanguage();
        if(language == null)
        {
        	FontConfig.showInfo(this.crossSearchInfo.getContext(), searchNoResultTips, toast);
            return true;
        }
        
        if(language.equals(""))
        {
        	FontConfig.showInfo(this.crossSearchInfo.getContext(), searchNoResultTips, toast);
            return true;
        }

        if(language.equals(CROSS_LANGUAGE_BIAOZHU))
        {
            Context c = null;
            try
            {
                // The package context serves only as an existence test for the marking dictionary
                // package; it is not used afterwards.
                c = crossSearchInfo.getContext().createPackageContext(CROSS_DICT_BIAOZHU, Context.CONTEXT_IGNORE_SECURITY
                        | Context.CONTEXT_INCLUDE_CODE);
            } catch(PackageManager.NameNotFoundException e)
            {
                c = null;
            }

            if(c == null)
            {
            	FontConfig.showInfo(this.crossSearchInfo.getContext(), searchNoResultTips, toast);
                return true;
            }
            else
            {
            	this.crossSearchBiaoZhuDict();
                return true;
            }
        }
        else
        {
		    return false; 
        }
	}
	
	/**
	 * Succeeds only when both the application info and a package context were obtained. Any
	 * NameNotFoundException leaves the later fields null, so the result is false.
	 */
	private boolean initRetrievalRes()
	{
		
		try
		{
			retrievalDictAI = crossSearchInfo.getContext().getPackageManager().getApplicationInfo(
					RETRIEVAL_DICT_PKG_NAME, PackageManager.GET_META_DATA);
			retrievalRes = crossSearchInfo.getContext().getPackageManager().getResourcesForApplication(
					retrievalDictAI);
			retrievalContext = crossSearchInfo.getContext().createPackageContext(
			        								RETRIEVAL_DICT_PKG_NAME,
			        								Context.CONTEXT_IGNORE_SECURITY);
		} catch(PackageManager.NameNotFoundException e)
		{

		}
		if(retrievalDictAI != null && retrievalContext != null)
		{
			retrievalMetaDataBundle = retrievalDictAI.metaData;
			return true;
		}
		else
		{
			return false;
		}
	}
	
    /**
     * Resolves the language only when none was given, and stores it in crossSearchInfo so later
     * calls return the same value. In marked mode, a range whose three values are all negative
     * gives null; otherwise FontConfig returns the language at index 0 and replacement content at
     * index 1.
     */
    private String judgeLanguage()
    {
    	if(this.crossSearchInfo.getSearchLanguage() == null || this.crossSearchInfo.getSearchLanguage().equals(""))
        {
        	if(isHideSignUsed)
        	{
        		if(this.crossSearchInfo.getMarkRange().getBeginCount() < 0 && this.crossSearchInfo.getMarkRange().getBeginPos() < 0 && this.crossSearchInfo.getMarkRange().getEndPos() < 0)
        		{
        			return null;
        		}
        		else
        		{
        			String[] temp = FontConfig.judgeLanguage(crossSearchInfo.getContext(), this.crossSearchInfo.getSearchContent(), this.crossSearchInfo.getHtml(), this.crossSearchInfo.getMarkRange(), this.crossSearchInfo.getDefaultParaphraseLan());
        			this.crossSearchInfo.setSearchLanguage(temp[0]);
        			this.crossSearchInfo.setSearchContent(temp[1]);
        		}
        	}
        	else
        	{
        		this.crossSearchInfo.setSearchLanguage(FontConfig.judgeLanguage(this.crossSearchInfo.getSearchContent()));
        	}
        	
        }
        
        return this.crossSearchInfo.getSearchLanguage();
    }
    
    /**
     * 初始化窗口View
     */
	private void initPopupView()
	{
		// Called again after judgeSpecialCondition, but the stored language is returned unchanged,
		// so the content is not re-judged.
		String language = this.judgeLanguage();
		//日语、韩语时判断内容是否为汉字
		String tempLan = "";
		
		// Non-null when a saved or XML popwin setting exists; that setting then replaces the fixed
		// tables entirely.
		PopWinShowDicts temp = this.getPopWinShowDicts(this.crossSearchInfo.getContext());
		if(temp != null)
		{
			String tempLanguage = language;
			
			// Japanese or Korean content judged as zh becomes the ja_ZH or ko_ZH setting key, and
			// the matching stroke page is stored only when none was set, so an explicit caller
			// page still wins.
			if(language.equals("ja"))
			{
				tempLan = FontConfig.judgeLanguage(this.crossSearchInfo.getSearchContent());
				if(tempLan.startsWith("zh"))
				{
					tempLanguage = CROSS_LANGUAGE_JA_ZH;
					if(this.crossSearchInfo.getStrokeCodePage() < 0)
					{
						this.crossSearchInfo.setStrokeCodePage(STROKE_CODEPAGE_JA);
					}
				}
				else
				{
					tempLanguage = language;
				}
			}
			else if(language.equals("ko"))
			{
				tempLan = FontConfig.judgeLanguage(this.crossSearchInfo.getSearchContent());
				if(tempLan.startsWith("zh"))
				{
					tempLanguage = CROSS_LANGUAGE_KO_ZH;
					if(this.crossSearchInfo.getStrokeCodePage() < 0)
					{
						this.crossSearchInfo.setStrokeCodePage(STROKE_CODEPAGE_KO);
					}
				}
				else
				{
					tempLanguage = language;
				}
			}
			
			ArrayList<PopWinShowDict> tempPopWinShowDictList = temp.getDicts();
			PopWinShowDict tempPopWinShowDict = null;
			PopWinShowDict tempLanguageNonePopWinShowDict = null;
			String tempDictLanguage = null;
			String[] tempCrossDicts = null;
			if(tempPopWinShowDictList == null)
			{
				tempPopWinShowDict = null;
			}
			else
			{
				// The first entry whose language equals the key wins, and null entries or entries
				// without a language are skipped. A none entry is remembered as a fallback, but
				// one placed after the matching entry is never reached.
				for(int i = 0; i < tempPopWinShowDictList.size(); i++)
				{
					tempPopWinShowDict = tempPopWinShowDictList.get(i);
					if(tempPopWinShowDict == null)
					{
						continue;
					}
					
					tempDictLanguage = tempPopWinShowDict.getLanguage();
					if(tempDictLanguage == null)
					{
						continue;
					}
					else if(tempDictLanguage.equals(CROSS_LANGUAGE_NONE))
					{
						tempLanguageNonePopWinShowDict = tempPopWinShowDict;
						continue;
					}
					
					if(tempDictLanguage.equals(tempLanguage))
					{
						// Copies the list into a new array, so later appends by addStrokeDict or
						// initCrossDicts do not touch the parsed setting.
						tempCrossDicts = tempPopWinShowDict.getDict().toArray(new String[0]);
						break;
					}
				}
			}
			
			// Fallback order: matching language, then the none entry, then
			// crossDictsSettingDefault.
			if(tempCrossDicts == null)
			{
				if(tempLanguageNonePopWinShowDict == null)
				{
					tempCrossDicts = crossDictsSettingDefault;
				}
				else
				{
					tempCrossDicts = tempLanguageNonePopWinShowDict.getDict().toArray(new String[0]);
				}
			}
			
			crossDicts = tempCrossDicts;
			
			// CA017 only appends the stroke entry for Han content. CA907 puts installed
			// database packages in front of the configured list. For other product ids the
			// configured list is used as it stands.
			switch(currentProductId)
			{
				case FontConfig.CA017_COMPATIBLE_PRODUCT:
					//汉字内容时增加笔顺引擎
					if(tempLanguage.startsWith("zh"))
					{
						addStrokeDict();
					}
					else if(tempLanguage.equals(CROSS_LANGUAGE_JA_ZH))
					{
						addStrokeDict();
					}
					else if(tempLanguage.equals(CROSS_LANGUAGE_KO_ZH))
					{
						addStrokeDict();
					}
					break;
				case FontConfig.CA907_COMPATIBLE_PRODUCT:
					initCrossDicts(language, tempCrossDicts);
					break;
			}
		}
		else
		{
			// With no setting file, fixed tables are chosen by product and dictionary style.
			// DICT_STYLE_BA uses its own Chinese table but the default tables for the other
			// languages.
			switch(currentProductId)
			{
				// tempLan is the empty string here unless DICT_STYLE_KA below finds Han content
				// under Japanese or Korean.
				case FontConfig.CA017_COMPATIBLE_PRODUCT:
					switch(FontConfig.getDictStyle())
					{
						case FontConfig.DICT_STYLE_BA:
							
							if(language.equals(CROSS_LANGUAGE_EN))
							{
								crossDicts = crossENDicts_CA017;
							}
							else if(language.startsWith(CROSS_LANGUAGE_ZH))
							{
								crossDicts = crossZHDicts_BA017;
							}
							else if(language.equals(CROSS_LANGUAGE_JA))
							{
								crossDicts = crossJADicts_CA017;
							}
							else if(language.equals(CROSS_LANGUAGE_KO))
							{
								crossDicts = crossKODicts_CA017;
							}
							else
							{
								crossDicts = crossOtherDicts_CA017;
							}
							break;
							
						case FontConfig.DICT_STYLE_KA:
							if(language.equals(CROSS_LANGUAGE_EN))
							{
								crossDicts = crossENDicts_KA017;
							}
							else if(language.startsWith(CROSS_LANGUAGE_ZH))
							{
								crossDicts = crossZHDicts_KA017;
							}
							else if(language.equals(CROSS_LANGUAGE_JA))
							{
								// Besides choosing the table, tempLan is overwritten with the
								// ja_ZH or ja key so the stroke test after the style switch sees
								// the Han case.
								tempLan = FontConfig.judgeLanguage(this.crossSearchInfo.getSearchContent());
								if(tempLan.startsWith("zh"))
								{
									crossDicts = crossJA_ZHDicts_KA017;
									tempLan = CROSS_LANGUAGE_JA_ZH;
									if(this.crossSearchInfo.getStrokeCodePage() < 0)
									{
										this.crossSearchInfo.setStrokeCodePage(STROKE_CODEPAGE_JA);
									}
								}
								else
								{
									crossDicts = crossJADicts_KA017;
									tempLan = CROSS_LANGUAGE_JA;
								}
							}
							else if(language.equals(CROSS_LANGUAGE_KO))
							{
								tempLan = FontConfig.judgeLanguage(this.crossSearchInfo.getSearchContent());
								if(tempLan.startsWith("zh"))
								{
									crossDicts = crossKO_ZHDicts_KA017;
									tempLan = CROSS_LANGUAGE_KO_ZH;
									if(this.crossSearchInfo.getStrokeCodePage() < 0)
									{
										this.crossSearchInfo.setStrokeCodePage(STROKE_CODEPAGE_KO);
									}
								}
								else
								{
									tempLan = CROSS_LANGUAGE_KO;
									crossDicts = crossKODicts_KA017;
								}
							}
							else
							{
								crossDicts = crossOtherDicts_KA017;
							}
							break;
							
						case FontConfig.DICT_STYLE_TA:
							if(language.equals(CROSS_LANGUAGE_EN))
							{
								crossDicts = crossENDicts_TA014;
							}
							else if(language.startsWith(CROSS_LANGUAGE_ZH))
							{
								crossDicts = crossZHDicts_TA014;
							}
							else if(language.equals(CROSS_LANGUAGE_JA))
							{
								crossDicts = crossJADicts_TA014;
							}
							else if(language.equals(CROSS_LANGUAGE_KO))
							{
								crossDicts = crossKODicts_TA014;
							}
							else if(language.equals(CROSS_LANGUAGE_TH))
							{
								crossDicts = crossTHDicts_TA014;
							}
							else
							{
								crossDicts = crossOtherDicts_TA014;
							}
							break;
						default:
							if(language.equals(CROSS_LANGUAGE_EN))
							{
								crossDicts = crossENDicts_CA017;
							}
							else if(language.startsWith(CROSS_LANGUAGE_ZH))
							{
								crossDicts = crossZHDicts_CA017;
							}
							else if(language.equals(CROSS_LANGUAGE_JA))
							{
								crossDicts = crossJADicts_CA017;
							}
							else if(language.equals(CROSS_LANGUAGE_KO))
							{
								crossDicts = crossKODicts_CA017;
							}
							else
							{
								crossDicts = crossOtherDicts_CA017;
							}
							break;
					}
					
					// tempLan stays "" unless DICT_STYLE_KA found Han content under ja or ko, so
					// only zh* languages and those two cases get the stroke entry.
					if(language.startsWith("zh") || tempLan.equals(CROSS_LANGUAGE_JA_ZH) || tempLan.equals(CROSS_LANGUAGE_KO_ZH))
					{
						// Appends the stroke entry only if isStrokeExists accepts the content, so
						// a zh language alone does not guarantee the button.
						addStrokeDict();
					}
					break;
				case FontConfig.CA907_COMPATIBLE_PRODUCT:
					// Every CA907 table is empty, so CA907 shows only packages found in the
					// software database for the language.
					String[] tempCrossDicts;
					// Products other than CA017 and CA907 match no case here, leaving crossDicts
					// null when no setting exists.
					if(language.equals(CROSS_LANGUAGE_EN))
					{
						tempCrossDicts = crossENDicts_CA907;
					}
					else if(language.startsWith(CROSS_LANGUAGE_ZH))
					{
						tempCrossDicts = crossZHDicts_CA907;
					}
					else if(language.equals(CROSS_LANGUAGE_JA))
					{
						tempCrossDicts = crossJADicts_CA907;
					}
					else if(language.equals(CROSS_LANGUAGE_KO))
					{
						tempCrossDicts = crossKODicts_CA907;
					}
					else
					{
						tempCrossDicts = crossOtherDicts_CA907;
					}
					
					initCrossDicts(language, tempCrossDicts);
					break;
			}
		}
		
		// Written through this but static, so every instance shares the last values set: full
		// width, content height, focusable.
		this.popupWidth = WindowManager.LayoutParams.MATCH_PARENT;
		this.popupHeight = WindowManager.LayoutParams.WRAP_CONTENT;
		this.popupFocusable = true;	

		// Inflates with the retrieval context and its resources, so the layout and container ids
		// come from that package rather than the caller's.
		LayoutInflater layoutInflater = (LayoutInflater) retrievalContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = layoutInflater.inflate(retrievalRes.getLayout(retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_LAYOUT_POPUPWIN)), null);
		linearLayout = (LinearLayout) view.findViewById(retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_ID_LINEARLAYOUT04));
		
		// The word, sentence and full-text buttons need at least one installed database package
		// for the language; the check uses softwareDBHelper, which initSoftware has opened.
		isCrossWordShow = isLanCrossDictsExist(language);
		try
		{
			// A failure while asking the sentence engine counts as support, so the
			// example-sentence button is then governed only by whether its package exists.
			isExamSentenceShow = SentenceSearchOrder.isSupportLanguage(language);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			isExamSentenceShow = true;
		}
		
		// initContentView returns false after it has either started the only available lookup
		// itself or shown the no-result tip. In both cases no popup is created, and no dismiss
		// will release the software database.
		if(!initContentView())
		{
			// The popup field is cleared before the helper is closed, so later dismiss calls find
			// nothing to do.
			this.popupWindow = null;
			closeSoftHelper();
			return;
		}
		
		// The popup is created but not shown here; showing and positioning it is left to callers
		// of getPopupWindow.
		this.popupWindow = new PopupWindow(view, this.popupWidth, this.popupHeight, this.popupFocusable);
		
		// Every dismiss path, including popupWindowDestroy after a lookup, ends here: the database
		// helper is released, and in activity style the hosting Activity is finished.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
        	
        	public void onDismiss()
        	{
        		closeSoftHelper();
        		if(isPopUpActivity && crossSearchInfo != null && crossSearchInfo.getContext() != null)
        		{
        			((Activity)crossSearchInfo.getContext()).finish();
        		}
        	}
        });
        
        // The interceptor only tracks drags and returns false, so buttons still receive every
        // touch; btnOnTouchListener uses the same threshold to tell taps from drags.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
        	
        	public boolean onTouch(View v, MotionEvent event)
        	{
        		// Raw screen coordinates are needed because update takes window positions, while
        		// getX and getY are relative to the popup.
        		x = event.getRawX();
            	y = event.getRawY();
            	
                switch (event.getAction()) {
                
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    startY = event.getY();
                    isPopWinMove = false;
                    break;
                    
                case MotionEvent.ACTION_UP:
                	
                	// After the final position update the stop point is reset to the start point,
                	// so the next updatePosition does nothing until a new move crosses the
                	// threshold.
                	updatePosition();
                	
                	if(isPopWinMove)
                	{
                		isPopWinMove = false;
                	}
                	
                    startX = event.getX();
                    startY = event.getY();
                    
                	stopX = startX;
                    stopY = startY;
                	
                    break;
                    
                // stopX and stopY follow the finger only until the drag starts. Once isPopWinMove
                // is true they freeze past the threshold, which keeps updatePosition's test true
                // for the rest of the gesture.
                case MotionEvent.ACTION_MOVE:
                	if(!isPopWinMove)
                	{
                		stopX = event.getX();
                        stopY = event.getY();
                	}
                	
                	updatePosition();
                	
                	if(Math.abs((int)(stopX - startX)) > TOOL_BAR_BEGIN_MOVE_LENGTH
                			|| Math.abs((int)(stopY - startY)) > TOOL_BAR_BEGIN_MOVE_LENGTH)
                	{
                		isPopWinMove = true;
                	}
                	
                    break;
                }
                return false;
            }
		});
        
        if(crossSearchWinFadeInAnimation != null)
        {
        }
        
        this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
	}
	
	private boolean isPopWinMove = false;
	/**
	 * Read by updatePosition as the smallest allowed y; set from FontConfig.getToolBarHeight in
	 * the constructor.
	 */
	public int TOOL_BAR_HEIGHT = 0;
	/**
	 * Compared after truncation to int: a 20.9 pixel move gives 20 and does not count, a 21 pixel
	 * move does.
	 */
	public static final int TOOL_BAR_BEGIN_MOVE_LENGTH = 20;
	private boolean isCrossWordShow;
	private boolean isExamSentenceShow;
	/**
	 * Moves the popup so the grab point stays under the finger, clamping the top at the toolbar.
	 * With touch-down offset startY 30, raw y 50 and toolbar height 48, 50 minus 30 minus 48 is
	 * negative, so y is pinned at 48.
	 */
	private void updatePosition() {
		if(Math.abs((int)(stopX - startX)) > TOOL_BAR_BEGIN_MOVE_LENGTH
    			|| Math.abs((int)(stopY - startY)) > TOOL_BAR_BEGIN_MOVE_LENGTH)
		{
			if(((int)(y - startY)) - TOOL_BAR_HEIGHT < 0)
	    	{
				this.popupWindow.update((int) (x - startX), TOOL_BAR_HEIGHT, this.popupWidth, this.popupHeight);
	    	}
	    	else
	    	{
	    		this.popupWindow.update((int) (x - startX), (int) (y - startY), this.popupWidth, this.popupHeight);
	    	}
		}
	}
	
	/**
	 * 如果有笔顺引擎就增加笔顺的选项
	 */
	private void addStrokeDict() 
	{
		// Grows the array by one and puts CROSS_DICT_STROKE last: five entries become six, with
		// the stroke entry at index 5.
		if(isStrokeExists())
		{
			String[] temp = new String[crossDicts.length + 1];
			for(int i = 0; i < crossDicts.length; i++)
			{
				temp[i] = crossDicts[i];
			}
			
			temp[temp.length - 1] = CROSS_DICT_STROKE;
			
			crossDicts = temp;
		}
	}

	/**
	 * Returns false for a null or empty language and whenever softwareDBHelper is null. Chinese
	 * variants query zh, zh_CN, zh_TW, zh_HK, ja and ko, so a Japanese or Korean package also
	 * enables the Chinese buttons.
	 */
	private boolean isLanCrossDictsExist(String language)
	{
		boolean ret = false;
		if(language == null || language.equals(""))
		{
			return ret;
		}
		
		ArrayList<String> tempDicts = new ArrayList<String>();
		if(softwareDBHelper != null)
		{
			if(language.startsWith(CROSS_LANGUAGE_ZH))
			{
				this.addToTempDicts(CROSS_LANGUAGE_ZH, tempDicts);
				this.addToTempDicts("zh_CN", tempDicts);
				this.addToTempDicts("zh_TW", tempDicts);
				this.addToTempDicts("zh_HK", tempDicts);
				this.addToTempDicts(CROSS_LANGUAGE_JA, tempDicts);
				this.addToTempDicts(CROSS_LANGUAGE_KO, tempDicts);
			}
			else
			{
				this.addToTempDicts(language, tempDicts);
			}
			
			if(tempDicts.size() > 0)
			{
				ret = true;
			}
		}
		
		return ret;
	}
	
	/**
	 * Puts the installed database packages in front of the given table: two found packages and an
	 * empty CA907 table give a two-entry list. With no helper or no package found, the table is
	 * used alone.
	 */
	private void initCrossDicts(String language, String[] tempCrossDicts)
	{
		ArrayList<String> tempDicts = new ArrayList<String>();
		if(softwareDBHelper != null)
		{
			if(language.startsWith(CROSS_LANGUAGE_ZH))
			{
				this.addToTempDicts(CROSS_LANGUAGE_ZH, tempDicts);
				this.addToTempDicts("zh_CN", tempDicts);
				this.addToTempDicts("zh_TW", tempDicts);
				this.addToTempDicts("zh_HK", tempDicts);
				this.addToTempDicts(CROSS_LANGUAGE_JA, tempDicts);
				this.addToTempDicts(CROSS_LANGUAGE_KO, tempDicts);
			}
			else
			{
				this.addToTempDicts(language, tempDicts);
			}
			
			if(tempDicts.size() > 0)
			{
				crossDicts = new String[tempDicts.size() + tempCrossDicts.length];
				int i = 0;
				for(int j = 0; j < tempDicts.size(); j++)
				{
					crossDicts[i] = tempDicts.get(j);
					i++;
				}
				for(int j = 0; j < tempCrossDicts.length; j++)
				{
					crossDicts[i] = tempCrossDicts[j];
					i++;
				}
				
				return;
			}
		}
		
		crossDicts = tempCrossDicts;
	}
	
	/**
	 * Reads the package name from column 0 and keeps the first sighting of each, skipping packages
	 * that isCSPkgExists rejects. A null or empty cursor returns early.
	 */
	private void addToTempDicts(String language, ArrayList<String> tempDicts)
	{
		Cursor cursor = softwareDBHelper.getLanguagePkgs(language);
		if(cursor == null || cursor.getCount() == 0)
		{
			return;
		}
		
		// The do-while can read the first row directly because the count was checked to be
		// non-zero.
		cursor.moveToFirst();
		do
		{
			String pkgName = cursor.getString(0);
			
			if(!softwareDBHelper.isCSPkgExists(pkgName))
			{
				continue;
			}
			if(tempDicts.indexOf(pkgName) >= 0)
			{
				continue;
			}
			tempDicts.add(pkgName);
		}
		while(cursor.moveToNext());
		
		cursor.close();
		cursor = null;
	}
	
	/**
	 * 用查询到的词典信息，初始化弹出的window
	 * 
	 * @return 是否需要显示弹出窗口
	 */
	private boolean initContentView()
	{
		// addedBtn ends as the last button added, which is the only one when exactly one survives.
		MarqueeButton btn = null;
		MarqueeButton addedBtn = null;
		Drawable drawable = null;
		// A 1 by 1 transparent drawable on the left and right with the icon on top, so the label
		// sits under the icon.
		Drawable paddingDrawable = new BitmapDrawable();
		paddingDrawable.setBounds(0, 0, 1, 1);
		Paint paint = new Paint();
		float stringLength = 0;
		int addBtnNum = 0;
		int icon_width = 0;
		
		// Both branches give ICON_WIDTH_HIGH_H, so every icon is bounded to 60 by 60 pixels.
		switch(currentProductId)
		{
			case FontConfig.CA907_COMPATIBLE_PRODUCT:
				icon_width = ICON_WIDTH_HIGH_H;
				break;
				
			default:
				icon_width = ICON_WIDTH_HIGH_H;
				break;
		}
		
		// crossDicts must be non-null here; each entry passes the remove list, the package checks
		// and the speech test before a button is made.
		for(int i = 0; i < crossDicts.length; i++)
		{
			// Compares each trimmed removal entry with the exact tag, so a piece such as ' x'
			// removes the tag x.
			if(isRemoveSomeAp)
			{
				boolean isContents = false;
				for(int j = 0; j < removeApList.length; j++)
				{
					if(crossDicts[i].equals(removeApList[j].trim()))
					{
						isContents = true;
						break;
					}
				}
				if(isContents)
				{
					continue;
				}
			}
			// The word button needs both language packages in the database and the retrieval
			// package itself.
			if(crossDicts[i].equals(CROSS_WORD))
			{
				if(!isCrossWordShow  || FontConfig.getPkgContext(this.crossSearchInfo.getContext(), RETRIEVAL_PKG_NAME) == null)
				{
					continue;
				}
			}
			
			// Sentence and full-text buttons share the language check with the word button but
			// need the sentence search package instead.
			if(crossDicts[i].equals(CROSS_SENTENCE) || crossDicts[i].equals(CROSS_FULLTEXT))
			{
				if(!isCrossWordShow || FontConfig.getPkgContext(this.crossSearchInfo.getContext(), CROSS_DICT_BSEARCH) == null)
				{
					continue;
				}
			}
			
			if(crossDicts[i].equals(CROSS_EXAMSENTENCE))
			{
				if(!this.isExamSentenceShow  || FontConfig.getPkgContext(this.crossSearchInfo.getContext(), CROSS_DICT_EXAMPLEDICT) == null)
				{
					continue;
				}
			}
			
			// Speech is dropped only for Chinese all-UCS5 content in marked mode with a valid
			// range, and only when the list from addPronList has the same length as the handled
			// content.
			if(crossDicts[i].equals(CROSS_DICT_TTS))
			{
				if((crossSearchInfo.getSearchLanguage().startsWith("zh"))&&(isContentAllUCS5Char))
				{	
					if (isHideSignUsed)
					{
						if ((SignHelper.currentMarkRange.getBeginPos() >= 0)
								&& (SignHelper.currentMarkRange.getEndPos() >= 0)) 
						{
							String[] searchContent = FontConfig.handleForPronStr(crossSearchInfo, crossSearchInfo.getSearchContent());
							if(searchContent != null && searchContent.length > 0)
							{
								String pronListContent = FontConfig
										.addPronList(searchContent[0]);
								if ((pronListContent != null)
										&& (pronListContent.length() == searchContent[0]
												.length())) {
									continue;
								}
							}
						}
					}
				}
			}
			
			// The tag carries the crossDicts entry; crossSearchDict reads it back to decide what
			// the button does.
			btn = new MarqueeButton(crossSearchInfo.getContext());
			btn.setTag(crossDicts[i]);
			drawable = this.getDictDrawable(crossDicts[i]);
			
			drawable.setBounds(0, 0, icon_width, icon_width);
			btn.setCompoundDrawables(paddingDrawable, drawable, paddingDrawable, null);	
			btn.setText(getDictText(crossDicts[i]));
			//button文字颜色
			btn.setTextColor(Color.BLACK);
			
			//长词条滚动显示
			paint.setTextSize(btn.getTextSize());
	        // Sums the glyph widths of the label at the button's text size. A label of 10
	        // characters at 9 pixels each measures 90, over the limit of 80, so the button is
	        // fixed to 70 pixels and scrolls its text endlessly.
	        float[] widths = new float[btn.getText().length()];
	        paint.getTextWidths(btn.getText().toString(), widths);
	        for(int j = 0; j < widths.length; j++)
	        {
	        	stringLength += widths[j];
	        }
	        
	        if(stringLength > 80.0F)
	        {
	        	btn.setWidth(70);
	        	btn.setEllipsize(TextUtils.TruncateAt.MARQUEE);
	        	btn.setMarqueeRepeatLimit(-1);
	        	btn.setSingleLine();
	        }
	        
	        // Reset for each button, since the widths are accumulated into this shared variable.
	        stringLength = 0;
	        
			btn.setBackgroundDrawable(retrievalRes.getDrawable(retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_BTN_BG_NO_FOCUS)));
			btn.setOnKeyListener(popupOnKeyListener);
			btn.setOnTouchListener(btnOnTouchListener);
			btn.setOnFocusChangeListener(btnOnFocusChangeListener);
			
			// A package that cannot be loaded now is skipped after the button was configured;
			// getDictDrawable and getDictText have already fallen back to the default icon and
			// label for it.
			if(crossDicts[i].startsWith(BESTA_PKG_HEAD))
			{
				if(!initAppInfo(crossDicts[i]))
				{
					continue;
				}
			}
			
			linearLayout.addView(btn);
			addedBtn = btn;

			addBtnNum++;
		}
		
		//只有1个按钮的时候直接查询，不显示弹出框
		if(addBtnNum == 1)
		{
			// The lookup runs straight away; crossSearchDict then calls popupWindowDestroy, which
			// does nothing because the popup has not been created.
			this.crossSearchDict(addedBtn);
			return false;
		} 
		else if(addBtnNum <= 0)
		{
			// Shown when every entry was removed or skipped.
			FontConfig.showInfo(this.crossSearchInfo.getContext(), searchNoResultTips, toast);
			return false;
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * Only the result of update() matters; the callback merely prints. The database helper is
	 * opened only after a successful update.
	 */
	private boolean initSoftware()
    {
        softwareUpdate = new SoftwareUpdate(crossSearchInfo.getContext(), new SoftwareUpdate.CallBack()
        {

            @Override
            public void updateSoftwareFinish()
            {
                System.out.println("save finish");
            }
        });

        if(softwareUpdate.update())
        {
            initSoftHelper();
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Closes any open helper first, so at most one SoftwareDBHelper is held at a time.
     */
    private void initSoftHelper()
    {
        closeSoftHelper();
        softwareDBHelper = new SoftwareDBHelper(crossSearchInfo.getContext());
    }

    /**
     * Can be called repeatedly; the field is nulled after close so a second call does nothing.
     */
    private void closeSoftHelper()
    {
        if(softwareDBHelper != null)
        {
            softwareDBHelper.close();
            softwareDBHelper = null;
        }
    }

	/**
	 * 获得tag对应的图标资源
	 */
	private Drawable getDictDrawable(String string)
	{
		// Package entries take the installed app's icon; all others take a retrieval-package icon
		// chosen by tag.
		if(string.startsWith(BESTA_PKG_HEAD))
		{
			return getApkDictDrawable(string);
		}
		else
		{
			return retrievalRes.getDrawable(getDrawableId(string));
		}
	}
	
	/**
	 * CA907 always uses the default icon set and breaks out for unknown tags. Any tag left
	 * unmatched ends at the generic default icon.
	 */
	private int getDrawableId(String string)
	{	
		switch(this.currentProductId)
		{
			// CA907 always uses the default icon set. For other products the icon depends on
			// the dictionary style, and unknown tags fall back to the default icon.
			case FontConfig.CA907_COMPATIBLE_PRODUCT:
				if(string.equals(CROSS_WORD))
	            {
					return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_WORD_DEFAULT);
	            }
	            else if(string.equals(CROSS_EXAMSENTENCE))
	            {
	            	return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_EXAMSENTENCE_DEFAULT);
	            }
	            else if(string.equals(CROSS_SENTENCE))
	            {	
	            	return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_SENTENCE_DEFAULT);
	            }
	            else if(string.equals(CROSS_FULLTEXT))
	            {
	            	return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_FULLTEXT_DEFAULT);
	            }
				break;
				
			default:
				if(string.equals(CROSS_WORD))
				{
					switch(FontConfig.getDictStyle())
					{
						case FontConfig.DICT_STYLE_CA:
						case FontConfig.DICT_STYLE_HA:
							return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_WORD);
							
						case FontConfig.DICT_STYLE_BA:
							return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_WORD_BA);
							
						case FontConfig.DICT_STYLE_KA:
							return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_WORD_KA);
							
						default:
							return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_WORD_DEFAULT);
					}
				}
				else if(string.equals(CROSS_EXAMSENTENCE))
				{
					switch(FontConfig.getDictStyle())
					{
						case FontConfig.DICT_STYLE_CA:
						case FontConfig.DICT_STYLE_BA:
						case FontConfig.DICT_STYLE_HA:
							return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_EXAMSENTENCE);
							
						default:
							return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_EXAMSENTENCE_DEFAULT);
					}
				}
				else if(string.equals(CROSS_SENTENCE))
				{
					switch(FontConfig.getDictStyle())
					{
						case FontConfig.DICT_STYLE_CA:
						case FontConfig.DICT_STYLE_HA:
							return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_SENTENCE);
							
						case FontConfig.DICT_STYLE_BA:
							return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_SENTENCE_BA);
							
						case FontConfig.DICT_STYLE_KA:
							return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_SENTENCE_KA);
							
						default:
							return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_SENTENCE_DEFAULT);
					}
				}
				else if(string.equals(CROSS_FULLTEXT))
				{
					switch(FontConfig.getDictStyle())
					{
						case FontConfig.DICT_STYLE_CA:
						case FontConfig.DICT_STYLE_BA:
						case FontConfig.DICT_STYLE_HA:
							return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_FULLTEXT);
							
						case FontConfig.DICT_STYLE_KA:
							return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_FULLTEXT_KA);
							
						default:
							return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_FULLTEXT_DEFAULT);
					}
				}
				else if(string.equals(CROSS_ONLINE))
				{
					return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_ONLINE);
				}
				else if(string.equals(CROSS_MARK_FONT_SHOW))
				{
					return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_MARK_FONT_SHOW);
				}
				break;
		}
		
		return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_DEFAULT);
	}
	
    /**
     * Prefers the package's search icon meta-data, then the app icon; when the package cannot be
     * loaded, the retrieval package's default icon is returned.
     */
    private Drawable getApkDictDrawable(String string)
    {
    	if(initAppInfo(string))
    	{
    		int search_icon = 0;
    		if(metaDataBundle != null)
    		{
    			search_icon = metaDataBundle.getInt(META_DICT_SEARCH_ICON);
    		}
    		
    		if(search_icon == 0)
    		{
    			search_icon = ai.icon;
    		}
    		
    		Drawable drawable = res.getDrawable(search_icon);
    		if(drawable != null)
    		{
    			return drawable;
    		}
    	}
    	
    	return retrievalRes.getDrawable(retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_CROSS_DEFAULT));
    }

    /**
     * Returns true only when both the application info and its resources were obtained.
     */
    private boolean initAppInfo(String pkgName)
    {
    	try
		{
			// ai, res and metaDataBundle are shared fields overwritten by every call, so they must
			// be read straight after the call that filled them. On failure all of them except
			// metaDataBundle are cleared.
			ai = crossSearchInfo.getContext().getPackageManager().getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
			res = crossSearchInfo.getContext().getPackageManager().getResourcesForApplication(ai);
		}
		catch(PackageManager.NameNotFoundException e)
		{
			ai = null;
			res = null;
		}
		
		if(ai != null && res != null)
		{
			metaDataBundle = ai.metaData;
			return true;
		}
		else
		{
			return false;
		}
    }
    
	/**
	 * 获得tag对应的文字
	 */
	private String getDictText(String string)
	{
		// Package entries use the app's short name or label; other tags use a retrieval-package
		// string chosen by getStringId.
		if(string.startsWith(BESTA_PKG_HEAD))
		{
			return getApkDictText(string);
		}
		else
		{
			return retrievalRes.getText(getStringId(string)).toString();
		}
	}
	
	/**
	 * Prefers the short-name meta-data, then the app label resource, and falls back to the
	 * retrieval package's default label when the package is missing or the text is empty.
	 */
	private String getApkDictText(String string)
	{
		int short_name = 0;
		
		if(initAppInfo(string))
		{
			if(metaDataBundle != null)
			{
				short_name = metaDataBundle.getInt(META_DICT_SHORT_NAME);
			}
			
			if(short_name == 0)
			{
				short_name = ai.labelRes;
			}
			
			String shortName = res.getText(short_name).toString();
			if(shortName != null && !shortName.equals(""))
			{
				return shortName;
			}
		}

		return retrievalRes.getText(retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_STRING_CROSS_DEFAULT)).toString();
	}
	
	/**
	 * Unknown tags fall back to the default label id, so a new CROSS_ tag needs its own branch to
	 * get a specific label.
	 */
	private int getStringId(String string)
	{
		if(string.equals(CROSS_WORD))
		{
			return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_STRING_CROSS_WORD);
		}
		else if(string.equals(CROSS_EXAMSENTENCE))
		{
			return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_STRING_CROSS_EXAMSENTENCE);
		}
		else if(string.equals(CROSS_SENTENCE))
		{
			return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_STRING_CROSS_SENTENCE);
		}
		else if(string.equals(CROSS_FULLTEXT))
		{
			return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_STRING_CROSS_FULLTEXT);
		}
		else if(string.equals(CROSS_ONLINE))
		{
			return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_STRING_CROSS_ONLINE);
		}
		else if(string.equals(CROSS_MARK_FONT_SHOW))
		{
			return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_STRING_CROSS_MARK_FONT_SHOW);
		}
		else
		{
			return retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_STRING_CROSS_DEFAULT);
		}
	}
	
	/**
	 * Acts only on key release. Back closes the popup and, in activity style, finishes the
	 * Activity; enter runs the focused button's lookup. Returning false leaves the event to
	 * default handling.
	 */
	private View.OnKeyListener popupOnKeyListener = new View.OnKeyListener() {
		public boolean onKey(View v, int keyCode, KeyEvent evt)
		{
			if (evt.getAction() == KeyEvent.ACTION_UP)
			{
				switch (keyCode)
				{
				case KeyEvent.KEYCODE_BACK:
					System.out.println("view btn back");
					
					//关闭弹出窗口
					popupWindowDestroy();
					
					//如果当前Activity是PopWindow形式，则关闭
					if(isPopUpActivity && crossSearchInfo != null && crossSearchInfo.getContext() != null)
            		{
            			((Activity)crossSearchInfo.getContext()).finish();
            		}
					
					return false;
					
				case KeyEvent.KEYCODE_ENTER:
					
					crossSearchDict(v);
					
					return false;
				}
			}
			return false;
		}
	};
	
	//是否有词典相关点击
	private boolean isCrossSearchEnter = false;
	
	//词典引擎调用查词的特定字段值
	private static final String SEARCH_LABEL_LAN_KEY = "searchLang";
	/**
	 * Used by crossSearchEgnDict when the package name equals SEARCH_SELFLABEL_FLAG: the value is
	 * sent under SEARCH_LABEL_LAN_KEY and the package name is cleared.
	 */
	private static final String SEARCH_LABEL_LAN_VALUE = "mk";
	private static final String SEARCH_SELFLABEL_FLAG = "selflabel";
	
	/**
	 * Routes by tag prefix: packages go to crossSearchDictEngn, CROSS_ tags to the retrieval
	 * actions. Every route, including an unknown tag, then sets isCrossSearchEnter and destroys
	 * the popup, so the database helper is still open while the action runs.
	 */
	private void crossSearchDict(View v) 
	{
		String viewTag = (String) v.getTag();
		
		//如果为BESTA引擎，内部调用跳转
		if(viewTag.startsWith(BESTA_PKG_HEAD))
		{
			crossSearchDictEngn(viewTag);
		}
		else
		{
			if(viewTag.equals(CROSS_WORD))
			{
				this.crossSearchRetrievalDict(CHECK_WORD);
			}
			else if(viewTag.equals(CROSS_EXAMSENTENCE))
			{
				this.crossSearchRetrievalDict(CHECK_EXAM_SENTENCE);
			}
			else if(viewTag.equals(CROSS_SENTENCE))
			{
				this.crossSearchRetrievalDict(CHECK_SENTENCE);
			}
			else if(viewTag.equals(CROSS_FULLTEXT))
			{
				this.crossSearchRetrievalDict(CHECK_FULL_TEXT);
			}
			else if(viewTag.equals(CROSS_ONLINE))
			{
			    this.crossSearchRetrievalDict(CHECK_CLOUD_SEARCH);
			}
			else if(viewTag.equals(CROSS_MARK_FONT_SHOW))
			{
				crossSearchMarkFontShow();
			}
		}
		
		this.isCrossSearchEnter = true;
		this.popupWindowDestroy();		
	}
	
	/**
	 * 调用外部在线查询
	 * @param context
	 * @param searchContent 查询内容
	 * @param language 查询语言
	 * @param selfNotOnlineTips 自定义无网络连接的提示，null或者空值时使用默认提示
	 * @param toast 用于显示提示的toast
	 */
	public static void crossSearchDictOnLine(Context context, String searchContent, String language, String selfNotOnlineTips, Toast toast)
	{
		// Offline: a non-empty custom tip is shown, otherwise the loaded tip; the tips are loaded
		// first so the static text is available.
		if(!isOnLine(context))
		{
			initTipsString(context);
			if(selfNotOnlineTips != null && !selfNotOnlineTips.equals(""))
			{
				FontConfig.showInfo(context, selfNotOnlineTips, toast);
			}
			else
			{
				FontConfig.showInfo(context, notOnlineTips, toast);
			}
			
			return;
		}
		
		// The language becomes part of the host name and the content is appended to the query,
		// encoded. notOnlineTips is static and holds the text loaded by the most recent
		// initTipsString, or read from the retrieval package when none has run.
		String searchStr = CLOUD_SEARCH_HTTP_HEAD + language + CLOUD_SEARCH_BODY + Uri.encode(searchContent);
		// Started from the caller's context; a missing target is only logged. With language en and
		// content a b, the encoded content ends in a%20b.
		Intent intent = new Intent();
		intent.setAction(RETRIEVAL_DICT_CLOUD_SEARCH);
		intent.putExtra("url", searchStr);
		try
		{
			context.startActivity(intent);
		} 
		catch(Exception e)
		{
			Log.e("RetrievalPopUpWindow", "crossSearchDictOnLine: access cloud search activity failed!");
		}
	}
	
	/**
	 * In marked mode with a valid range the display text is built from the handled marked content,
	 * and a null result launches nothing. Otherwise the whole untruncated original is shown,
	 * styled when FontConfig returns spans.
	 */
	private void crossSearchMarkFontShow()
	{
		Intent intent=new Intent();
		intent.setAction(RETRIEVAL_DICT_MARK_FONT_SHOW);
		
		CharSequence showContent = null;
		
		if(isHideSignUsed && (SignHelper.currentMarkRange.getBeginPos() >= 0) && (SignHelper.currentMarkRange.getEndPos() >= 0))
		{
			showContent = FontConfig.getContenTypefaceSpan(FontConfig.handleForMarkFontStr(crossSearchInfo, crossSearchInfo.getSearchContent()), crossSearchInfo.getDefaultParaphraseLan());
    		if(showContent == null)
    		{
    			return;
    		}
		}
		else
		{
			Spanned temp = FontConfig.getContentUCS5TypefaceSpan(originalSearchStr);
    		if(temp != null)
    		{
    			showContent = temp;
    		}
    		else
    		{
    			showContent = new SpannableString(originalSearchStr);
    		}
		}
		
		// Typeface path and default language are always put, as empty strings when unset.
		intent.putExtra(RETRIEVAL_DICT_MARK_FONT_SHOW_CONTENT, showContent);
		
		if(crossSearchInfo.getTypefacePathStr() != null && !crossSearchInfo.getTypefacePathStr().equals(""))
		{
			intent.putExtra(RETRIEVAL_DICT_MARK_FONT_TYPEFACE_PATH, crossSearchInfo.getTypefacePathStr());
		}
		else
		{
			intent.putExtra(RETRIEVAL_DICT_MARK_FONT_TYPEFACE_PATH, "");
		}
		
		if(crossSearchInfo.getDefaultParaphraseLan() != null && !crossSearchInfo.getDefaultParaphraseLan().equals(""))
		{
			intent.putExtra(RETRIEVAL_DICT_MARK_FONT_DEFAULT_LAN, crossSearchInfo.getDefaultParaphraseLan());
		}
		else
		{
			intent.putExtra(RETRIEVAL_DICT_MARK_FONT_DEFAULT_LAN, "");
		}
		
		// The title bar is set before launch from the search package name, then the title name,
		// then the caller's own package name, and cleared again if the launch fails.
		String searchPkgName = crossSearchInfo.getSearchPkgName();
		String searchTitleName = crossSearchInfo.getSearchTitleName();
		
		if(searchPkgName != null && !searchPkgName.equals(""))
		{
			BestaTitleBar.set(crossSearchInfo.getContext(), RETRIEVAL_PKG_NAME, null, searchPkgName);
		}
		else if(searchTitleName != null && !searchTitleName.equals(""))
		{
			BestaTitleBar.set(crossSearchInfo.getContext(), RETRIEVAL_PKG_NAME, searchTitleName, null);
		}
		else
		{
			BestaTitleBar.set(crossSearchInfo.getContext(), RETRIEVAL_PKG_NAME, null, crossSearchInfo.getContext().getPackageName());
		}
		
		try
		{
			crossSearchInfo.getContext().startActivity(intent);
		} 
		catch(Exception e)
		{
			Log.e("RetrievalPopUpWindow", "crossSearchMarkFontShow: access MarkFontShow activity failed!");
			BestaTitleBar.clearEx(crossSearchInfo.getContext(), RETRIEVAL_PKG_NAME);
		}
	}
	
    /**
     * 跳转界面调用相关操作
     * @param searchType  跳转页面类型
     */
    private void crossSearchRetrievalDict(int searchType)
    {
    	// Unknown search types do nothing.
    	switch(searchType)
    	{
	    	case CHECK_WORD:
	    		Intent intent=new Intent();
	    		intent.setAction(RETRIEVAL_DICT_ACTION);
	    		intent.putExtra(RETRIEVAL_DICT_INTENT_SEARCH_TYPE, searchType);
	    		
	    		// In marked mode the word lookup gets the styled full content as text plus the
	    		// first handled element, trimmed, as the search word.
	    		if(isHideSignUsed && (SignHelper.currentMarkRange.getBeginPos() >= 0) && (SignHelper.currentMarkRange.getEndPos() >= 0))
	    		{	
	    			CharSequence searchFullStr = FontConfig.getContenTypefaceSpan(FontConfig.handleForMarkFontStr(crossSearchInfo, crossSearchInfo.getSearchContent()), crossSearchInfo.getDefaultParaphraseLan());
	    			if(searchFullStr != null)
			        {
	    				intent.putExtra(RETRIEVAL_DICT_INTENT_SEARCH_FULL_CONTENT, searchFullStr.toString());
	    			}
	    			
	    			intent.putExtra(RETRIEVAL_DICT_INTENT_SEARCH_CONTENT, FontConfig.handleForSearchStr(crossSearchInfo, crossSearchInfo.getSearchContent())[0].trim());
	    		}
	    		else
	    		{
	    			intent.putExtra(RETRIEVAL_DICT_INTENT_SEARCH_CONTENT, crossSearchInfo.getSearchContent());
	    		}
	    		
	    		intent.putExtra(RETRIEVAL_DICT_INTENT_SEARCH_LANGUAGE, crossSearchInfo.getSearchLanguage());
	    		
	    		try
	    		{
	    			crossSearchInfo.getContext().startActivity(intent);
	    		} 
	        	catch(Exception e)
	        	{
	        		Log.e("RetrievalPopUpWindow", "crossSearchRetrievalDict: access RetrievalDict.WORD app failed!");
	        	}
	    		break;
	    	// Uses the trimmed first handled element in marked mode, else the stored content, with
	    	// no custom tip.
	    	case CHECK_EXAM_SENTENCE:
	    		String searchLanguage=crossSearchInfo.getSearchLanguage();
	    		if(isHideSignUsed && (SignHelper.currentMarkRange.getBeginPos() >= 0) && (SignHelper.currentMarkRange.getEndPos() >= 0))
	    		{
	    			crossSearchExampleSentenceDict(crossSearchInfo.getContext(), FontConfig.handleForSearchStr(crossSearchInfo, crossSearchInfo.getSearchContent())[0].trim(), searchLanguage, null, toast);
	    		}
	    		else
	    		{
	    			crossSearchExampleSentenceDict(crossSearchInfo.getContext(), crossSearchInfo.getSearchContent(), searchLanguage, null, toast);
	    		}
	    		break;
	    	// In marked mode the CharSequence overload is chosen so the styled text reaches the
	    	// preview. It falls back to the plain stored content when styling returns null.
	    	case CHECK_SENTENCE:
	    		if(isHideSignUsed && (SignHelper.currentMarkRange.getBeginPos() >= 0) && (SignHelper.currentMarkRange.getEndPos() >= 0))
				{
			        CharSequence searchFullStr = FontConfig.getContenTypefaceSpan(FontConfig.handleForMarkFontStr(crossSearchInfo, crossSearchInfo.getSearchContent()), crossSearchInfo.getDefaultParaphraseLan());
			        if(searchFullStr != null)
			        {
	    	    		crossSearchSentenceOrFullTextDict(crossSearchInfo.getContext(), searchFullStr, SEARCH_MODE_KEY);
			        }
			        else
			        {
			        	crossSearchSentenceOrFullTextDict(crossSearchInfo.getContext(), crossSearchInfo.getSearchContent(), SEARCH_MODE_KEY);
			        }
				}
	    		else
	    		{
    	    		crossSearchSentenceOrFullTextDict(crossSearchInfo.getContext(), crossSearchInfo.getSearchContent(), SEARCH_MODE_KEY);
	    		}
    	    	break;
	    	case CHECK_FULL_TEXT:
	    		if(isHideSignUsed && (SignHelper.currentMarkRange.getBeginPos() >= 0) && (SignHelper.currentMarkRange.getEndPos() >= 0))
				{
	    			CharSequence searchFullStr = FontConfig.getContenTypefaceSpan(FontConfig.handleForMarkFontStr(crossSearchInfo, crossSearchInfo.getSearchContent()), crossSearchInfo.getDefaultParaphraseLan());
			        if(searchFullStr != null)
			        {
	    	    		crossSearchSentenceOrFullTextDict(crossSearchInfo.getContext(), searchFullStr, SEARCH_MODE_ALL);
			        }
			        else
			        {
			        	crossSearchSentenceOrFullTextDict(crossSearchInfo.getContext(), crossSearchInfo.getSearchContent(), SEARCH_MODE_ALL);
			        }
				}
	    		else
	    		{
    	    		crossSearchSentenceOrFullTextDict(crossSearchInfo.getContext(), crossSearchInfo.getSearchContent(), SEARCH_MODE_ALL);
	    		}
    	    	break;
	    	// Goes through the static online lookup with the stored language as the host prefix.
	    	case CHECK_CLOUD_SEARCH:
	    	    crossSearchDictOnLine(crossSearchInfo.getContext(), crossSearchInfo.getSearchContent(), crossSearchInfo.getSearchLanguage(), null, toast);
	    	    break;
    	}
    }
    
    /**
     * 调用查例句类型APK
     * @param context
     * @param searchBuf    查找的单词或句子
     * @param searchLanguage   单词或句子所属语言
     * @param selfSearchTips 自定义的提示用户信息，非空时采用此信息，否则使用默认提示
     * @param toast
     * @return 查询结果
     */
    public static int crossSearchExampleSentenceDict(Context context, String searchBuf, String searchLanguage, String selfSearchTips, Toast toast) 
	{
		// The target language is en for any zh variant and zh otherwise. A result of 0 shows the
		// custom tip or the loaded tip. On an exception the result stays 0 and no tip is shown.
		String destLanguage = "zh";
		int ret = 0;
			
		if (searchLanguage.startsWith("zh"))
		{
			destLanguage = "en";
		}
			
		try 
		{
			ret = SentenceSearchOrder.sentenceShow(context, searchBuf, searchLanguage, destLanguage, 4);
			if(ret == 0)
			{
				initTipsString(context);
				if(selfSearchTips != null && !selfSearchTips.equals(""))
				{
					FontConfig.showInfo(context, selfSearchTips, toast);
				}
				else
				{
					FontConfig.showInfo(context, searchNoResultTips, toast);
				}
			}
		} 
		catch (Exception e) 
		{
			Log.e("RetrievalPopUpWindow", "crossSearchExampleSentenceDict: access ExampleSentence app failed!");
		}
		
		return ret;
	}

    /**
     * 调用查句或查文类型APK
     * @param context
     * @param searchStr    查找的句
     * @param mode   查找模式SEARCH_MODE_ALL or SEARCH_MODE_KEY
     */
	public static void crossSearchSentenceOrFullTextDict(Context context,String searchStr, short mode) 
	{
		// The String overload uses putString; the CharSequence overload below uses putCharSequence
		// so spans survive in the bundle.
		Intent intent=new Intent(ACTION_PREVIEW);
		Bundle bundle=new Bundle();
		bundle.putShort(SEARCH_MODE, mode);
		bundle.putString(SEARCH_STRING, searchStr);
		intent.putExtras(bundle);
		try
		{
			context.startActivity(intent);
		} 
		catch(Exception e)
		{
			Log.e("RetrievalPopUpWindow", "crossSearchSentenceOrFullTextDict: access SentenceOrFullText app failed!");
		}
	}
	
	/**
     * 调用查句或查文类型APK
     * @param context
     * @param searchStr    查找的句
     * @param mode   查找模式SEARCH_MODE_ALL or SEARCH_MODE_KEY
     */
	public static void crossSearchSentenceOrFullTextDict(Context context,CharSequence searchStr, short mode) 
	{
		// Chosen by Java overload resolution whenever the argument's static type is CharSequence.
		Intent intent=new Intent(ACTION_PREVIEW);
		Bundle bundle=new Bundle();
		bundle.putShort(SEARCH_MODE, mode);
		bundle.putCharSequence(SEARCH_STRING, searchStr);
		intent.putExtras(bundle);
		try
		{
			context.startActivity(intent);
		} 
		catch(Exception e)
		{
			Log.e("RetrievalPopUpWindow", "crossSearchSentenceOrFullTextDict: access SentenceOrFullText app failed!");
		}
	}
	
	/**
     * 调用词典引擎
     * @param viewTag        调用引擎的包名
     */
	private void crossSearchDictEngn(String viewTag) {
		
		// A package with no engine path in the database, or any package when the helper is closed,
		// is treated as a special app by crossSearchOtherAps.
		ArrayList<String> egnPaths = this.getEgnPath(viewTag);
		
		//如果不是引擎
		if(egnPaths.size() <= 0)
		{
			crossSearchOtherAps(viewTag);
		}
		//如果是引擎
		else
		{
			crossSearchEgnDict(egnPaths, viewTag);
		}
	}
	
	/**
     * 调用词典引擎
     * @param egnPaths        引擎路径
     * @param packName		  引擎包名
     */
	private void crossSearchEgnDict(ArrayList<String> egnPaths, String packName)
	{
		// 启动词典引擎Activity
		Intent intent = new Intent();
		// The marking dictionary's engine paths are cached in a static list on first use.
		// initSoftHelper first closes the open helper and closeSoftHelper then releases the new
		// one, so softwareDBHelper is null afterwards.
		if (biaozhuDictPaths == null) {
			initSoftHelper();
			biaozhuDictPaths = getEgnPath(CROSS_DICT_BIAOZHU);
			closeSoftHelper();
		}

		// Every lookup except the marking dictionary itself gets the marking paths appended to the
		// passed list, which is changed in place.
		if (!CROSS_DICT_BIAOZHU.equals(packName)) {
			if (biaozhuDictPaths.size() > 0) {
				for (int i = 0; i < biaozhuDictPaths.size(); i++)
				{
					egnPaths.add(biaozhuDictPaths.get(i));
				}
			}
		}

		// Nothing is started when neither the dictionary nor the marking dictionary supplied a
		// path.
		if (egnPaths.size() <= 0)
		{
			Log.e("RetrievalPopUpWindow", "crossSearchEgnDict: the egnPaths length is blow zero!");
			return;
		}
		
		intent.setAction(DICT_ENGN_SEARCH_ACTION);
		
		// Marked mode sends the trimmed first handled element; otherwise the stored, possibly
		// truncated content.
		if ((isHideSignUsed && SignHelper.currentMarkRange.getBeginPos() >= 0 && SignHelper.currentMarkRange.getEndPos() >= 0))
		{
			intent.putExtra("keyword", FontConfig.handleForSearchStr(crossSearchInfo, crossSearchInfo.getSearchContent())[0].trim());
		}
		else
		{
			intent.putExtra("keyword", crossSearchInfo.getSearchContent());
		}
		
		// The paths go as an ArrayList extra; deskId is always -1.
		intent.putExtra("fileNames", egnPaths); 
		intent.putExtra("deskId", -1);
		
		// Self-label lookups send the fixed label value and clear the package name, so no
		// setPkgName or title-bar call follows. The marking dictionary is searched as en, and any
		// other package in the search language.
		if (packName != null && packName.equals(SEARCH_SELFLABEL_FLAG))
		{
			intent.putExtra(SEARCH_LABEL_LAN_KEY, SEARCH_LABEL_LAN_VALUE);
			packName = "";
		}
		else if (packName != null && packName.equals(CROSS_DICT_BIAOZHU))
		{
			intent.putExtra(SEARCH_LABEL_LAN_KEY, "en");
		}
		else
		{
			intent.putExtra(SEARCH_LABEL_LAN_KEY, crossSearchInfo.getSearchLanguage());
		}
		
		// Only a non-empty package name is sent and shown in the title bar.
		if (packName != null && !packName.equals(""))
		{
			intent.putExtra("setPkgName", packName);
			
			BestaTitleBar.set(crossSearchInfo.getContext(), EGN_ACTION, null, packName);
		}
		
		// Started for a result with DICT_VIEW_REQUEST_CODE; a context that is not an Activity
		// throws a ClassCastException, which is caught and logged.
		try
		{
			((Activity)crossSearchInfo.getContext()).startActivityForResult(intent, RetrievalPopUpWindow.DICT_VIEW_REQUEST_CODE);
		}
		catch(Exception e)
		{
			Log.e("RetrievalPopUpWindow", "crossSearchEgnDict: access EgnDict app failed!");
		}
	}

	/**
	 * 调用标注词典
	 */
	private void crossSearchBiaoZhuDict()
	{
		// A caller-given label dictionary path wins and is searched in self-label mode. Otherwise
		// the marking package's paths come from a short-lived database helper, and nothing happens
		// when there are none.
		ArrayList<String> selfBiaoZhuEgnPaths = null;
		
		String biaoZhuEgnPath = crossSearchInfo.getDefaultLabelDictPath();
		if(biaoZhuEgnPath != null && !biaoZhuEgnPath.equals(""))
		{
			selfBiaoZhuEgnPaths = new ArrayList<String>();
			selfBiaoZhuEgnPaths.add(biaoZhuEgnPath);
			
			crossSearchEgnDict(selfBiaoZhuEgnPaths, SEARCH_SELFLABEL_FLAG);
		}
		else
		{
			initSoftHelper();
			selfBiaoZhuEgnPaths = getEgnPath(CROSS_DICT_BIAOZHU);
			closeSoftHelper();
			
			if(selfBiaoZhuEgnPaths.size() > 0)
			{
				crossSearchEgnDict(selfBiaoZhuEgnPaths, CROSS_DICT_BIAOZHU);
			}
		}
	}
	
	/**
	 * 跳转到外部APP查词
	 * @param viewTag
	 */
	private void crossSearchOtherAps(String viewTag)
	{
		// Only the stroke, speech and correction packages have handlers; any other package without
		// engine paths does nothing.
		if(viewTag.equals(CROSS_DICT_STROKE))
		{
			crossSearchStroke();
		}
		else if(viewTag.equals(CROSS_DICT_TTS))
		{
			if(isHideSignUsed && (SignHelper.currentMarkRange.getBeginPos() >= 0) && (SignHelper.currentMarkRange.getEndPos() >= 0))
			{
				crossSearchRealVoice(crossSearchInfo.getPronounceFinish(), crossSearchInfo);
			}
			else
			{
				crossSearchRealVoice(crossSearchInfo.getPronounceFinish());
			}
		}
		else if(viewTag.equals(CROSS_DICT_CCORRECT))
		{
			crossCCorrect();
		}
	}

	/**
     * 真人发音
     */
    private static boolean isPlayPronounce = false; 
    /**
     * Static, so one playback at a time is shared by every instance; both this and isPlayPronounce
     * are reset by selfPronounceFinish.
     */
    private static RealVoicePronounce realVoicePronounce;
    
	private RealVoicePronounce.PronounceFinish outPronounceFinish;
	
	/**
	 * 真人发音结束回调
	 */
	private RealVoicePronounce.PronounceFinish selfPronounceFinish = new RealVoicePronounce.PronounceFinish() {
		
		// Relays the end of playback to the caller's callback, then clears the static flag and
		// player so a new playback can start.
		@Override
		public void finish() 
		{
			System.out.println("RetrievalDictPopUpWindow play voice end!");
			
			if(outPronounceFinish != null)
			{
				outPronounceFinish.finish();
			}
			
			isPlayPronounce = false;
			realVoicePronounce = null;
		}
	};
    
    /**
     * Overload chain: this form plays with style 0 and language 0, the next form takes the
     * language with style 0, and both end in the default-paraphrase form.
     */
    private void crossSearchRealVoice(RealVoicePronounce.PronounceFinish pronounceFinish)
    {
    	crossSearchRealVoice(pronounceFinish, 0, 0);
    }
    
    private void crossSearchRealVoice(RealVoicePronounce.PronounceFinish pronounceFinish, int pronounceLan)
    {
    	crossSearchRealVoice(pronounceFinish, 0, pronounceLan);
    }
    
    private void crossSearchRealVoice(RealVoicePronounce.PronounceFinish pronounceFinish, int pronounceStyle, int pronounceLan)
    {
    	crossSearchRealVoice(pronounceFinish, pronounceStyle, pronounceLan, crossSearchInfo.getDefaultParaphraseLan());
    }
    
    private void crossSearchRealVoice(RealVoicePronounce.PronounceFinish pronounceFinish, int pronounceStyle, int pronounceLan, String defaultParaphraseLan)
    {
    	// The caller's callback is stored even when playback is skipped, replacing any earlier one
    	// that selfPronounceFinish would relay.
    	this.outPronounceFinish = pronounceFinish;
    	
    	System.out.println("normal style");
    	
    	// Playback starts only when no other playback is marked as running. An empty default
    	// paraphrase language becomes CHLAN: followed by the search language, so en gives
    	// CHLAN:en.
    	if (!RetrievalPopUpWindow.isPlayPronounce && RetrievalPopUpWindow.realVoicePronounce == null)
        {
    	    RetrievalPopUpWindow.isPlayPronounce = true;
    	    if((defaultParaphraseLan == null || defaultParaphraseLan.equals(""))
    	    				&& crossSearchInfo.getSearchLanguage() != null && !crossSearchInfo.getSearchLanguage().equals(""))
    	    {
    	    	defaultParaphraseLan = "CHLAN:" + crossSearchInfo.getSearchLanguage();
    	    }
    	    
    	    realVoicePronounce = new RealVoicePronounce(crossSearchInfo.getContext(), originalSearchStr, selfPronounceFinish, pronounceStyle, pronounceLan, defaultParaphraseLan);
        }
    }
    
    /**
     * Marked-mode overloads pass the whole info object to RealVoicePronounce instead of a
     * paraphrase language string.
     */
    private void crossSearchRealVoice(RealVoicePronounce.PronounceFinish pronounceFinish, CrossSearchInfo crossSearchInfo)
    {
    	crossSearchRealVoice(pronounceFinish, 0, 0, crossSearchInfo);
    }
    
    private void crossSearchRealVoice(RealVoicePronounce.PronounceFinish pronounceFinish, int pronounceStyle, int pronounceLan, CrossSearchInfo crossSearchInfo)
    {
    	this.outPronounceFinish = pronounceFinish;
    	
    	System.out.println("clas lan sign");
    	
    	if (!RetrievalPopUpWindow.isPlayPronounce && RetrievalPopUpWindow.realVoicePronounce == null)
    	{
    		RetrievalPopUpWindow.isPlayPronounce = true;
    		realVoicePronounce = new RealVoicePronounce(crossSearchInfo.getContext(), originalSearchStr, selfPronounceFinish, pronounceStyle, pronounceLan, crossSearchInfo);
    	}
    }
    
    /**
     * 停止词典发音
     */
    public void stopPronounce() 
    {
    	//调用Stub方法
    	if(retrievalPopUpWindowStub != null && retrievalPopUpWindowStub.isInitSuccessed())
		{
			// The stub handles the stop when initialised, and the local player is then left
			// untouched.
			retrievalPopUpWindowStub.StopPronounce();
			return;
		}
    	
		// Stops and drops the local player only when a playback is marked as running.
		if (isPlayPronounce && realVoicePronounce != null)
		{
			realVoicePronounce.stopVoicePlay();
			realVoicePronounce = null;
		}
	}
	
	/**
	 * Launch failures are only logged.
	 */
	private void crossSearchStroke() 
	{
		try
		{
			BestaStrokeOrder.launchStrokeOrder(crossSearchInfo.getContext());
		} 
		catch(Exception e)
		{
			Log.e("RetrievalPopUpWindow", "crossSearchStroke: access Stroke app failed!");
		}
	}

	/**
	 * Returns true when the content contains Han characters accepted by the stroke engine under
	 * the matching code page. In marked mode the handled array holds the content at index 0 and
	 * one language per character from index 1.
	 */
	private boolean isStrokeExists()
	{
		boolean isHasZHChar = false;
		String crossSearchStr = "";
		if((isHideSignUsed && (SignHelper.currentMarkRange.getBeginPos() >= 0) && (SignHelper.currentMarkRange.getEndPos() >= 0)))
		{
			String[] temp = FontConfig.handleForMarkFontStr(crossSearchInfo, crossSearchInfo.getSearchContent());
			if(temp != null && temp.length > 0)
			{
				crossSearchStr = temp[0];
				
				String lan = "";
				String tempLan = "";
				String subLanStr = "";
				int begin = 0;
				int i;
				
				//按标注语言分段，检查第一个含汉字的分段
				for(i = 0; i < crossSearchStr.length(); i++)
				{
					// Characters with an empty language join the current run. A run ends where a
					// different non-empty language starts, and the first run with Han characters
					// decides the result.
					if(lan.equals(""))
					{
						if(temp[i + 1] != null && !temp[i + 1].equals(""))
						{
							lan = temp[i + 1];
						}
					}
					else
					{
						tempLan = temp[i + 1];
						if(tempLan != null && !tempLan.equals("") && !tempLan.equals(lan))
						{
							subLanStr = crossSearchStr.substring(begin, i);
							if(FontConfig.isStringHasZHChar(subLanStr))
							{
								try
								{
									return BestaStrokeOrder.filterString(crossSearchInfo.getContext(), subLanStr, getStrokeCodepage(lan));
								} 
								catch(Exception e)
								{
									return false;
								}
							}
							begin = i;
							lan = tempLan;
						}
					}
				}
				
				// Checks the last run. For abXY with languages en, en, zh, zh where X and Y are
				// Han characters, the run ab has no Han, and the tail XY is checked with the zh
				// code page.
				if(i == crossSearchStr.length() && !lan.equals(""))
				{
					subLanStr = crossSearchStr.substring(begin);
					if(FontConfig.isStringHasZHChar(subLanStr))
					{
						try
						{
							return BestaStrokeOrder.filterString(crossSearchInfo.getContext(), subLanStr, getStrokeCodepage(lan));
						}
						catch(Exception e)
						{
							return false;
						}
					}
				}
				
				return false;
			}
			else
			{
				// When the marked handling returns nothing, the trimmed stored content is tested
				// as plain text.
				crossSearchStr = this.crossSearchInfo.getSearchContent().trim();
				if(FontConfig.isStringHasZHChar(crossSearchStr))
				{
					isHasZHChar = true;
				}
			}
		}
		else
		{
			crossSearchStr = this.crossSearchInfo.getSearchContent().trim();
			if(FontConfig.isStringHasZHChar(crossSearchStr))
			{
				isHasZHChar = true;
			}
		}
		
		if(isHasZHChar)
		{
			try
			{
				// An empty language lets getStrokeCodepage fall back to the stored page, then the
				// search language.
				return BestaStrokeOrder.filterString(crossSearchInfo.getContext(), crossSearchStr, getStrokeCodepage(""));
			} 
			catch(Exception e)
			{
				return false;
			}
		}

		return false;
	}
	
	/**
	 * In marked mode the handled content is checked with CND: plus its pronunciation list;
	 * otherwise the stored content with an empty option. A negative result only prints a message.
	 */
	private void crossCCorrect()
	{
		try
		{
			if((isHideSignUsed && (SignHelper.currentMarkRange.getBeginPos() >= 0) && (SignHelper.currentMarkRange.getEndPos() >= 0)))
			{
				String[] searchContent = FontConfig.handleForCorrectStr(crossSearchInfo, crossSearchInfo.getSearchContent());
				if(searchContent != null && searchContent.length > 0)
				{
					String pronListContent = FontConfig.addPronList(searchContent[0]);
					
					if(BestaCCorrectJar.Correct(crossSearchInfo.getContext(), searchContent[0], "CND:" + pronListContent) < 0)
					{
						System.out.println("CCorrect no result!");
					}
				}
			}
			else
			{
				if(BestaCCorrectJar.Correct(crossSearchInfo.getContext(), this.crossSearchInfo.getSearchContent(), "") < 0)
				{
					System.out.println("CCorrect no result!");
				}
			}
		} 
		catch(Exception e)
		{
			Log.e("RetrievalPopUpWindow", "crossCCorrect: access CCorrect app failed!");
		}
	}
	
	/**
	 * 获取笔顺码页：0为繁体，1为简体，2为港澳，3为韩文，4为日文，默认使用简体
	 */
	private int getStrokeCodepage(String lan)
	{
		// A stored page in 0..4 wins over any language. Otherwise a non-empty lan argument
		// overrides the search language: ja gives 4, ko gives 3, and anything unrecognised gives
		// STROKE_CODEPAGE_CN.
		int temp = this.crossSearchInfo.getStrokeCodePage();
		if(temp >= 0 && temp <= 4)
		{
			return temp;
		}
		
		String language = this.crossSearchInfo.getSearchLanguage();
		
		if(lan != null && !lan.equals(""))
		{
			language = lan;
		}
		
		if(language != null && !language.equals(""))
		{
			// Plain "zh" is resolved first from the default Chinese variant of the paraphrase
			// language, then from the dictionary style. DICT_STYLE_CA or DICT_STYLE_TA gives TW,
			// DICT_STYLE_HA gives HK, and anything else gives CN.
			if(language.equals("zh"))
			{
				// A variant found here wins over the dictionary style; an unrecognised non-empty
				// variant falls through to the style switch.
				String defaultZHCT = FontConfig.getDefaultZHCT(this.crossSearchInfo.getDefaultParaphraseLan());
				
				if(!defaultZHCT.equals(""))
				{
					if(defaultZHCT.equals(CROSS_LANGUAGE_ZH_CN))
					{
						return STROKE_CODEPAGE_CN;
					}
					else if(defaultZHCT.equals(CROSS_LANGUAGE_ZH_TW))
					{
						return STROKE_CODEPAGE_TW;
					}
					else if(defaultZHCT.equals(CROSS_LANGUAGE_ZH_HK))
					{
						return STROKE_CODEPAGE_HK;
					}
				}
				
				switch(FontConfig.getDictStyle())
				{
					case FontConfig.DICT_STYLE_CA:
					case FontConfig.DICT_STYLE_TA:
						return STROKE_CODEPAGE_TW;
					case FontConfig.DICT_STYLE_BA:
					case FontConfig.DICT_STYLE_KA:
					case FontConfig.DICT_STYLE_AA:
						return STROKE_CODEPAGE_CN;
					case FontConfig.DICT_STYLE_HA:
						return STROKE_CODEPAGE_HK;
					default:
						return STROKE_CODEPAGE_CN;
				}
			}
			else if(language.equals("ko"))
			{
				return STROKE_CODEPAGE_KO;
			}
			else if(language.equals("ja"))
			{
				return STROKE_CODEPAGE_JA;
			}
			else if(language.equals("zh_CN"))
			{
				return STROKE_CODEPAGE_CN;
			}
			else if(language.equals("zh_TW"))
			{
				return STROKE_CODEPAGE_TW;
			}
			else if(language.equals("zh_HK"))
			{
				return STROKE_CODEPAGE_HK;
			}
		}
		
		return STROKE_CODEPAGE_CN;
	}
	
	/**
	 * Loaded only while null, so it keeps the first lookup's result for the rest of the process.
	 */
	private static ArrayList<String> biaozhuDictPaths;

	/**
	 * Selects rows whose cspkg_name equals the tag and collects cspkg_egnpath in cursor order; the
	 * list is empty when the helper is closed or nothing matches.
	 */
	private ArrayList<String> getEgnPath(String viewTag)
	{
	    ArrayList<String> ret = new ArrayList<String>();
	    
		if(softwareDBHelper != null)
		{
			Cursor cursor = softwareDBHelper.cspkgInfoFindByKey("cspkg_name", viewTag);
			if(cursor != null)
			{
			   while(cursor.moveToNext())
			   {
				   ret.add(cursor.getString(cursor.getColumnIndex("cspkg_egnpath")));
			   }
			   
			   cursor.close();
			   cursor = null;
			}
		}
		
		return ret;
	}
	
	//按钮移动
	private float btnStartX;
	/**
	 * Per-button drag state; the listener below counts a press as a tap only if the finger never
	 * moved past TOOL_BAR_BEGIN_MOVE_LENGTH.
	 */
	private float btnStartY;
	private float btnStopX;
	private float btnStopY;
	private boolean isBtnMove = false;
	/**
	 * A tap runs the lookup on release, while a drag is ignored by the button and only moves the
	 * popup. Returning false lets the button keep its own press handling.
	 */
	private View.OnTouchListener btnOnTouchListener = new View.OnTouchListener()
	{
		@Override
        public boolean onTouch(View v, MotionEvent event)
        {
            switch (event.getAction()) {
            
            case MotionEvent.ACTION_DOWN:
                btnStartX = event.getX();
                btnStartY = event.getY();
                isBtnMove = false;
                break;
                
            case MotionEvent.ACTION_UP:
                btnStartX = event.getX();
                btnStartY = event.getY();
            	btnStopX = btnStartX;
                btnStopY = btnStartY;
                if(isBtnMove)
            	{
            		isBtnMove = false;
            	}
                else
                {
                	crossSearchDict(v);
                }
                break;
                
            case MotionEvent.ACTION_MOVE:
            	if(!isBtnMove)
            	{
            		btnStopX = event.getX();
                    btnStopY = event.getY();
            	}
            	
            	if(Math.abs((int)(btnStopX - btnStartX)) > TOOL_BAR_BEGIN_MOVE_LENGTH
            			|| Math.abs((int)(btnStopY - btnStartY)) > TOOL_BAR_BEGIN_MOVE_LENGTH)
            	{
            		isBtnMove = true;
            	}
            	break;
            }
            return false;
        }
	};
	
	/**
	 * Uses MarqueeButton.superIsFocused rather than hasFocus to pick the focused or unfocused
	 * background from the retrieval package.
	 */
	private View.OnFocusChangeListener btnOnFocusChangeListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (((MarqueeButton)v).superIsFocused())
			{
				((Button)v).setBackgroundDrawable(retrievalRes.getDrawable(retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_BTN_BG)));			
			}
			else
			{
				((Button)v).setBackgroundDrawable(retrievalRes.getDrawable(retrievalMetaDataBundle.getInt(META_RETRIEVAL_DICT_DRAWABLE_BTN_BG_NO_FOCUS)));
			}
		}
		
	};
	
	/**
	 * Edge length in pixels used for every button icon in initContentView.
	 */
	private static final int ICON_WIDTH_HIGH_H = 60;
	private static final int ICON_WIDTH_HIGH_M = 48;
	private static final int ICON_WIDTH_HIGH_L = 36;
	
	/**
	 * 关闭显示窗口
	 */
	public void closePopUpWin()
	{
		// The stub handles closing when initialised, and the local popup is then left untouched.
		if(retrievalPopUpWindowStub != null && retrievalPopUpWindowStub.isInitSuccessed())
		{
			retrievalPopUpWindowStub.closePopUpWin();
			return;
		}
		
		// Only a showing popup is dismissed here, while popupWindowDestroy dismisses whenever the
		// reference exists. Both clear the reference so later calls do nothing.
		if(popupWindow != null && popupWindow.isShowing())
		{
			popupWindow.dismiss();
			popupWindow = null;
		}
	}
	
	/**
	 * 销毁弹出窗口
	 */
	public void dismissPopUpWin()
	{
		// Unlike closePopUpWin, this dismisses even a popup that is not showing.
		if(retrievalPopUpWindowStub != null && retrievalPopUpWindowStub.isInitSuccessed())
		{
			retrievalPopUpWindowStub.dismissPopUpWin();
			return;
		}
		
		this.popupWindowDestroy();
	}
	
	/**
	 * 关闭并释放popupWindow
	 */
	private void popupWindowDestroy()
	{
		// dismiss runs the dismiss listener, which releases the database helper and, in activity
		// style, finishes the Activity.
		if(popupWindow != null)
		{
			popupWindow.dismiss();
			popupWindow = null;
		}
	}
	
	/*
	 * 是否正在播放真人发音
	 */
	public boolean isVoicePlay()
	{
		// Without an initialised stub this reports the static flag shared by all instances.
		if(retrievalPopUpWindowStub != null && retrievalPopUpWindowStub.isInitSuccessed())
		{
			return retrievalPopUpWindowStub.isVoicePlaying();
		}
		
		return isPlayPronounce;
	}
	
	/**
	 * 日志打印
	 * @param string
	 */
	private void printInfo(String string) 
	{
		// Writes at info level under TAG.
		Log.i(TAG, string);
	}
	
	/**
	 * Serialized into the files directory by setPopWinShowDictsToSave. Changing serialVersionUID
	 * makes an existing saved file unreadable, and getPopWinShowDictsFromSave then returns null.
	 */
	public static class PopWinShowDicts implements Serializable
	{
		private static final long serialVersionUID = 8425841402277573932L;
		
		private ArrayList<PopWinShowDict> dicts;
		
		public ArrayList<PopWinShowDict> getDicts() {
			return dicts;
		}
		public void setDicts(ArrayList<PopWinShowDict> dicts) {
			this.dicts = dicts;
		}
		
	}
	
	/**
	 * One language entry of the setting: its language may be none, the fallback key, and its dict
	 * list holds tags or package names in button order.
	 */
	public static class PopWinShowDict implements Serializable
	{
		private static final long serialVersionUID = -793925287473304519L;
		
		private String language;
		private ArrayList<String> dict;
		
		public String getLanguage() {
			return language;
		}
		public void setLanguage(String language) {
			this.language = language;
		}
		public ArrayList<String> getDict() {
			return dict;
		}
		public void setDict(ArrayList<String> dict) {
			this.dict = dict;
		}
	}
	
	/**
	 * Expects a cross_dict root holding cross_lan elements with a type attribute, each holding
	 * dict elements whose text is one tag. For example, a cross_lan of type en with dict elements
	 * a and b gives the list a, b for en.
	 */
	public class PopWinShowDictsParserHander extends DefaultHandler
	{
		private PopWinShowDicts popWinShowDicts;
		private PopWinShowDict popWinShowDict;
		private boolean startCrossDictParserFlag = false;
		private boolean startCrossDictLanParserFlag = false;
		private boolean startCrossDictLanDictParserFlag = false;
		private StringBuilder currentDataBuilder;
		
		public PopWinShowDicts getPopWinShowDicts()
		{
			return popWinShowDicts;
		}
		
		@Override
		public void characters(char[] ch, int start, int length)throws SAXException
		{
			super.characters(ch, start, length);
			// Text can arrive in several chunks, so it is appended until the dict element ends.
			if(startCrossDictParserFlag && startCrossDictLanParserFlag && startCrossDictLanDictParserFlag)
			{
				currentDataBuilder.append(ch, start, length);
			}
		}
		@Override
		public void endDocument() throws SAXException	
		{
			super.endDocument();
		}
		
		@Override
		public void endElement(String uri, String localName, String qName)throws SAXException
		{	
			super.endElement(uri, localName, qName);
			
			// Each flag is cleared as its element closes. A cross_lan is added to the result only
			// at its end, so a block left unclosed adds nothing.
			if(localName.equalsIgnoreCase(CROSS_DICT_ELEMENT) && startCrossDictParserFlag)
			{
				startCrossDictParserFlag = false;
			}
			else if(localName.equalsIgnoreCase(CROSS_DICT_LAN_ELEMENT) && startCrossDictParserFlag && startCrossDictLanParserFlag)
			{
				// A cross_lan without a type never sets its flag, so it and its dict children are
				// ignored.
				popWinShowDicts.dicts.add(popWinShowDict);
				startCrossDictLanParserFlag = false;
			}
			else if(localName.equalsIgnoreCase(CROSS_DICT_LAN_DICT_ELEMENT)  && startCrossDictParserFlag && startCrossDictLanParserFlag && startCrossDictLanDictParserFlag)
			{
				popWinShowDict.dict.add(this.currentDataBuilder.toString());
				startCrossDictLanDictParserFlag = false;
			}		
		}
		
		@Override
		public void startDocument() throws SAXException
		{
			super.startDocument();
		}
		
		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException
		{
			super.startElement(uri, localName, qName, attributes);
			
			// Every cross_dict element starts a fresh result, so a later cross_dict replaces an
			// earlier one.
			if(localName.equalsIgnoreCase(CROSS_DICT_ELEMENT))
			{
				popWinShowDicts = new PopWinShowDicts();
				popWinShowDicts.setDicts(new ArrayList<PopWinShowDict>());
				startCrossDictParserFlag = true;
			}
			else if(localName.equalsIgnoreCase(CROSS_DICT_LAN_ELEMENT) && startCrossDictParserFlag)
			{
				String typeValue = attributes.getValue(CROSS_LAN_ATTR_NAME_TYPE); 
				if(typeValue != null && !typeValue.equals(""))
				{
					popWinShowDict = new PopWinShowDict();
					popWinShowDict.setLanguage(typeValue);
					popWinShowDict.setDict(new ArrayList<String>());
					startCrossDictLanParserFlag = true;
				}
			}
			else if(localName.equalsIgnoreCase(CROSS_DICT_LAN_DICT_ELEMENT)  && startCrossDictParserFlag && startCrossDictLanParserFlag)
			{
				// A new builder per dict element keeps the texts of different elements apart.
				this.currentDataBuilder = new StringBuilder();
				startCrossDictLanDictParserFlag = true;
			}
		}		
	}
	
	public static final String CROSS_DICT_ELEMENT = "cross_dict";
	public static final String CROSS_DICT_LAN_ELEMENT = "cross_lan";
	public static final String CROSS_LAN_ATTR_NAME_TYPE = "type";
	public static final String CROSS_DICT_LAN_DICT_ELEMENT = "dict";
	public static final String CROSS_LANGUAGE_NONE = "none";
	
	public final static String popWinShowDictsSaveFileName = "popWinShowDicts.save";
	
	/**
	 * 从应用files目录下的popWinShowDicts.save文件读取窗口显示的词典包列表
	 * @return 读取失败或文件不存在时为null
	 */
	public PopWinShowDicts getPopWinShowDictsFromSave()
	{
		// Returns null when the file is missing or cannot be deserialized, which makes
		// getPopWinShowDicts go back to the XML.
		PopWinShowDicts ret = null;
		
		Context context = crossSearchInfo.getContext();
		// The file lives in the calling app's files directory, so each app keeps its own copy.
		String saveFilePath = context.getFilesDir().getAbsolutePath() + "/" + RetrievalPopUpWindow.popWinShowDictsSaveFileName;
		File file = new File(saveFilePath);
		if(file != null && file.exists())
		{
			FileInputStream fileInputStream = null;
			try
			{
				fileInputStream = new FileInputStream(file);
				ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);
				ret = (PopWinShowDicts)objectInputStream.readObject();
				objectInputStream.close();
	        }
			catch(FileNotFoundException e)
			{
	            ret = null;
	        }
			catch(StreamCorruptedException e)
			{
	            ret = null;
	        }
			catch(IOException e)
			{
	            ret = null;
	        }
			catch(ClassNotFoundException e)
			{
	            ret = null;
	        }
			finally
			{
				// A failed read leaves the file open otherwise.
				try
				{
					if(fileInputStream != null) fileInputStream.close();
				}
				catch(IOException e) {}
			}
		}
		
		return ret;
	}
	
	/**
	 * 将从XML中解析出来的PopWinShowDicts对象保存到文件中（文件已存在时不覆盖）
	 * 
	 * @param popWinShowDicts
	 */
	public void setPopWinShowDictsToSave(PopWinShowDicts popWinShowDicts)	
	{
		// Writes only when no saved file exists, so a changed XML is not picked up while the old
		// file remains; write failures are ignored.
		if(popWinShowDicts == null)
		{
			return;
		}
		
		Context context = crossSearchInfo.getContext();
		
		String saveFilePath = context.getFilesDir().getAbsolutePath() + "/" + RetrievalPopUpWindow.popWinShowDictsSaveFileName;
		File file = new File(saveFilePath);
		if(file == null || !file.exists())
		{
			try
			{
	            FileOutputStream fileOutputStream = new FileOutputStream(saveFilePath);
	            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
	            objectOutputStream.writeObject(popWinShowDicts);
	            objectOutputStream.flush();
	            objectOutputStream.close();
	        } 
			catch(FileNotFoundException e) 
			{
	
	        } 
			catch(StreamCorruptedException e) 
			{
	
	        } 
			catch(IOException e) 
			{
	
	        }
		}
	}
	
	/**
	 * 获取窗口显示的词典包设置，优先读取files目录下的popWinShowDicts.save暂存文件；
	 * 如果没有则从popwin_setting.xml解析并保存。
	 * 
	 * @param context
	 * @return
	 */
	public PopWinShowDicts getPopWinShowDicts(Context context) 
	{
		// The saved copy is tried first. An empty setting path gives null, which selects the fixed
		// tables.
		PopWinShowDicts ret = this.getPopWinShowDictsFromSave();		
		if(ret != null)
		{
			return ret;
		}
		
		String filePath = FontConfig.getSettingFilePath(context, "popwin_setting.xml");
		if(filePath.equals(""))
		{
			return ret;
		}
		
		File file = new File(filePath);
		if(file != null && file.exists())
		{
			SAXParserFactory saxParserFactory = SAXParserFactory.newInstance(); //创建SAX生成器
			// The handler matches localName, which only a namespace-aware parser fills in.
			saxParserFactory.setNamespaceAware(true);
			// Any parser or read failure returns null at once, without saving.
			SAXParser saxParser = null;
			
		    try
		    {			
		    	saxParser = saxParserFactory.newSAXParser();
				XMLReader xmlReader = saxParser.getXMLReader();
				//不加载外部实体
				try
				{
					// External entity loading is switched off when the reader allows it; readers
					// that reject the features parse with their defaults.
					xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
					xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				}
				catch (SAXException e)
				{
				}
				xmlReader.setContentHandler(new PopWinShowDictsParserHander());
				InputStream inputStream = null;
				try
				{
					inputStream = new URL(filePath.startsWith("file://") ? filePath : "file://" + filePath).openStream();
					xmlReader.parse(new InputSource(inputStream));
				} 
				catch (MalformedURLException e)
				{
					return null;
				} 
				catch (IOException e)
				{
					return null;
				}
				finally
				{
					try
					{
						if(inputStream != null) inputStream.close();
					}
					catch (IOException e) {}
				}
				
				// Null when the document had no cross_dict element.
				ret = ((PopWinShowDictsParserHander)xmlReader.getContentHandler()).getPopWinShowDicts();			
			} 
		    catch (ParserConfigurationException e)
			{
				return null;
			}
		    catch (SAXException e)
			{
				return null;
			}
		}
		
		// A null result, such as from a missing XML file, is not saved, so the XML is looked for
		// again on the next call.
		this.setPopWinShowDictsToSave(ret);
		
		return ret;
	}
	
	/**
	 * 判断是否联网
	 * @param context 上下文
	 * @return
	 */
    public static boolean isOnLine(Context context)
    {
        // Counts as online when an active network exists and reports itself available.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if(info != null && info.isAvailable())
        {
            return true;
        } else
        {
            return false;
        }
    }
	
}
