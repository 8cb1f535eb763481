package com.dravoro.view.crosssearchwin.sign;

/**
 * Record the index of attribute, value and each situation.<br>
 * include type attribute, pron list value, lan bpscript, effective index
 * 
 */
public class HtmlInfo {
	/**
	 * These four indexes are public and mutable. Java sets int fields to 0 until they are
	 * assigned.
	 */
	public int lanTypeAttrIndex;
	public int pronListValueAttrIndex;
	public int bpscriptIndex;
	public int effectiveIndex;

	public HtmlInfo() {
		throw new RuntimeException("stub");
	}
}
