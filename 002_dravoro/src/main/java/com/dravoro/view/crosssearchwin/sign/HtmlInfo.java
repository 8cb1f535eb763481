package com.dravoro.view.crosssearchwin.sign;

/**
 * Record the index of attribute, value and each situation.<br>
 * include type attribute, pron list value, lan bpscript, effective index
 * 
 */
public class HtmlInfo {
	/**
	 * These four indexes are public and mutable. They start at -1, which callers read as "none".
	 */
	public int lanTypeAttrIndex = -1;
	public int pronListValueAttrIndex = -1;
	public int bpscriptIndex = -1;
	public int effectiveIndex = -1;
	/** The character of the page text that this entry stands for. */
	public char mChar;

	public HtmlInfo() {
	}
}
