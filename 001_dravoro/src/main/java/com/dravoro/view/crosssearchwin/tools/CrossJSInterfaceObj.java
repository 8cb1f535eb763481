/*
 * Collects a text selection reported by page JavaScript through the exposed methods and, when it
 * is complete, hands a MarkRange built from the selected HTML to the subclass's
 * CrossSearchWin(MarkRange, ...). Scripts report the selection rect, the touch-up point and the
 * selection strings first, then call CrossSearchWin or DirectCrossSearchWin. Both trigger methods
 * clear the stored rect, point and strings afterwards, while the expansion margins persist.
 */
package com.dravoro.view.crosssearchwin.tools;

import android.webkit.JavascriptInterface;

import com.dravoro.view.crosssearchwin.MarkRange;
import com.dravoro.view.crosssearchwin.sign.SignHelper;

/* 描述： 不仅用于打开划线翻译OR搜索框,翻译文字的js工具接口 */
public abstract class CrossJSInterfaceObj {
	private boolean isShowLogInfo = true;
	
	// 定义js先验跨区域
	private float left , top , right , bottom;
	/**
	 * Margins that widen the accepted vertical band around the selection; the constructor sets
	 * them to 60, 60, 60 and 120, and initInfo never resets them.
	 */
	private float exLeft = 0 , exTop = 0 , exRight = 0 , exBottom = 0;
	
	// 通过js初步定义的参数
	private float xUpPoint , yUpPoint;
	private String normalHtml , selectHtml , selectStr;
	
	private CrossWebView crossWebView;
	
	
	public CrossJSInterfaceObj(CrossWebView crossWebView){
		this.crossWebView = crossWebView;
		initInfo();
		setExSelectionRect(60, 60, 60, 120);
	}
	
	/**
	 * Restores the empty-string and zero state, which makes CrossSearchWin reject the next call
	 * until fresh data arrives.
	 */
	private void initInfo(){
		normalHtml = "";
		selectHtml = "";
		selectStr = "";
		
		left = 0;
		top = 0;
		right = 0;
		bottom = 0;
		
		xUpPoint = 0;
		yUpPoint = 0;
	}
	
	// 设置抬起触摸点
	@JavascriptInterface
	public void setUpPoint(float xUpPoint , float yUpPoint){
		this.xUpPoint = xUpPoint;
		this.yUpPoint = yUpPoint;
	}
	
	// 设置选择区域
	@JavascriptInterface
	public void setSelectionRect(float left , float top , float right , float bottom){
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		
		if( isShowLogInfo )
			System.out.println("setSelectionRect finished!");
	}

	// 设置扩大品类 控制范围
	@JavascriptInterface
	public void setExSelectionRect(float exLeft , float exTop , float exRight , float exBottom){
		this.exLeft = exLeft;
		this.exTop = exTop;
		this.exRight = exRight;
		this.exBottom = exBottom;
	}
	
	// 设置选择信息并立即执行跨区域搜索
	@JavascriptInterface
	public void getMarkRange(String normalHtml , String selectHtml , String selectStr){
		this.normalHtml = normalHtml;
		this.selectHtml = selectHtml;
		this.selectStr = selectStr;
		
		CrossSearchWin();
	}
	
	// 设置选择信息
	@JavascriptInterface
	public void setSelectionInfo(String normalHtml , String selectHtml , String selectStr){
		this.normalHtml = normalHtml;
		this.selectHtml = selectHtml;
		this.selectStr = selectStr;
		
		if( isShowLogInfo )
			System.out.println("setSelectionInfo finished!");
	}
	
	// h5划线翻译触摸点控制
	@JavascriptInterface
	public void CrossSearchWin(){
		// Any edge equal to 0 is treated as not reported, as is any null or empty string.
		if( normalHtml == null || normalHtml.equals("") 
			|| selectHtml == null || selectHtml.equals("") 
			|| selectStr == null || selectStr.equals("")
			|| left == 0 || top == 0 || right == 0 || bottom == 0 ){
			
			if( isShowLogInfo )
				System.out.println("str get failed!");
			
		}else{
			
			// Only the vertical position is tested. With top 200, bottom 240 and the default
			// margins, y from 140 to 360 passes; the horizontal edges are not compared.
			if( yUpPoint >= (top - exTop) 
			     && yUpPoint <= (bottom + exBottom)){
				
				if( isShowLogInfo )
					System.out.println("js cross: " + selectStr);
				
				CrossSearchWin(SignHelper.getJSMarkRange(crossWebView.getContext() , selectHtml) , 
						normalHtml , selectStr);
				
			}else{
				
				if( isShowLogInfo )
					System.out.println(xUpPoint + " , " + yUpPoint + " , " + left + " , " + top + " , " + right + " , " + bottom);
				
			}
		}
		
		// Runs on every path, so each report is consumed by a single call whether or not it
		// matched.
		initInfo();
		
	}
	
	/**
	 * Receives the range that SignHelper builds from the selected HTML, together with the whole
	 * page HTML and the plain selected text.
	 */
	public abstract void CrossSearchWin(MarkRange markRange , String normalHtml , String selectStr);
	
	// 直接跨区域的显示控制
	@JavascriptInterface
	public void DirectCrossSearchWin(){
		// Skips the rectangle and touch-point checks entirely; only the three strings must be
		// non-empty.
		if( normalHtml != null && !normalHtml.equals("") 
				&& selectHtml != null && !selectHtml.equals("") 
				&& selectStr != null && !selectStr.equals("") ){
			
			if( isShowLogInfo )
				System.out.println("direct js cross: " + selectStr);
			
			CrossSearchWin(SignHelper.getJSMarkRange(crossWebView.getContext() , selectHtml) , 
					normalHtml , selectStr);
		}
		
		initInfo();
	}
	
	public void setShowLogInfo(boolean isShowLogInfo){
		this.isShowLogInfo = isShowLogInfo;
	}
	
	@JavascriptInterface
	public void jsLog(String logInfo){
		if( logInfo != null && isShowLogInfo )
			System.out.println(logInfo);
	}
	
}
