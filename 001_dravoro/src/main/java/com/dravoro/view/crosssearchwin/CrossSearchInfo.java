/*
 * Carries the parameters of one cross-dictionary search request as a plain bean: the text and
 * language to search, pronunciation and Cantonese playback options, popup style, HTML, mark range
 * and display paths. It implements Serializable so its plain fields can be written out. The
 * Context and the pronunciation-finished callback are transient, so they come back null after
 * deserialization and must be set again. Setters store values as given, without validation.
 */
package com.dravoro.view.crosssearchwin;

import android.content.Context;

import java.io.Serializable;

/**
 * <p>Title: CrossSearchInfo.java</p>
 * <p>Description:跨界搜索包封装 </p>
 */
public class CrossSearchInfo implements Serializable{

	/**
	 * Declared explicitly so the serialization stream id does not depend on a JVM-computed
	 * default; change it only when field changes must break compatibility with previously
	 * serialized objects.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Values for the argument field; the three pronunciation modes are codes 1 to 3, and nothing
	 * in this class checks that argument holds one of them.
	 */
	public static final int ARG_PRONOUNCE = 0x01;						//正常发音
	public static final int ARG_SENTENCE_PRONOUNCE = 0x02;					//连读读音
	public static final int ARG_PRONOUNCE_CANTONESE = 0x03;					//粤语发音
	/**
	 * Only one popup style code exists here; its value 1 coincides with ARG_PRONOUNCE, so the two
	 * code families are told apart only by the field that holds them.
	 */
	public static final int POP_UP_STYLE_ACTIVITY = 0x01;					//Activity弹窗样式
	public static final String PARAPHRASE_LAN_SIGN_CHINESE = "CHLAN:";		//中文解释标识
	public static final String PARAPHRASE_LAN_SIGN_WESTERN = "WSLAN:";		//英文解释标识
	public static final String PARAPHRASE_LAN_SIGN_ZHCT = "ZHCT:";			//多语种解释标识
	/**
	 * Values for cantoneseStyle; 0 is also what an int field holds when its setter is never
	 * called, so an unset object carries the default style.
	 */
	public static final int CANTONESE_STYLE_DEFAULT = 0;					//粤语播放风格--使用默认的
	public static final int CANTONESE_STYLE_ONLY_ZH = 1;					//粤语播放风格--只有中文版的粤语
	/* 笔画字码页 */
	public static final int INFO_STROKE_CODEPAGE_TW = 0x01;
	/**
	 * The stroke code pages run from 1 to 5; strokeCodePage is 0 when unset, which matches none of
	 * them.
	 */
	public static final int INFO_STROKE_CODEPAGE_CN = 0x02;
	public static final int INFO_STROKE_CODEPAGE_HK = 0x03;
	public static final int INFO_STROKE_CODEPAGE_KO = 0x04;
	public static final int INFO_STROKE_CODEPAGE_JA = 0x05;
	
	// The context and the callback belong to the running app, so they are not serialized.
	private transient Context context;								//上下文
	private String searchContent;							//搜索内容
	private String searchLanguage;							//所属语种
	private int searchLayer;								//搜索根节点
	private int argument;									//传递参数--发音方式
	private int cantoneseStyle;								//粤语播放风格
	private String cantoneseList;							//粤语播放列表
	private String removeApList;							//被去掉的包名列表
	private int popUpWinStyle;								//弹窗样式
	private String html;									//html内容
	private MarkRange markRange;							//Mark配置
	private String defaultParaphraseLan;					//默认展现的解释语言
	private String defaultLabelDictPath;					//默认展现的词典标签路径
	private String searchPkgName;							//传入搜索Word的PkgName
	private String searchTitleName;							//传入搜索栏的Title名
	private String typefacePathStr;							//要设定的字体路径
	private int strokeCodePage;								//笔画字码页
	private transient RealVoicePronounce.PronounceFinish pronounceFinish;				//读音结束后的回调接口
	/**
	 * Defaults to false; its accessor pair is isStubCall and setStubCall, following the bean
	 * naming convention for booleans.
	 */
	private boolean isStubCall;								//是否为多词库stub搜索调用的事件窗
	
	public Context getContext() {
		return context;
	}
	public void setContext(Context context) {
		this.context = context;
	}
	public String getSearchContent() {
		return searchContent;
	}
	public void setSearchContent(String searchContent) {
		this.searchContent = searchContent;
	}
	public String getSearchLanguage() {
		return searchLanguage;
	}
	public void setSearchLanguage(String searchLanguage) {
		this.searchLanguage = searchLanguage;
	}
	public int getSearchLayer() {
		return searchLayer;
	}
	public void setSearchLayer(int searchLayer) {
		this.searchLayer = searchLayer;
	}
	public int getArgument() {
		return argument;
	}
	public void setArgument(int argument) {
		this.argument = argument;
	}
	public RealVoicePronounce.PronounceFinish getPronounceFinish() {
		return pronounceFinish;
	}
	public void setPronounceFinish(RealVoicePronounce.PronounceFinish pronounceFinish) {
		this.pronounceFinish = pronounceFinish;
	}
	public String getRemoveApList() {
		return removeApList;
	}
	public void setRemoveApList(String removeApList) {
		this.removeApList = removeApList;
	}
	public int getPopUpWinStyle() {
		return popUpWinStyle;
	}
	public void setPopUpWinStyle(int popUpWinStyle) {
		this.popUpWinStyle = popUpWinStyle;
	}
	public String getHtml() {
		return html;
	}
	public void setHtml(String html) {
		this.html = html;
	}
	public MarkRange getMarkRange() {
		return markRange;
	}
	public void setMarkRange(MarkRange markRange) {
		this.markRange = markRange;
	}
	public String getDefaultParaphraseLan() {
		return defaultParaphraseLan;
	}
	public void setDefaultParaphraseLan(String defaultParaphraseLan) {
		this.defaultParaphraseLan = defaultParaphraseLan;
	}
	public int getCantoneseStyle() {
		return cantoneseStyle;
	}
	public void setCantoneseStyle(int cantoneseStyle) {
		this.cantoneseStyle = cantoneseStyle;
	}
	public String getCantoneseList() {
		return cantoneseList;
	}
	public void setCantoneseList(String cantoneseList) {
		this.cantoneseList = cantoneseList;
	}
	public String getTypefacePathStr() {
		return typefacePathStr;
	}
	public void setTypefacePathStr(String typefacePathStr) {
		this.typefacePathStr = typefacePathStr;
	}
	public String getSearchPkgName() {
		return searchPkgName;
	}
	public void setSearchPkgName(String searchPkgName) {
		this.searchPkgName = searchPkgName;
	}
	public String getSearchTitleName() {
		return searchTitleName;
	}
	public void setSearchTitleName(String searchTitleName) {
		this.searchTitleName = searchTitleName;
	}
	public String getDefaultLabelDictPath() {
		return defaultLabelDictPath;
	}
	public void setDefaultLabelDictPath(String defaultLabelDictPath) {
		this.defaultLabelDictPath = defaultLabelDictPath;
	}
	public int getStrokeCodePage() {
		return strokeCodePage;
	}
	public void setStrokeCodePage(int strokeCodePage) {
		this.strokeCodePage = strokeCodePage;
	}
	public boolean isStubCall() {
		return isStubCall;
	}
	public void setStubCall(boolean isStubCall) {
		this.isStubCall = isStubCall;
	}
}
