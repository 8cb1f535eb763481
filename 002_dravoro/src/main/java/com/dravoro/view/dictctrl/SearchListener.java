package com.dravoro.view.dictctrl;

/**
 * 搜索状态监听接口
 * */
public interface SearchListener {
	/**
	 * 结束搜索
	 * @param str 搜索的文本
	 * */
	public void afterSearch(String str);
	
	/**
	 * 开始搜索
	 * @param str 搜索的文本
	 * */
	public void beforeSearch(String str);
}
