/*
 * Converts a dictionary HTML page into per-character tables and works out text-selection ranges
 * for a WebView. Constructing a SignHelper parses the page unless it equals the one stored by an
 * earlier construction. htmlInfoInit then builds htmlIndexMap, htmlInfo, htmlAttr and readContent
 * from the body text, and the handleHtmlTag passes wrap pronunciation-list, SUP, SUB and LANGUAGE
 * elements in marker strings, so getAttr can record each span's attribute index on htmlInfo before
 * the markers are stripped again. The results are static fields shared by every instance. The
 * static methods reach hidden WebView methods through reflection, directly below SDK 16 and
 * through the WebView's provider object from SDK 16, to toggle the cross-search window and select
 * action mode and to read the selection; getJSMarkRange derives the same kind of range from HTML
 * whose selection is marked by StartSel and EndSel elements.
 */
package com.dravoro.view.crosssearchwin.sign;

import android.content.Context;
import android.webkit.WebView;

import com.dravoro.view.crosssearchwin.MarkRange;
import com.dravoro.view.crosssearchwin.tools.FontConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public class SignHelper {

	/**
	 * Used only to parse the page in handleHtml.
	 */
	private Context context;

	/**
	 * True when the constructor's html equals the stored page, which makes the constructor skip
	 * parsing.
	 */
	private boolean isSame;
	/**
	 * The page parsed most recently. It is static, so a later SignHelper given the same html
	 * reuses the static results instead of parsing again.
	 */
	private static String html;
	/**
	 * Body text left after StylePopList, rt and hidden content were emptied, set by htmlInfoInit.
	 * htmlInfo has one entry per character of it. It is set to an empty string when the page
	 * yields no text.
	 */
	public static String readContent;
	/**
	 * For each non-blank visible character, its position among all non-blank characters, counting
	 * hidden ones too. Example: visible "ab", hidden "XY", visible "c" gives [0, 1, 4].
	 */
	public static ArrayList<Integer> htmlIndexMap;
	/**
	 * One entry per char of readContent, in the same order, so a position in the marker-free body
	 * text is also an index here. Non-blank chars also carry their running count in effectiveIndex
	 * and the char itself in mChar.
	 */
	public static ArrayList<HtmlInfo> htmlInfo;
	/**
	 * Distinct attribute strings from every tag pass, with no duplicates. The HtmlInfo fields
	 * filled by getAttr hold indices into this list.
	 */
	public static ArrayList<String> htmlAttr;

	public static MarkRange currentMarkRange;
	public static boolean is14dict;
	
	//用于替换属性值中空格的字符
	public static final char REPLACE_SPACE = '\001';
	/**
	 * Chars at or below this value count as blank everywhere here: in the effective index, in
	 * htmlIndexMap, in clearString and in isJSCharUsed.
	 */
	public static final char SPACE = ' ';
	
	//标签类型
    public static final int BESTA_TYPE_LAN = 1;
    /**
     * These values pick the HtmlInfo field that getAttr fills. LAN sets lanTypeAttrIndex (or -1
     * for chars FontConfig excludes), PRON_LIST sets pronListValueAttrIndex, and SUP and SUB share
     * bpscriptIndex.
     */
    public static final int BESTA_TYPE_PRON_LIST = 2;
    public static final int BESTA_TYPE_SUP = 3;
    public static final int BESTA_TYPE_SUB = 4;
    public static final int BESTA_TYPE_FONT_COLOR = 5;
    
    /**
     * Pronunciation-list elements are looked up under this name first. The second spelling is
     * tried only when the first finds no elements.
     */
    public static final String BESTA_PRON_LIST_TAG = "PRONOUCE_LIST";
    public static final String BESTA_PRON_LIST_TAG_OLD = "PRNOUCE_LIST";
    public static final String BESTA_PRON_LIST_TAG_VALUE = "value";
    /**
     * A wrapped element's text becomes begin marker + attribute value + middle marker + original
     * text + end marker, and getAttr finds spans by these strings. The LAN, SUP and SUB groups
     * follow the same layout, while hidden content uses only its begin and end markers.
     */
    public static final String BESTA_PRON_LIST_VALUE_CONTENT_BEGIN = "@besta_pron1@";
    public static final String BESTA_PRON_LIST_VALUE_END = "@besta_pron2@";
    public static final String BESTA_PRON_LIST_CONTENT_END = "@besta_pron3@";
    
    public static final String BESTA_LAN_TAG = "LANGUAGE";
    public static final String BESTA_LAN_TAG_TYPE = "type";
    public static final String BESTA_LAN_ATTR_CONTENT_BEGIN = "@besta_lan1@";
    public static final String BESTA_LAN_ATTR_END = "@besta_lan2@";
    public static final String BESTA_LAN_CONTENT_END = "@besta_lan3@";
    
    public static final String BESTA_SUP_TAG = "SUP";
    public static final String BESTA_SUP_TAG_VALUE = "SUP";
    public static final String BESTA_SUP_ATTR_CONTENT_BEGIN = "@besta_sup1@";
    public static final String BESTA_SUP_ATTR_END = "@besta_sup2@";
    public static final String BESTA_SUP_CONTENT_END = "@besta_sup3@";
    
    public static final String BESTA_SUB_TAG = "SUB";
    public static final String BESTA_SUB_TAG_VALUE = "SUB";
    public static final String BESTA_SUB_ATTR_CONTENT_BEGIN = "@besta_sub1@";
    public static final String BESTA_SUB_ATTR_END = "@besta_sub2@";
    public static final String BESTA_SUB_CONTENT_END = "@besta_sub3@";
    
    //标记被隐藏(display:none)的内容
    public static final String BESTA_HIDE_TAG = "HIDE";
    public static final String BESTA_HIDE_TAG_VALUE = "HIDE";
    public static final String BESTA_HIDE_ATTR_CONTENT_BEGIN = "@besta_hide1@";
    public static final String BESTA_HIDE_ATTR_END = "@besta_hide2@";
    public static final String BESTA_HIDE_CONTENT_END = "@besta_hide3@";
    
    public static final int WEB_VIEW_STYLE_DEFAULT = 0;
    
    /**
     * Elements with these classes mark the selection in getJSMarkRange. Their content is replaced
     * by the two marker strings below before any positions are counted.
     */
    public static final String BESTA_SELECT_START_CLASS = "StartSel";
    public static final String BESTA_SELECT_END_CLASS = "EndSel";
    public static final String BESTA_SELECT_START = "@besta_select_start@";
    public static final String BESTA_SELECT_END = "@besta_select_end@";
	
	public SignHelper(Context context, String html) {
		this.context = context;
		// Parsing is skipped only when html equals the page stored by an earlier construction; a
		// different page replaces the stored one.
		if (SignHelper.html != null) {
			if (SignHelper.html.equals(html)) {
				isSame = true;
			} else {
				isSame = false;
				SignHelper.html = html;
			}
		} else {
			if (html == null || html.equals("")) {
			} else {
				isSame = false;
				SignHelper.html = html;
			}
		}
		// When the page is the same, the static tables are left as they are and still describe it.
		if (isSame == false) {
			handleHtml();
		}
	}


	/**
	 * Wraps each element named tagUpperName whose tagAttrName value and text are both non-empty in
	 * the three markers. It then reads the whole body text so getAttr can write attribute indices
	 * into htmlInfo, and finally restores each element's text. It needs htmlInfo and htmlAttr
	 * already built by htmlInfoInit, and it returns the marker-free text, or "" when nothing
	 * matched.
	 */
	private String handleHtmlTag(Object bodyObject, String tagUpperName, String tagAttrName, String tagBegin,
			String tagMiddle, String tagEnd, int tagType) {
		String ret = "";
		if (bodyObject != null) {
			ElementStub elementStub = new ElementStub(bodyObject);
			ElementsStub elementsStub = null;
			if (elementStub != null) {
				Object elementsObject = elementStub.getElementsByTag(tagUpperName);
				// The old spelling is queried only when the current one returns an empty list.
				if (tagUpperName.equals(BESTA_PRON_LIST_TAG)) {
					if (elementsObject != null) {
						elementsStub = new ElementsStub(elementsObject);
						if (elementsStub.isEmpty()) {
							elementsObject = elementStub.getElementsByTag(BESTA_PRON_LIST_TAG_OLD);
						}
					}
					
				}
				if (elementsObject != null) {
					elementsStub = new ElementsStub(elementsObject);
					if (!elementsStub.isEmpty()) {
						Iterator<Object> elemIterator = elementsStub.iterator();
						while (elemIterator.hasNext()) {
							ElementStub temp = new ElementStub(elemIterator.next());
							if (temp != null) {
								String attrTypeStr = temp.attr(tagAttrName);
								
								if (tagType == BESTA_TYPE_PRON_LIST) {
									//多音字列表：将attr字符串中的空格替换为\001
									StringBuffer tempStringBuffer = new StringBuffer(attrTypeStr);
									for (int i = 0; i < tempStringBuffer.length (); i ++) {
										if (tempStringBuffer.charAt(i) == SPACE) {
											tempStringBuffer.setCharAt(i, REPLACE_SPACE);
										}
									}
									attrTypeStr = tempStringBuffer.toString();
								} 
								// Elements with an empty attribute or empty text stay unwrapped,
								// and the restore loop below skips the same elements.
								if (attrTypeStr != null && !attrTypeStr.equals("")) {
									String attr = tagBegin;
									attr += attrTypeStr;
									attr += tagMiddle;
									String attrText = temp.text();
									if (attrText != null && !attrText.equals("")) {
										attrText = attr + attrText + tagEnd;
										temp.text(attrText);
									}
								}
							}
						}
						// The text is read only after every element is wrapped, so that a single
						// string holds all the spans for getAttr.
						String textString = elementStub.text();
						if (textString != null && !textString.equals("")) {
							StringBuffer tempBuffer = new StringBuffer(textString);
							getAttr(tempBuffer, tagBegin, tagMiddle, tagEnd, tagType);
							ret = tempBuffer.toString();
						}
						// The second pass undoes the wrapping, so the next tag pass sees the
						// original text.
						elemIterator = elementsStub.iterator();
						while (elemIterator.hasNext()) {
							ElementStub temp = new ElementStub(elemIterator.next());
							if (temp != null) {
								String attrTypeStr = temp.attr(tagAttrName);
								String content = temp.text();
								if (attrTypeStr == null 
										|| attrTypeStr.equals("")
										|| content == null
										|| content.equals("")) {
									continue;
								}
								StringBuffer tempStr = new StringBuffer(content);
								// Strips the begin marker, the value and the middle marker from
								// the front, and everything from the end marker on. Example:
								// "@besta_lan1@en@besta_lan2@hi@besta_lan3@" becomes "hi".
								tempStr.delete(0, tagBegin.length());
								switch (tagType) {
								case BESTA_TYPE_PRON_LIST:
									//多音字列表：去掉属性值部分，直到下一个'@'
									tempStr.deleteCharAt(0);
									tempStr.deleteCharAt(0);
									while (tempStr.charAt(0) != '@') {
										tempStr.deleteCharAt(0);
									}
									break;
								default:
									tempStr.delete(0, attrTypeStr.length());
									break;
								}
								tempStr.delete(0, tagMiddle.length());
								tempStr.delete(tempStr.indexOf(tagEnd), tempStr.length());
								temp.text(tempStr.toString());
							}
						}
						
						return ret;
					}
				}
			}
		}
		return ret;
	}
	/**
	 * Runs the same wrap, index and restore sequence as the overload above, but gives every
	 * element found by tag name the fixed tagAttrValue, so all of that tag's spans share one
	 * htmlAttr entry. There is no old-name fallback and no space replacement. The different
	 * parameter order is what tells the two overloads apart.
	 */
	private String handleHtmlTag(Object bodyObject, int tagType, String tagUpperName, String tagAttrValue, String tagBegin,
			String tagMiddle, String tagEnd) {
		String ret = "";
		if (bodyObject != null) {
			ElementStub elementStub = new ElementStub(bodyObject);
			ElementsStub elementsStub = null;
			if (elementStub != null) {
				Object elementsObject = elementStub.getElementsByTag(tagUpperName);
				
				if (elementsObject != null) {
					elementsStub = new ElementsStub(elementsObject);
					if (!elementsStub.isEmpty()) {
						Iterator<Object> elemIterator = elementsStub.iterator();
						while (elemIterator.hasNext()) {
							ElementStub temp = new ElementStub(elemIterator.next());
							if (temp != null) {
								String attrTypeStr = tagAttrValue;
								if (attrTypeStr != null && !attrTypeStr.equals("")) {
									String attr = tagBegin;
									attr += attrTypeStr;
									attr += tagMiddle;
									String attrText = temp.text();
									if (attrText != null && !attrText.equals("")) {
										attrText = attr + attrText + tagEnd;
										temp.text(attrText);
									}
								}
							}
						}
						String textString = elementStub.text();
						if (textString != null && !textString.equals("")) {
							StringBuffer tempBuffer = new StringBuffer(textString);
							getAttr(tempBuffer, tagBegin, tagMiddle, tagEnd, tagType);
							ret = tempBuffer.toString();
						}
						elemIterator = elementsStub.iterator();
						while (elemIterator.hasNext()) {
							ElementStub temp = new ElementStub(elemIterator.next());
							if (temp != null) {
								String attrTypeStr = tagAttrValue;
								String content = temp.text();
								if (attrTypeStr == null 
										|| attrTypeStr.equals("")
										|| content == null
										|| content.equals("")) {
									continue;
								}
								StringBuffer tempStr = new StringBuffer(content);
								tempStr.delete(0, tagBegin.length());
								// The fixed value's own length is removed here, with no scan for
								// '@'.
								tempStr.delete(0, attrTypeStr.length());
								tempStr.delete(0, tagMiddle.length());
								tempStr.delete(tempStr.indexOf(tagEnd), tempStr.length());
								temp.text(tempStr.toString());
							}
						}
						return ret;
					}
				}
			}
		}
		return ret;
	}
	//初始化html相关信息
	//清空StylePopList和rt元素，标记并清空被隐藏的内容
	private void htmlInfoInit (Object bodyObject) {
		if (bodyObject != null) {
			ElementStub elementStub = new ElementStub(bodyObject);
			if (elementStub != null) {
				ElementsStub elementsStub = null;
				// Pop-list and ruby text (rt) content is emptied first, so it is neither counted
				// in htmlIndexMap nor included in readContent.
				Object elementsObject = elementStub.getElementsByClass("StylePopList");
				if (elementsObject != null) {
					elementsStub = new ElementsStub(elementsObject);
					if (!elementsStub.isEmpty()) {
						Iterator<Object> elementIterator = elementsStub.iterator();
						while (elementIterator.hasNext()) {
							ElementStub temp = new ElementStub(elementIterator.next());
							if (temp != null) {
								temp.empty();
								temp.text("");
							}
						}
					}
				}
				elementsObject = elementStub.getElementsByTag("rt");
				if (elementsObject != null) {
					elementsStub = new ElementsStub(elementsObject);
					if (!elementsStub.isEmpty()) {
						Iterator<Object> elementIterator = elementsStub.iterator();
						while (elementIterator.hasNext()) {
							ElementStub temp = new ElementStub(elementIterator.next());
							if (temp != null) {
								temp.empty();
								temp.text("");
							}
						}
					}
				}
				// Matches elements whose style starts with "display:". Those whose style contains
				// "none" anywhere get their text wrapped in the hide markers, so the index map can
				// count their chars while giving them no entries.
				elementsObject = elementStub.getElementsByAttributeValueStarting("style", "display:");
				if (elementsObject != null) {
					elementsStub = new ElementsStub(elementsObject);
					if (!elementsStub.isEmpty()) {
						Iterator<Object> elementIterator = elementsStub.iterator();
						while (elementIterator.hasNext()) {
							ElementStub temp = new ElementStub(elementIterator.next());
							if (temp != null) {
								String styleValue = temp.attr("style");
								if (styleValue != null && styleValue.contains("none")) {
									temp.text(BESTA_HIDE_ATTR_CONTENT_BEGIN + temp.text() + BESTA_HIDE_CONTENT_END);
								}
							}
						}
					}
				}
				//计算htmlIndexMap
				String fullHtmlStr = elementStub.text();
				if (fullHtmlStr != null && !fullHtmlStr.equals("")) {
					htmlIndexMap = new ArrayList<Integer>();
					// Starting at -1 gives the first counted character position 0.
					int n = 0 - 1;
					int index = fullHtmlStr.indexOf(BESTA_HIDE_ATTR_CONTENT_BEGIN);
					for (int j = 0; j < fullHtmlStr.length(); j ++) {
						if (fullHtmlStr.charAt(j) > SPACE) {
							// At a hide block, the non-blank chars inside it advance n without
							// adding entries. With "ab", hidden "XY", "c": a→0, b→1, X and Y raise
							// n to 3, c→4.
							if (index >= 0 && index == j) {
								int endIndex = fullHtmlStr.indexOf(BESTA_HIDE_CONTENT_END, index);
								String hideStr = fullHtmlStr.substring(index + BESTA_HIDE_ATTR_CONTENT_BEGIN.length(), endIndex);
								for (int k = 0; k < hideStr.length(); k ++) {
									if (hideStr.charAt(k) > SPACE) {
										n ++;
									}
								}
								// The loop's j++ then steps onto the character after the block.
								j = endIndex + BESTA_HIDE_CONTENT_END.length() - 1;
								// Looks for the next hidden block from the current position
								// onward.
								index = fullHtmlStr.indexOf(BESTA_HIDE_ATTR_CONTENT_BEGIN, j);
								continue;
							}
							n ++;
							htmlIndexMap.add(n);
						}
					}
				}
				
				// When the display: query returned a list, elementsStub still holds it here.
				// Hidden elements are emptied only now, after the index map is built, so they drop
				// out of readContent and htmlInfo.
				if (elementsStub != null && !elementsStub.isEmpty()) {
					Iterator<Object> elementIterator = elementsStub.iterator();
					while (elementIterator.hasNext()) {
						ElementStub temp = new ElementStub(elementIterator.next());
						if (temp != null) {
							String styleValue = temp.attr("style");
							if (styleValue != null && styleValue.contains("none")) {
								temp.empty();
								temp.text("");
							}
						}
					}
				}
				
				// No text left means there is no table to build; htmlInfo becomes null and the tag
				// passes in handleHtml are skipped.
				String htmlStr = elementStub.text();
				if (htmlStr == null || htmlStr.equals("")) {
					htmlInfo = null;
					return;
				}
				
				htmlInfo = new ArrayList<HtmlInfo>();
				htmlAttr = new ArrayList<String>();
				// i counts non-blank chars, so a blank char's entry keeps whatever effectiveIndex
				// HtmlInfo starts with.
				int i = -1;
				for (int j = 0; j < htmlStr.length(); j ++) {
					HtmlInfo temp = new HtmlInfo();
					if (htmlStr.charAt(j) > SPACE) {
						i ++;
						temp.effectiveIndex = i;
						temp.mChar = htmlStr.charAt(j);
					}
					htmlInfo.add(temp);
					if (j < htmlStr.length() - 1) {
					    // When FontConfig.isCharUCS5 accepts the pair, the second char gets its
					    // own entry right away and the loop skips it, keeping entries aligned
					    // one-to-one with char positions.
					    if (FontConfig.isCharUCS5(htmlStr.charAt(j), htmlStr.charAt(j + 1))) {
					        j ++;
					        temp = new HtmlInfo();
					        //SDK 16及以上，第二个字符也计为有效字符
					        if (htmlStr.charAt(j) > SPACE && FontConfig.getSDKVersionNumber() >= FontConfig.ANDROID_SDK_41) {
					            i ++;
	                            temp.effectiveIndex = i;
	                        }
					        temp.mChar = htmlStr.charAt(j);
					        htmlInfo.add(temp);
					    }
					}
				}
				// Stored only after a non-empty table is built. The empty case is handled in
				// handleHtml.
				readContent = htmlStr;
			} else {
				htmlInfo = null;
			}
		} else {
			htmlInfo = null;
		}
		
	}

	/**
	 * Parses the stored page, builds the per-character tables, then runs the tag passes in a fixed
	 * order: pronunciation list, SUP, SUB, LANGUAGE. Each pass restores the text it wrapped, so
	 * the passes do not see one another's markers.
	 */
	private void handleHtml() {
		Object docObject = JsoupStub.parseBodyFragment(context, html);
		
		DocumentStub documentStub = new DocumentStub(docObject);
		// Must run first, because it creates htmlInfo and htmlAttr, which getAttr writes to and
		// appends to.
		htmlInfoInit(documentStub.body());
		if (htmlInfo != null) {
		    /*处理多音字列表*/
	        handleHtmlTag(documentStub.body(), BESTA_PRON_LIST_TAG, BESTA_PRON_LIST_TAG_VALUE, BESTA_PRON_LIST_VALUE_CONTENT_BEGIN,
	                BESTA_PRON_LIST_VALUE_END, BESTA_PRON_LIST_CONTENT_END, BESTA_TYPE_PRON_LIST);
			
			/** Sup Sub 处理 */
			handleHtmlTag(documentStub.body(), BESTA_TYPE_SUP, BESTA_SUP_TAG, BESTA_SUP_TAG_VALUE, BESTA_SUP_ATTR_CONTENT_BEGIN,
					BESTA_SUP_ATTR_END, BESTA_SUP_CONTENT_END);
			handleHtmlTag(documentStub.body(), BESTA_TYPE_SUB, BESTA_SUB_TAG, BESTA_SUB_TAG_VALUE, BESTA_SUB_ATTR_CONTENT_BEGIN,
					BESTA_SUB_ATTR_END, BESTA_SUB_CONTENT_END);
			/** LANGUAGE 处理 */
			handleHtmlTag(documentStub.body(), BESTA_LAN_TAG, BESTA_LAN_TAG_TYPE, BESTA_LAN_ATTR_CONTENT_BEGIN,
					BESTA_LAN_ATTR_END, BESTA_LAN_CONTENT_END, BESTA_TYPE_LAN);
		} else {
			// An empty or unparsable page has no attributes either, not the previous page's.
			readContent = "";
			htmlAttr = new ArrayList<String>();
		}
	}

	/**
	 * Deletes every char at or below SPACE in place. Example: "a b\n" becomes "ab".
	 */
	public void clearString(StringBuffer stringBuffer) {
		for (int j = 0; j < stringBuffer.length(); j ++) {
			if (stringBuffer.charAt(j) <= SPACE) {
				stringBuffer.deleteCharAt(j);
				// The deletion shifts the next char into position j, so j is stepped back to check
				// that position again.
				j --;
			}
		}
	}

	/**
	 * Repeatedly finds the first remaining begin marker and resolves its attribute string to an
	 * htmlAttr index. It writes that index into the htmlInfo entries of the span's content, then
	 * deletes the span's markers and value from the buffer, so later positions match the
	 * marker-free text.
	 */
	private void getAttr(StringBuffer stringBuffer, String tagBegin, String tagMiddle,
			String tagEnd, int tagType) {
		int beginIndex = stringBuffer.indexOf(tagBegin);
		int attrEndIndex = 0;
		int contentEndIndex = 0;
		int tempAttrIndex = -1;
		while (true) {
			if (beginIndex == -1) {
				return;
			}
			// Both the middle marker and the end marker are searched from the span's begin, so
			// they belong to the same span.
			attrEndIndex = stringBuffer.indexOf(tagMiddle, beginIndex);
			contentEndIndex = stringBuffer.indexOf(tagEnd, beginIndex);
			// Example: "x@besta_sup1@SUP@besta_sup2@2@besta_sup3@" gives beginIndex 1,
			// attrEndIndex 16, contentEndIndex 29, contentLen 29-16-12 = 1 and contentAttr "SUP".
			int contentLen = contentEndIndex - attrEndIndex - tagMiddle.length();
			String contentAttr = stringBuffer.substring(beginIndex + tagBegin.length(), attrEndIndex);
			
			if (tagType == BESTA_TYPE_PRON_LIST) {
				//多音字列表：对attr的字符串恢复空格
				contentAttr = correctContentAttr(contentAttr);
			} 
			// A string seen before keeps its first index; a new one is appended, so equal
			// attributes share one index across every pass.
			tempAttrIndex = htmlAttr.indexOf(contentAttr);
			if (tempAttrIndex < 0) {
				htmlAttr.add(contentAttr);
				tempAttrIndex = htmlAttr.indexOf(contentAttr);
			}
			HtmlInfo tempHtmlInfo;
			for (int i = 0; i < contentLen; i ++){
				// Earlier spans are already deleted and this span's content will start at
				// beginIndex, so beginIndex + i is the char's position in the marker-free text.
				tempHtmlInfo = htmlInfo.get(beginIndex + i);
				switch (tagType) {
				case BESTA_TYPE_LAN:
					if (FontConfig.isCharNotUseAsLan(tempHtmlInfo.mChar)) {
					    //此类字不使用语言属性
					    tempHtmlInfo.lanTypeAttrIndex = -1;
					} else {
	                    tempHtmlInfo.lanTypeAttrIndex = tempAttrIndex;
					}
					break;
				case BESTA_TYPE_PRON_LIST:
				    tempHtmlInfo.pronListValueAttrIndex = tempAttrIndex;
					break;
				case BESTA_TYPE_SUP:
                case BESTA_TYPE_SUB:
                    tempHtmlInfo.bpscriptIndex = tempAttrIndex;
                    break;
				}
			}

			// The end marker lies after the begin part, so deleting it first leaves beginIndex and
			// attrEndIndex valid for the second delete.
			stringBuffer.delete(contentEndIndex, contentEndIndex + tagEnd.length());
			stringBuffer.delete(beginIndex, attrEndIndex + tagMiddle.length());
			// The content now starts at beginIndex. A negative start of -1 is treated as 0 by
			// StringBuffer.indexOf.
			beginIndex = stringBuffer.indexOf(tagBegin, beginIndex - 1);
		}
	}

	/**
	 * Reverses the \001 substitution made for pronunciation-list values before the value is stored
	 * in htmlAttr; null is returned unchanged.
	 */
	private String correctContentAttr(String contentAttr) {
		String ret = contentAttr;
		if (contentAttr != null) {
			StringBuffer tempStringBuffer = new StringBuffer(contentAttr);
			for (int i = 0; i < tempStringBuffer.length (); i ++) {
				if (tempStringBuffer.charAt(i) == REPLACE_SPACE) {
					tempStringBuffer.setCharAt(i, ' ');
				}
			}
			ret = tempStringBuffer.toString();
			return ret;
		}
		return ret;
	}
	
	/**
	 * 设置知己知彼的显示
	 * 
	 * @param webView 需要设置显示知己知彼的webview (自定义webview、webkitWebView等等)
	 * @param isShow 布尔值，是否显示知己知彼
	 */
	public static void setShowCrossSearchWin (
			WebView webView, boolean isShow, int superClassLevels) {
		// getDeclaredMethod only sees methods declared by the exact class. Below SDK 16, the
		// caller therefore states how many superclasses up that class is. From SDK 16 the call
		// goes to the provider object, and superClassLevels plays no part.
		if (FontConfig.getSDKVersionNumber() >= FontConfig.ANDROID_SDK_41) {
			//SDK 16及以上通过WebView的provider设置
			setShowCrossSearchWin(getWebViewProviderObject(webView, superClassLevels), isShow);
			
		} else {
			// With a level count of zero or less, the runtime class itself is used.
			Class<?> thisWebViewClass = webView.getClass();
			if (superClassLevels > 0) {
				for (int i = 0; i < superClassLevels; i ++) {
					thisWebViewClass = thisWebViewClass.getSuperclass();
				}
			}
			// Passing a Class selects the private three-argument overload, which calls the method
			// found on that class with webView as the target.
			setShowCrossSearchWin(webView, thisWebViewClass, isShow);
		}
	}
	
	/**
	 * Uses the same SDK split and superclass walk as setShowCrossSearchWin, but for a
	 * setShowSelectActionMode(boolean) method.
	 */
	public static void setShowSelectActionMode(
			WebView webView, boolean isShow, int superClassLevels) {
		if (FontConfig.getSDKVersionNumber() >= FontConfig.ANDROID_SDK_41) {
			// The Object returned by getWebViewProviderObject selects the private (Object,
			// boolean) overload.
			setShowSelectActionMode(getWebViewProviderObject(webView, superClassLevels), isShow);
		} else {
			Class<?> thisWebViewClass = webView.getClass();
			if (superClassLevels > 0) {
				for (int i = 0; i < superClassLevels; i ++) {
					thisWebViewClass = thisWebViewClass.getSuperclass();
				}
			}
			setShowSelectActionMode(webView, thisWebViewClass, isShow);
		}
	}
	
	/**
	 * A null provider does nothing. Otherwise the method is looked up on the provider's own
	 * runtime class.
	 */
	private static void setShowCrossSearchWin (Object provider, boolean isShow) {
		if (provider != null) {
			Class<?> thisProviderClass = provider.getClass();
			setShowCrossSearchWin(provider, thisProviderClass, isShow);
		}
	}

	private static void setShowSelectActionMode (Object provider, boolean isShow) {
		if (provider != null) {
			Class<?> thisProviderClass = provider.getClass();
			setShowSelectActionMode(provider, thisProviderClass, isShow);
		}
	}

	/**
	 * Looks up setShowSelectActionMode(boolean) declared on exactly thisClass, forces access and
	 * calls it on object. A missing method or a failed call returns silently, and only success is
	 * printed.
	 */
	private static void setShowSelectActionMode(Object object,
			Class<?> thisClass, boolean isShow) {
		if (thisClass != null) {
			Method setShowSelectActionModeMethod = null;
			try {
				setShowSelectActionModeMethod = thisClass.getDeclaredMethod("setShowSelectActionMode", boolean.class);
			} catch (NoSuchMethodException e) {
				return;
			}
			if (setShowSelectActionModeMethod != null) {
				setShowSelectActionModeMethod.setAccessible(true);
				try{
					setShowSelectActionModeMethod.invoke(object, isShow);
				} catch (IllegalArgumentException e) {
					return;
				} catch (IllegalAccessException e) {
					return;
				} catch (InvocationTargetException e) {
					return;
				}
				System.out.println("setShowSelectActionMode successed!");
			}
		}
	}


	/**
	 * Works like the select action mode helper above, but for setShowCrossSearchWin(boolean).
	 */
	private static void setShowCrossSearchWin(Object object, Class<?> thisClass,
			boolean isShow) {
		if (thisClass != null) {
			Method setShowCrossSearchWinMethod = null;
			try {
				setShowCrossSearchWinMethod = thisClass.getDeclaredMethod("setShowCrossSearchWin", boolean.class);
			} catch (NoSuchMethodException e) {
				return;
			}
			if (setShowCrossSearchWinMethod != null) {
				setShowCrossSearchWinMethod.setAccessible(true);
				try{
					setShowCrossSearchWinMethod.invoke(object, isShow);
				} catch (IllegalArgumentException e) {
					return;
				} catch (IllegalAccessException e) {
					return;
				} catch (InvocationTargetException e) {
					return;
				}
				System.out.println("setShowCrossSearchWin successed!");
			}
		}
	}
	
	/********************************* get webview mark range ************************************/
	/**
	 * 获取当前选择内容的偏移量
	 */
	private static int getEndNodeOffset(Object provider) {
		// A null provider, a missing method or a failed call all yield 0, which is
		// indistinguishable from a real offset of 0.
		int ret = 0;
		if (provider != null) {
			Class<?> thisProviderClass = provider.getClass();
			Method getEndNodeOffsetMethod = null;
			try {
				getEndNodeOffsetMethod = thisProviderClass.getDeclaredMethod("getEndNodeOffset");
			} catch (NoSuchMethodException e) {
				ret = 0;
				return ret;
			}
			if (getEndNodeOffsetMethod != null) {
				getEndNodeOffsetMethod.setAccessible(true);
				try{
					ret = (Integer) getEndNodeOffsetMethod.invoke(provider);
				} catch (IllegalArgumentException e) {
					ret = 0;
					return ret;
				} catch (IllegalAccessException e) {
					ret = 0;
					return ret;
				} catch (InvocationTargetException e) {
					ret = 0;
					return ret;
				}
				System.out.println("webview get end node offset successed");
			}
		} else {
			System.out.println("webview provider is null");
		}
		return ret;
	}
	
	/**
	 * True only when the provider's own class declares both getBeginNodeOffset and
	 * getEndNodeOffset; a null provider gives false.
	 */
	private static boolean isMarkRangeExist (Object provider) {
		boolean ret = false;
		if (provider != null) {
			Class<?> thisProviderClass = provider.getClass();
			Method getBeginNodeOffsetMethod = null;
			Method getEndNodeOffsetMethod = null;
			try {
				getBeginNodeOffsetMethod = thisProviderClass.getDeclaredMethod("getBeginNodeOffset");
				getEndNodeOffsetMethod = thisProviderClass.getDeclaredMethod("getEndNodeOffset");
				ret = true;
			} catch (NoSuchMethodException e) {
				return ret;
			}
			
		}
		return ret;
	}

	/**
	 * Reads getBeginNodeOffset() the same way getEndNodeOffset reads its method, with 0 for any
	 * failure.
	 */
	private static int getBeginNodeOffset(Object provider) {
		int ret = 0;
		if (provider != null) {
			Class<?> thisProviderClass = provider.getClass();
			Method getBeginNodeOffsetMethod = null;
			try {
				getBeginNodeOffsetMethod = thisProviderClass.getDeclaredMethod("getBeginNodeOffset");
			} catch (NoSuchMethodException e) {
				ret = 0;
				return ret;
			}
			if (getBeginNodeOffsetMethod != null) {
				getBeginNodeOffsetMethod.setAccessible(true);
				try{
					ret = (Integer) getBeginNodeOffsetMethod.invoke(provider);
				} catch (IllegalArgumentException e) {
					ret = 0;
					return ret;
				} catch (IllegalAccessException e) {
					ret = 0;
					return ret;
				} catch (InvocationTargetException e) {
					ret = 0;
					return ret;
				}
				System.out.println("webview get begin node offset successed");
			}
		} else {
			System.out.println("webview provider is null");
		}
		return ret;
	}
	
	/**
	 * 获取WebView内部的provider对象
	 * 
	 * @param webView 需要获取provider的自定义WebView
	 * @return 返回一个Object类型的对象，调用者需强制转型，或采用反射调用此对象的方法
	 */
	private static Object getWebViewProviderObject (WebView webView, int superClassLevels) {
		// Walks up from the runtime class to the first class whose name ends in ".WebView", then
		// calls the getWebViewProvider declared there. It returns null when no such class exists,
		// the method is missing or the call fails.
		Object ret = null;
		Class<?> thisWebViewClass = webView.getClass();
		while (thisWebViewClass != null) {
			if (thisWebViewClass.getName().endsWith(".WebView")) {
				break;
			}
			thisWebViewClass = thisWebViewClass.getSuperclass();
		}
		if (thisWebViewClass == null) {
			return ret;
		}
		Method getWebViewProviderMethod = null;
		try {
			getWebViewProviderMethod = thisWebViewClass.getDeclaredMethod("getWebViewProvider");
		} catch (NoSuchMethodException e) {
			getWebViewProviderMethod = null;
			return ret;
		}
		if (getWebViewProviderMethod != null) {
			getWebViewProviderMethod.setAccessible(true);
			try {
				ret = getWebViewProviderMethod.invoke(webView);
			} catch (IllegalArgumentException e) {
				ret = null;
				return ret;
			} catch (IllegalAccessException e) {
				ret = null;
				return ret;
			} catch (InvocationTargetException e) {
				ret = null;
				return ret;
			}
		}
		return ret;
	}
	
	/**
	 * SDK 16及以上获取划选范围的方法
	 * 
	 * @param webView 需要获取划选范围的自定义WebView
	 * @return 返回一个包含划选范围的对象(MarkRange)，用于javascript脚本中划选范围的划取
	 */
	private static MarkRange getMarkRangeNew(WebView webView, int superClassLevels) {
		// A null webView yields a freshly constructed MarkRange, while a provider without the
		// offset methods yields null.
		MarkRange ret = new MarkRange();
		if (webView == null) {
			return ret;
		}
		Object provider = getWebViewProviderObject(webView, superClassLevels);
		if (provider != null) {
			if (!isMarkRangeExist(provider)) {
				return null;
			}
		}
		// Without a provider the offsets are 0 and -1, which the check below turns into an unset
		// MarkRange.
		int beginNodeOffset = provider == null ? 0 : getBeginNodeOffset(provider);
		int endNodeOffset = provider == null ? -1 : getEndNodeOffset(provider);
		System.out.println("getNewMarkRange: " + beginNodeOffset + " , " + endNodeOffset);
		// Only a positive first offset and a non-negative second offset fill the range.
		if (beginNodeOffset <= 0 || endNodeOffset < 0) {
			return ret;
		}
		// The first offset gives the selection length and the second the count before it, the same
		// layout getJSMarkRange builds. Example: 3 and 5 give beginPos 0, endPos 2, beginCount 5.
		ret.setBeginPos(0);
		ret.setEndPos(beginNodeOffset - 1);
		ret.setBeginCount(endNodeOffset);
		return ret;
	}

	/**
	 * 获取Webview的划选范围
	 * 
	 * @param webView 需要获取划选范围的webview(自定义)
	 * @return 返回一个包含划选范围的对象(MarkRange)，用于javascript脚本中划选范围的划取
	 */
	public static MarkRange getMarkRange(WebView webView) {
		// Level 0 treats the WebView's runtime class as the class the reflection starts from.
		return getMarkRange(webView, 0);
	}
	/**
	 * From SDK 16 it delegates to getMarkRangeNew. Below that it reads three native getters
	 * declared on the first class named *.WebView, and a missing getter or a SecurityException
	 * returns null.
	 */
	public static MarkRange getMarkRange(WebView webView, int superClassLevels) {
		if (FontConfig.getSDKVersionNumber() >= FontConfig.ANDROID_SDK_41) {
			return getMarkRangeNew(webView, superClassLevels);
		}
		MarkRange ret = new MarkRange();
		if (webView == null) {
			return ret;
		}
		Class<?> thisWebViewClass = webView.getClass();
		while (thisWebViewClass != null) {
			if (thisWebViewClass.getName().endsWith(".WebView")) {
				break;
			}
			thisWebViewClass = thisWebViewClass.getSuperclass();
		}
		if (thisWebViewClass == null) {
			return ret;
		}
		Method getBeginPosMethod = null, getEndPosMethod = null, getBeginCountMethod = null;
		try {
			getBeginPosMethod = thisWebViewClass.getDeclaredMethod("nativeGetBeginPos");
			getEndPosMethod = thisWebViewClass.getDeclaredMethod("nativeGetEndPos");
			getBeginCountMethod = thisWebViewClass.getDeclaredMethod("nativeGetBeginCount");
		} catch (SecurityException e) {
			return null;
		} catch (NoSuchMethodException e) {
			return null;
		}
		if (getBeginPosMethod != null) {
			try {
				getBeginPosMethod.setAccessible(true);
				// A failed call leaves this field at its MarkRange default and moves on to the
				// next getter.
				ret.setBeginPos((Integer) getBeginPosMethod.invoke(webView));
			} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
		if (getEndPosMethod != null) {
			try {
				getEndPosMethod.setAccessible(true);
				ret.setEndPos((Integer) getEndPosMethod.invoke(webView));
			} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
		if (getBeginCountMethod != null) {
			try {
				getBeginCountMethod.setAccessible(true);
				ret.setBeginCount((Integer) getBeginCountMethod.invoke(webView));
			} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
		// Rebases the range onto beginCount and keeps its width; endPos is computed before
		// beginPos is overwritten. Example: beginPos 10, endPos 14, beginCount 3 give endPos 7,
		// beginPos 3.
		ret.setEndPos(ret.getBeginCount() + (ret.getEndPos() - ret.getBeginPos()));
		ret.setBeginPos(ret.getBeginCount());
		return ret;
	}
	
	
	/**
	 * 获取JS侧的划选范围
	 * 
	 * @param context 上下文
	 * @param selectHtml 需要获取划选范围的html字符串
	 * @return 返回一个包含划选范围的对象(MarkRange)，用于javascript脚本中划选范围的划取
	 */
	public static MarkRange getJSMarkRange(Context context, String selectHtml) {
		// Returns null for null or empty input, a missing context, no text, missing or repeated
		// markers, an end marker that is not after the start, or a selection with no used chars.
		MarkRange markRange = null;
		
		if (selectHtml == null || selectHtml.equals("")) {
			return markRange;
		}
		if (context == null) {
			return markRange;
		}
		Object docObject = JsoupStub.parseBodyFragment(context, selectHtml);
		DocumentStub documentStub = new DocumentStub(docObject);
		Object bodyObject = documentStub.body();
		ElementStub elementStub = new ElementStub(bodyObject);
		if (elementStub != null) {
			ElementsStub elementsStub = null;
			// The start and end elements are emptied and filled with marker strings, so their
			// positions survive in the body text.
			Object elementsObject = elementStub.getElementsByClass(BESTA_SELECT_START_CLASS);
			if (elementsObject != null) {
				elementsStub = new ElementsStub(elementsObject);
				if (!elementsStub.isEmpty()) {
					Iterator<Object> elementIterator = elementsStub.iterator();
					while (elementIterator.hasNext()) {
						ElementStub temp = new ElementStub(elementIterator.next());
						if (temp != null) {
							temp.empty();
							temp.text(BESTA_SELECT_START);
						}
					}
				}
			}
			elementsObject = elementStub.getElementsByClass(BESTA_SELECT_END_CLASS);
			if (elementsObject != null) {
				elementsStub = new ElementsStub(elementsObject);
				if (!elementsStub.isEmpty()) {
					Iterator<Object> elementIterator = elementsStub.iterator();
					while (elementIterator.hasNext()) {
						ElementStub temp = new ElementStub(elementIterator.next());
						if (temp != null) {
							temp.empty();
							temp.text(BESTA_SELECT_END);
						}
					}
				}
			}
			// Same removals as htmlInfoInit: pop lists, rt, and display:none elements. Hidden
			// content is emptied outright, because nothing here needs to count it.
			elementsObject = elementStub.getElementsByClass("StylePopList");
			if (elementsObject != null) {
				elementsStub = new ElementsStub(elementsObject);
				if (!elementsStub.isEmpty()) {
					Iterator<Object> elementIterator = elementsStub.iterator();
					while (elementIterator.hasNext()) {
						ElementStub temp = new ElementStub(elementIterator.next());
						if (temp != null) {
							temp.empty();
							temp.text("");
						}
					}
				}
			}
			elementsObject = elementStub.getElementsByTag("rt");
			if (elementsObject != null) {
				elementsStub = new ElementsStub(elementsObject);
				if (!elementsStub.isEmpty()) {
					Iterator<Object> elementIterator = elementsStub.iterator();
					while (elementIterator.hasNext()) {
						ElementStub temp = new ElementStub(elementIterator.next());
						if (temp != null) {
							temp.empty();
							temp.text("");
						}
					}
				}
			}
			elementsObject = elementStub.getElementsByAttributeValueStarting("style", "display:");
			if (elementsObject != null) {
				elementsStub = new ElementsStub(elementsObject);
				if (elementsStub != null && !elementsStub.isEmpty()) {
					Iterator<Object> elementIterator = elementsStub.iterator();
					while (elementIterator.hasNext()) {
						ElementStub temp = new ElementStub(elementIterator.next());
						if (temp != null) {
							String styleValue = temp.attr("style");
							if (styleValue != null && styleValue.contains("none")) {
								temp.empty();
								temp.text("");
							}
						}
					}
				}
			}
			String fullHtmlStr = elementStub.text();
			if (fullHtmlStr == null || fullHtmlStr.equals("")) {
				return markRange;
			}
			// Exactly one start marker and one end marker are accepted.
			int startIndex = fullHtmlStr.indexOf(BESTA_SELECT_START);
			if (startIndex == -1) {
				return markRange;
			}
			if (fullHtmlStr.indexOf(BESTA_SELECT_START, startIndex + 1) != -1) {
				return markRange;
			}
			int endIndex = fullHtmlStr.indexOf(BESTA_SELECT_END);
			if (endIndex == -1) {
				return markRange;
			}
			if (fullHtmlStr.indexOf(BESTA_SELECT_END, endIndex + 1) != -1) {
				return markRange;
			}
			if (endIndex <= startIndex) {
				return markRange;
			}
			int beginNodeOffset = 0, endNodeOffset = 0;
			int count = 0;
			// The first loop counts used characters before the start marker into endNodeOffset,
			// then count jumps past the marker. The second loop counts the characters inside the
			// selection into beginNodeOffset. Example: "ab", the 20-char start marker, "cd", then
			// the end marker give endNodeOffset 2 and beginNodeOffset 2, so beginPos 0, endPos 1,
			// beginCount 2.
			for (count = 0; count < startIndex; count ++) {
				if (isJSCharUsed(fullHtmlStr.charAt(count))) {
					endNodeOffset ++;
				}
			}
			count = startIndex + BESTA_SELECT_START.length();
			for (; count < endIndex; count ++) {
				if (isJSCharUsed(fullHtmlStr.charAt(count))) {
					beginNodeOffset ++;
				}
			}
			// A selection holding only blank chars leaves beginNodeOffset at 0 and returns null.
			if (beginNodeOffset <= 0 || endNodeOffset < 0) {
				return markRange;
			}
			markRange = new MarkRange();
			markRange.setBeginPos(0);
			markRange.setEndPos(beginNodeOffset - 1);
			markRange.setBeginCount(endNodeOffset);
		}
		return markRange;
	}
	
	/**
	 * False for chars at or below SPACE and for the full-width ideographic space (U+3000); both
	 * count as blank for selection positions.
	 */
	private static boolean isJSCharUsed(char c) {
		boolean ret = true;
		if (c <= SPACE || c == '　') {
			ret = false;
		}
		return ret;
	}
}
