/*
 * WebView base that appends selection scripts to loaded content, registers the subclass's
 * CrossJSInterfaceObj under the name jscrosssearch, and turns the end of a native text selection
 * into a JavaScript call. On a finger lift, onTouchEvent reads WebView internals by reflection to
 * learn whether text selection was active and what text was chosen, and lets WebView process the
 * lift. If selection mode then ended with text, it stores the touch point in the interface object
 * and runs reportSelectionText or its direct variant, according to getSearchType. The interface is
 * registered lazily on the first load call rather than in the constructors.
 */
package com.dravoro.view.crosssearchwin.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

// 子类需提供CrossJSInterfaceObj实例及搜索模式

public abstract class CrossWebView extends WebView {
	
	/**
	 * Appended after the page content, so these scripts load after the body; a non-empty
	 * setSelfJSPath value replaces the whole block.
	 */
	public static final String JSPathStr = "<script src=\"file:///android_asset/js/jquery-1.9.1.min.js\" type=\"text/javascript\"></script>" +
			"<script src=\"file:///android_asset/js/rangy-core.js\" type=\"text/javascript\"></script>" +
			"<script src=\"file:///android_asset/js/myselection.js\" type=\"text/javascript\"></script>";
	public static final String JSInterfaceName = "jscrosssearch";
	/**
	 * Run through loadUrl by jsCross and jsCrossDirect when they are given a null or empty
	 * argument.
	 */
	public static final String JSCrossStr = "javascript:reportSelectionText();";
	public static final String JSCrossDirectStr = "javascript:reportSelectionTextDirect();";
	
	private String selfJSPath = null;
	public abstract CrossJSInterfaceObj getJavascriptInterface();

	public CrossWebView(Context context, AttributeSet attrs, int defStyle,
			boolean privateBrowsing) {
		super(context, attrs, defStyle, privateBrowsing);
		init();
	}
	
	public CrossWebView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	
	public CrossWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	
	public CrossWebView(Context context)
	{
		super(context);
		init();
	}

	/**
	 * Shared by all four constructors. Scripts must be enabled, or neither the appended files nor
	 * the javascript: URLs would run.
	 */
	protected void init()
	{
		getSettings().setJavaScriptEnabled(true);
		getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		setWebChromeClient(new WebChromeClient());
	}
	
	public void setSelfJSPath(String selfJSPath){
		this.selfJSPath = selfJSPath;
	}
	
	/**
	 * Stops the interface from being added more than once; if getJavascriptInterface returns null,
	 * the attempt repeats on the next load.
	 */
	private boolean isSetJavascriptInterface = false;
	private void setJSInterface(){
		if( !isSetJavascriptInterface ){
			CrossJSInterfaceObj temp = getJavascriptInterface();
			if( temp != null && temp instanceof CrossJSInterfaceObj ){
				addJavascriptInterface( temp , JSInterfaceName);
				isSetJavascriptInterface = true;
			}
		}
	}
	
	/**
	 * A non-empty argument is loaded verbatim, so a caller can pass its own javascript: URL;
	 * otherwise the default report function runs.
	 */
	protected void jsCross(String jsFunc){
		if( jsFunc != null && ! jsFunc.equals("") ){
			loadUrl(jsFunc);
		}else{
			loadUrl(JSCrossStr);
		}
	}
	
	protected void jsCrossDirect(String jsFunc){
		if( jsFunc != null && ! jsFunc.equals("") ){
			loadUrl(jsFunc);
		}else{
			loadUrl(JSCrossDirectStr);
		}
	}
	
	/**
	 * data must not be null, since concat is called on it. The interface is registered before the
	 * content is loaded, so page scripts can find it.
	 */
	@Override
	public void loadData(String data , String mimeType , String encoding){
		setJSInterface();
		
		if( selfJSPath != null && ! selfJSPath.equals("") )
			data = data.concat(selfJSPath);
		else 
			data = data.concat(JSPathStr);
		
		super.loadData(data, mimeType, encoding);
	}
	
	@Override
	public void loadDataWithBaseURL(String baseUrl, String data , String mimeType, 
			String encoding, String historyUrl){
		setJSInterface();
		
		if( selfJSPath != null && ! selfJSPath.equals("") )
			data = data.concat(selfJSPath);
		else 
			data = data.concat(JSPathStr);
		
		super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
	}
	
	@Override
	public void loadUrl(String url, Map<String, String> additionalHttpHeaders){
		setJSInterface();
		super.loadUrl(url, additionalHttpHeaders);
	}
	
	@Override
	public void loadUrl(String url){
		setJSInterface();
		super.loadUrl(url);
	}
	
	// 根据情况选择操作模式
	public abstract int getSearchType();
	public static final int SEARCH_TYPE_NORMAL = 0;	// 普通搜索模式-range方式
	public static final int SEARCH_TYPE_DIRECT_NO_RECT = 1;		// 直接搜索模式, 不校验选择区域

	// 查找android.webkit.WebView类
	public Class<?> getWebViewClass(){
		// Walks up from the runtime class until a class name ends in .WebView. Because
		// CrossWebView extends WebView, this stops at the platform class whose private members are
		// read below.
		Class<?> webViewClass = this.getClass().getSuperclass();
		while( !webViewClass.toString().endsWith(".WebView") )
			webViewClass = webViewClass.getSuperclass();
		
		return webViewClass;
	}
	
	// 最后的选择字符串
	private String mSelectedText = "";
	
	// 重构touchevent等联动事件
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Get a reference to the fetch(Text)Selection method
		Field fieldSelection;
		Method nativeGetSelectionTxt;
		Method webViewProvider;
		boolean hadTouchSelection = false;
		Object eventHubObj = null;
		String jellyBeanSelection = null;
		boolean ret = false;
		// Only finger lifts go through the reflection path; every other action falls through to
		// the WebView handler at the end.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:{
			// 反射机制
			Class<?> classWebView = getWebViewClass();
			
			fieldSelection = null;
			eventHubObj = null;
			Field fieldTouchHighlightRegion = null;
			try {
				// First lookup is a selection flag declared on WebView itself. If it is absent,
				// the provider object is fetched and asked for its current selection string
				// instead.
				fieldSelection = classWebView.getDeclaredField("mSelectingText");
			} catch (SecurityException e) {
			} catch (NoSuchFieldException e) {
				try {
					webViewProvider = classWebView.getDeclaredMethod("getWebViewProvider");
					eventHubObj = webViewProvider.invoke(this);
					if (eventHubObj != null) {
						Method getSelectionMethod = eventHubObj.getClass().getDeclaredMethod("getSelection");
						getSelectionMethod.setAccessible(true);
						jellyBeanSelection = (String) getSelectionMethod.invoke(eventHubObj);
					}
				} catch (NoSuchMethodException 
						| IllegalArgumentException 
						| IllegalAccessException
						| InvocationTargetException e1) {
				}
			}
			
			// When the first lookup failed, the flag is sought on the provider object if that
			// object returned a selection, and otherwise under another field name on WebView.
			if(fieldSelection == null) {
				try {
					if (jellyBeanSelection != null) { // JellyBean
						if (eventHubObj != null) {
							fieldSelection = eventHubObj.getClass().getDeclaredField("mSelectingText");
							//Find Touch Highlighting
							fieldTouchHighlightRegion = eventHubObj.getClass().getDeclaredField("mTouchHighlightRegion");
						}
					} else {
						fieldSelection = classWebView.getDeclaredField("mTouchSelection");
					}
				} catch (SecurityException | NoSuchFieldException e) {
				}
			}
			
			if (fieldSelection != null) {
				try {
					hadTouchSelection = false;
					if (fieldSelection != null) {
						fieldSelection.setAccessible(true);
						if (jellyBeanSelection != null) {

							//Is the FieldFound, Return the boolean Value of it
							hadTouchSelection = fieldSelection.getBoolean(eventHubObj);
						} else {

							//Is the FieldFound, Return the boolean Value of it
							hadTouchSelection = fieldSelection.getBoolean(this);
						}
					}

					// No selection mode is active, so this leaves the switch with ret false and
					// WebView handles the lift normally.
					if(!hadTouchSelection) {

						 break;
					 }
					
					if (jellyBeanSelection != null) {
						mSelectedText = jellyBeanSelection;
					} else {
						nativeGetSelectionTxt = classWebView.getDeclaredMethod("nativeGetSelection");
						nativeGetSelectionTxt.setAccessible(true);
						//Invoke the Selection Method as a (String) and set it on mSelectedText
						mSelectedText = (String) nativeGetSelectionTxt.invoke(this);
					}
					// A null selection ends handling without passing the lift to WebView.
					if(mSelectedText == null) {

						return false;
					}

					//Execute the touch event for the WebView
					ret = super.onTouchEvent(ev);

					// The flag is read again after WebView has handled the lift; a change from
					// true to false means the selection has just finished.
					if (jellyBeanSelection != null) {
						hadTouchSelection = fieldSelection.getBoolean(eventHubObj);
					} else {
						hadTouchSelection = fieldSelection.getBoolean(this);
					}
					
					 //Check if it had Touch Selection and if the selection was not blank
					 if(hadTouchSelection == false && mSelectedText.length() != 0) {
						 // Density cancels out. At 320 dpi, with x plus scroll equal to 600 and
						 // scale 2, this gives (600/2)/(2/2) = 300, the unscaled content
						 // coordinate.
						 float xPoint = getDensityIndependentValue(ev.getX() + getScrollX(), getContext()) 
								 			/ getDensityIndependentValue(getScale(), getContext());
						 float yPoint = getDensityIndependentValue(ev.getY() + getScrollY(), getContext()) 
				 					/ getDensityIndependentValue(getScale(), getContext());
						 
						 System.out.println("xPoint is: " + xPoint + " , yPoint is: " + yPoint);
						 
						 // The point is stored before the script starts, so CrossSearchWin can
						 // test it once the page reports the selection.
						 CrossJSInterfaceObj temp = getJavascriptInterface();
						 if( temp != null && temp instanceof CrossJSInterfaceObj )
							 temp.setUpPoint(xPoint, yPoint);
						 
						 switch ( getSearchType() ) {
						
						case SEARCH_TYPE_DIRECT_NO_RECT:{
							
							jsCrossDirect("");
							break;						
						}

						default:{
							
							jsCross("");
							break;
						}
						
						}
					 }
					// The release was handed to the WebView above; it is not handed on again.
					return ret;
					
				} catch (SecurityException | IllegalArgumentException | IllegalAccessException
						| NoSuchMethodException | InvocationTargetException e)
				{}
			}
			break;
		}
		}
		// Reached after a break or a swallowed reflection failure; the WebView handler runs unless
		// an earlier call already returned true.
		if( !ret)
			 ret = super.onTouchEvent(ev);
		return ret;
	}
	
	 private Display display;
	 private DisplayMetrics displayMetrics;
	 public float getDensityIndependentValue(float val, Context ctx)
	 {
		 // Metrics are fetched once, from the first Context passed, and then cached.
		 if( display == null || displayMetrics == null ){
			 display = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			 displayMetrics = new DisplayMetrics();
			 display.getMetrics(displayMetrics);
		 }
		 
		 // Divides by the density factor: at 480 dpi the factor is 3, so 90 becomes 30.
		 return val / (displayMetrics.densityDpi / 160f);
	 }
	 
}
