/*
 * Declares the names a cross-search popup relies on: search-type and stroke codepage codes,
 * language code strings, package and intent action names, intent extra keys, web query fragments
 * and XML element names. It also declares a popup class, two serializable holders for per-language
 * dictionary lists, a SAX handler and several Android listener classes. Every constructor and
 * method body shown, in the outer class and in each nested class, throws a RuntimeException, so no
 * call returns normally and no instance can be built. Only the constants and static fields can be
 * used, and the static String array fields stay null until some code assigns them.
 */
package com.dravoro.view.crosssearchwin;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.dravoro.view.crosssearchwin.software.SoftwareUpdate;

import java.io.Serializable;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RetrievalPopUpWindow {
    public View getPopUpView() { throw new RuntimeException("stub"); }
    public PopupWindow getPopupWindow() { throw new RuntimeException("stub"); }
    /**
     * Any call throws before an object exists, so the instance field TOOL_BAR_HEIGHT and every
     * inner class that needs an enclosing instance cannot be reached through this constructor.
     */
    public RetrievalPopUpWindow(CrossSearchInfo info) { throw new RuntimeException("stub"); }
    public boolean isCrossSearchEnter() { throw new RuntimeException("stub"); }
    /**
     * Static, so it needs no popup instance; the caller supplies the Toast, and the call throws a
     * RuntimeException whatever the arguments, null included.
     */
    public static void crossSearchDictOnLine(Context context, String crossWord, final String crossLanguage, final String pkgName, final Toast chkResultToast) { throw new RuntimeException("stub"); }
    public static int crossSearchExampleSentenceDict(Context context, String crossContent, final String crossLanguage, final String pkgName, final Toast chkResultToast) { throw new RuntimeException("stub"); }
    /**
     * With both overloads present, a String argument, or a null literal, binds to this one because
     * String is more specific than CharSequence. A short parameter rejects an int literal in a
     * method call without a cast, so callers pass SEARCH_MODE_ALL, SEARCH_MODE_KEY or a cast
     * value.
     */
    public static void crossSearchSentenceOrFullTextDict(Context context, String crossContent, short searchMode) { throw new RuntimeException("stub"); }
    /**
     * Chosen for any CharSequence that is not statically typed as String, such as a StringBuilder.
     */
    public static void crossSearchSentenceOrFullTextDict(Context context, CharSequence crossContent, short searchMode) { throw new RuntimeException("stub"); }
    public void stopPronounce() { throw new RuntimeException("stub"); }
    public void closePopUpWin() { throw new RuntimeException("stub"); }
    public void dismissPopUpWin() { throw new RuntimeException("stub"); }
    public boolean isVoicePlay() { throw new RuntimeException("stub"); }
    public static boolean isOnLine(Context context) { throw new RuntimeException("stub"); }
    public RetrievalPopUpWindow.PopWinShowDicts getPopWinShowDictsFromSave() { throw new RuntimeException("stub"); }
    public void setPopWinShowDictsToSave(RetrievalPopUpWindow.PopWinShowDicts popWinShowDicts) { throw new RuntimeException("stub"); }
    public RetrievalPopUpWindow.PopWinShowDicts getPopWinShowDicts() { throw new RuntimeException("stub"); }
    /**
     * Serializable with no declared serialVersionUID, so Java computes the id from the class
     * shape. Adding or removing members changes that id, and data serialized earlier then fails to
     * deserialize.
     */
    public static class PopWinShowDicts implements Serializable {
        public PopWinShowDicts() { throw new RuntimeException("stub"); }
        public ArrayList<RetrievalPopUpWindow.PopWinShowDict> getDicts() { throw new RuntimeException("stub"); }
        public void setDicts(ArrayList<RetrievalPopUpWindow.PopWinShowDict> dicts) { throw new RuntimeException("stub"); }
    }
    /**
     * Non-static inner class, so constructing it needs an enclosing RetrievalPopUpWindow, as in
     * outer.new PopWinShowDictsParserHander().
     */
    public class PopWinShowDictsParserHander extends DefaultHandler {
        public PopWinShowDictsParserHander() { throw new RuntimeException("stub"); }
        public RetrievalPopUpWindow.PopWinShowDicts getPopWinShowDicts() { throw new RuntimeException("stub"); }
        /**
         * A SAX parser calls startDocument once, then startElement, characters and endElement in
         * document order, and endDocument last.
         */
        @Override
        public void startDocument() throws SAXException { throw new RuntimeException("stub"); }
        @Override
        public void endDocument() throws SAXException { throw new RuntimeException("stub"); }
        @Override
        public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException { throw new RuntimeException("stub"); }
        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException { throw new RuntimeException("stub"); }
        /**
         * SAX may deliver one text run across several calls, and only ch[start] to ch[start +
         * length - 1] is valid for each call.
         */
        @Override
        public void characters(char[] ch, int start, int length) throws SAXException { throw new RuntimeException("stub"); }
    }
    /**
     * Pairs one language string with a list of dictionary strings; it is Serializable without a
     * declared id, with the same rule as PopWinShowDicts.
     */
    public static class PopWinShowDict implements Serializable {
        public PopWinShowDict() { throw new RuntimeException("stub"); }
        public String getLanguage() { throw new RuntimeException("stub"); }
        public void setLanguage(String language) { throw new RuntimeException("stub"); }
        public ArrayList<String> getDict() { throw new RuntimeException("stub"); }
        public void setDict(ArrayList<String> dict) { throw new RuntimeException("stub"); }
    }
    /**
     * Value 1 is also the value of CHECK_WORD, so the two cannot be told apart if mixed in one
     * switch or comparison.
     */
    public static final int DICT_VIEW_REQUEST_CODE = 1; // 0x1
    /**
     * 512, declared as an int length limit.
     */
    public static final int SEARCH_STR_MAX_LEN = 512; // 0x200
    /**
     * The five codepage values run consecutively from 0 to 4 across TW, CN, HK, KO and JA.
     */
    public static final int STROKE_CODEPAGE_TW = 0x00000000;
    public static final int STROKE_CODEPAGE_CN = 0x00000001;
    public static final int STROKE_CODEPAGE_HK = 0x00000002;
    public static final int STROKE_CODEPAGE_KO = 0x00000003;
    public static final int STROKE_CODEPAGE_JA = 0x00000004;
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
    public static final String CROSS_LANGUAGE_AUTO = "auto";
    /**
     * String comparison is case-sensitive, so "zh_cn" does not equal CROSS_LANGUAGE_ZH_CN; these
     * region-suffixed codes must match in case exactly.
     */
    public static final String CROSS_LANGUAGE_KO_ZH = "ko_ZH";
    public static final String CROSS_LANGUAGE_JA_ZH = "ja_ZH";
    public static final String CROSS_LANGUAGE_ZH_CN = "zh_CN";
    public static final String CROSS_LANGUAGE_ZH_TW = "zh_TW";
    public static final String CROSS_LANGUAGE_ZH_HK = "zh_HK";
    public static final String CROSS_LANGUAGE_KO_KR = "ko_KR";
    public static final String CROSS_LANGUAGE_JA_JP = "ja_JP";
    public static final String CROSS_LANGUAGE_BIAOZHU = "biaozhu";
    public static final String CROSS_DICT_BIAOZHU = "com.dravoro.app.dict.markdict";
    /**
     * Key strings kept apart from the package-name constants; none of them contains a dot.
     */
    public static final String CROSS_WORD = "cross_word";
    public static final String CROSS_EXAMSENTENCE = "cross_examsentence";
    public static final String CROSS_SENTENCE = "cross_sentence";
    public static final String CROSS_FULLTEXT = "cross_fulltext";
    public static final String CROSS_ONLINE = "cross_online";
    public static final String CROSS_MARK_FONT_SHOW = "cross_mark_font_show";
    public static final String CROSS_DICT_CONCISE = "com.dravoro.app.dict.concise";
    public static final String CROSS_DICT_ECDICT = "com.dravoro.app.dict.ecdict";
    public static final String CROSS_DICT_OXDICT = "com.dravoro.app.dict.oxdict";
    public static final String CROSS_DICT_CEDICT = "com.dravoro.app.dict.cedict";
    public static final String CROSS_DICT_CCDICT = "com.dravoro.app.dict.ccdict";
    public static final String CROSS_DICT_JCDICT = "com.dravoro.app.dict.jcdict";
    public static final String CROSS_DICT_STROKE = "com.dravoro.app.stroke.mainview";
    public static final String CROSS_DICT_CCORRECT = "com.dravoro.app.CCorrect";
    public static final String CROSS_DICT_LMDICT = "com.dravoro.app.dict.lmdict";
    public static final String CROSS_DICT_TTS = "com.dravoro.media.audio.tts";
    public static final String CROSS_DICT_CHINESE = "com.dravoro.app.dict.chinese";
    public static final String CROSS_DICT_JMDCCSC = "com.dravoro.app.dict.jmdccsc";
    /**
     * Action strings use the same dotted form as the package names, and DICT_ENGN_SEARCH_ACTION
     * ends in an upper-case segment.
     */
    public static final String EGN_ACTION = "com.dravoro.app.dict.engine";
    public static final String DICT_ENGN_SEARCH_ACTION = "com.dravoro.app.dict.CROSSSEARCH";
    /**
     * Every package-name and action constant in this class begins with this text. A startsWith
     * test against it would also accept any longer package name that merely shares these
     * characters.
     */
    public static final String BESTA_PKG_HEAD = "com.dravoro";
    /**
     * Search types numbered 1 to 5 with no gap; 0 is not assigned here.
     */
    public static final int CHECK_WORD = 1; // 0x1
    public static final int CHECK_EXAM_SENTENCE = 2; // 0x2
    public static final int CHECK_SENTENCE = 3; // 0x3
    public static final int CHECK_FULL_TEXT = 4; // 0x4
    public static final int CHECK_CLOUD_SEARCH = 5; // 0x5
    public static final String RETRIEVAL_DICT_ACTION = "com.dravoro.app.retrievaldict.CROSSSEARCH";
    /**
     * Equal to RETRIEVAL_DICT_PKG_NAME; as compile-time constants both are interned, so even a
     * comparison with == between them is true.
     */
    public static final String RETRIEVAL_PKG_NAME = "com.dravoro.app.retrievaldict";
    /**
     * Intent extra keys; each is a plain camel-case word rather than a dotted name.
     */
    public static final String RETRIEVAL_DICT_INTENT_SEARCH_TYPE = "searchType";
    public static final String RETRIEVAL_DICT_INTENT_SEARCH_LANGUAGE = "searchLanguage";
    public static final String RETRIEVAL_DICT_INTENT_SEARCH_CONTENT = "searchContent";
    public static final String RETRIEVAL_DICT_INTENT_SEARCH_PKG_NAME = "searchPkgName";
    public static final String RETRIEVAL_DICT_MARK_FONT_SHOW = "com.dravoro.app.retrievaldict.MARKFONTSHOW";
    public static final String RETRIEVAL_DICT_MARK_FONT_SHOW_CONTENT = "showContent";
    public static final String RETRIEVAL_DICT_MARK_FONT_TYPEFACE_PATH = "typeFace";
    public static final String RETRIEVAL_DICT_MARK_FONT_DEFAULT_LAN = "defaultLan";
    public static final String RETRIEVAL_DICT_CLOUD_SEARCH = "com.dravoro.app.retrievaldict.CLOUDSEARCH";
    /**
     * Scheme prefix and path fragment for a web lookup; CLOUD_SEARCH_BODY starts with a dot and
     * ends with an open title parameter.
     */
    public static final String CLOUD_SEARCH_HTTP_HEAD = "http://";
    public static final String CLOUD_SEARCH_BODY = ".wiktionary.org/w/index.php?action=render&title=";
    public static final String FED_WORK_SEARCH_HEAD = "http://websearch.fedword.com/";
    /**
     * Two alternative page names for the same search host, with QUERY_KEYWORD_QUESTION_MARK as the
     * separator that starts a query string.
     */
    public static final String QUERY_KEYWORD_PAGE_DEFAULT = "api.php";
    public static final String QUERY_KEYWORD_PAGE_CN = "api_cn.php";
    public static final String QUERY_KEYWORD_QUESTION_MARK = "?";
    /**
     * Value 4 equals CHECK_FULL_TEXT.
     */
    public static final int RUN_SENSRCH_TYPE = 4; // 0x4
    public static final String ACTION_PREVIEW = "com.dravoro.app.bsearch.PREVIEW";
    public static final String ACTION_SETTING = "com.dravoro.app.bsearch.SETTING";
    /**
     * Declared short to match the searchMode parameter of crossSearchSentenceOrFullTextDict.
     */
    public static final short SEARCH_MODE_ALL = 0x0;
    public static final short SEARCH_MODE_KEY = 0x1;
    public static final String SEARCH_MODE = "SEARCH_MODE";
    public static final String SEARCH_STRING = "SEARCH_STRING";
    /**
     * Public, static and not final with no initializer, so these arrays are null until assigned,
     * and any class can replace them.
     */
    public static java.lang.String[] CROSS_SEARCH_EN_PRIOR;
    public static java.lang.String[] CROSS_SEARCH_ZH_PRIOR_CA;
    public static java.lang.String[] CROSS_SEARCH_ZH_PRIOR_BA;
    public static final String CROSS_DICT_DONGEK = "com.dravoro.app.dict.dongek";
    public static final String CROSS_DICT_COLLINSCED = "com.dravoro.app.dict.collinsced";
    public static final String CROSS_DICT_CK = "com.dravoro.app.dict.ck";
    public static final String CROSS_DICT_CCK = "com.dravoro.app.dict.cck";
    public static final String CROSS_DICT_GCY = "com.dravoro.app.dict.gcy";
    public static final String CROSS_DICT_DYJK = "com.dravoro.app.dict.dyjk";
    public static final String CROSS_DICT_DYKE = "com.dravoro.app.dict.dyke";
    public static final String CROSS_DICT_DOOSANKK = "com.dravoro.app.dict.doosankk";
    public static final String CROSS_DICT_GLHZCD = "com.dravoro.app.dict.glhzcd";
    public static final String CROSS_DICT_DYHRCD = "com.dravoro.app.dict.dyhrcd";
    public static final String CROSS_DICT_HZCD = "com.dravoro.app.dict.hzcd";
    public static final String CROSS_DICT_HZZY = "com.dravoro.app.dict.hzzy";
    public static final String CROSS_DICT_HANJIAEXAM = "com.dravoro.app.dict.hanjiaexam";
    public static final String CROSS_DICT_DYKANJI = "com.dravoro.app.dict.dykanji";
    public static final String CROSS_DICT_ETDICT = "com.dravoro.app.dict.etdict";
    public static final String CROSS_DICT_OXEE7 = "com.dravoro.app.dict.oxee7";
    public static final String CROSS_DICT_OXET = "com.dravoro.app.dict.oxet";
    public static final String CROSS_DICT_LNGMANEE = "com.dravoro.app.dict.lngmanee";
    public static final String CROSS_DICT_NEWET = "com.dravoro.app.dict.newetdic";
    public static final String CROSS_DICT_BRITET = "com.dravoro.app.dict.britet";
    public static final String CROSS_DICT_CTDICT = "com.dravoro.app.dict.ctdict";
    public static final String CROSS_DICT_CHNIDIOM = "com.dravoro.app.dict.chnidiom";
    public static final String CROSS_DICT_JTDICT = "com.dravoro.app.dict.jtdict";
    public static final String CROSS_DICT_POLYDICT = "com.dravoro.app.dict.polydict";
    public static final String CROSS_DICT_TEDICT = "com.dravoro.app.dict.tedict";
    public static final String CROSS_DICT_TTDICT = "com.dravoro.app.dict.ttdict";
    public static final String CROSS_DICT_TCDICT = "com.dravoro.app.dict.tcdict";
    public static final String CROSS_DICT_TJDICT = "com.dravoro.app.dict.tjdict";
    /**
     * Same rule as the arrays above: null until some code assigns them.
     */
    public static java.lang.String[] CROSS_SEARCH_EN_PRIOR_TA;
    public static java.lang.String[] CROSS_SEARCH_TH_PRIOR_TA;
    public static final String RETRIEVAL_DICT_PKG_NAME = "com.dravoro.app.retrievaldict";
    /**
     * An instance field despite its constant-style name: not final, not static and 0 until set, so
     * each popup would carry its own value.
     */
    public int TOOL_BAR_HEIGHT;
    /**
     * 20, an int threshold for the tool bar.
     */
    public static final int TOOL_BAR_BEGIN_MOVE_LENGTH = 20; // 0x14
    /**
     * XML element and attribute names; the attribute name type is held apart from the element
     * names.
     */
    public static final String CROSS_DICT_ELEMENT = "cross_dict";
    public static final String CROSS_DICT_LAN_ELEMENT = "cross_lan";
    public static final String CROSS_LAN_ATTR_NAME_TYPE = "type";
    public static final String CROSS_DICT_LAN_DICT_ELEMENT = "dict";
    public static final java.lang.String CROSS_LANGUAGE_NONE = "none";
    /**
     * A file name string with no directory part.
     */
    public static final String popWinShowDictsSaveFileName = "popWinShowDicts.save";
    /**
     * Package-private non-static listener classes; each instance keeps a reference to its
     * enclosing popup, which is also what makes them require one.
     */
    class PopupDismissListener implements PopupWindow.OnDismissListener {
        public void onDismiss() { throw new RuntimeException("stub"); }
    }
    /**
     * Android treats a true return from onTouch as consuming the event, so later touch handling
     * for that view would not receive it.
     */
    class PopupTouchInterceptor implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent event) { throw new RuntimeException("stub"); }
    }
    class SoftwareUpdateCallBack implements SoftwareUpdate.CallBack {
        public void updateSoftwareFinish() { throw new RuntimeException("stub"); }
    }
    /**
     * A true return from onKey marks the key event handled, and Android then stops passing it on.
     */
    class PopupOnKeyListener implements View.OnKeyListener {
        public boolean onKey(View view, int keyCode, KeyEvent event) { throw new RuntimeException("stub"); }
    }
    class SelfPronounceFinish implements RealVoicePronounce.PronounceFinish {
        public void finish() { throw new RuntimeException("stub"); }
    }
    class BtnOnTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent event) { throw new RuntimeException("stub"); }
    }
    /**
     * Called with hasFocus true when the view gains focus and false when it loses it.
     */
    class BtnOnFocusChangeListener implements View.OnFocusChangeListener {
        public void onFocusChange(View view, boolean hasFocus) { throw new RuntimeException("stub"); }
    }
}
