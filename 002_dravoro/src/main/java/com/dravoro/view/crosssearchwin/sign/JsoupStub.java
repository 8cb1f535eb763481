package com.dravoro.view.crosssearchwin.sign;

import android.content.Context;

/**
 * The Jsoup class<br>
 * If you want to call some methods, like parse(), you must define it again<br>
 * by calling the create jsoup then using the objects and methods of jsoup<br>
 * Notice not all of the jsoup methods are used
 * 
 */
public class JsoupStub {
	/**
	 * The fields below are public static, so one assignment is seen by every caller in the
	 * process. The clazz fields are raw Class references.
	 */
	public JsoupStub() {
		throw new RuntimeException("stub");
	}

	/**
	 * Get fragment by calling create jsoup
	 * 
	 * @param context
	 *            The context
	 * @param htmlStr
	 *            The html string
	 * @return The fragment
	 */
	public static Object parseBodyFragment(Context context, String htmlStr) {
		// This is static and takes its Context on every call. It returns an Object, which can be
		// passed to DocumentStub's constructor.
		throw new RuntimeException("stub");
	}

	/** The context */
	public static Context context;
	/** The jsoup class */
	public static Class clazzJsoup;
	/** The document class */
	public static Class clazzDocument;
	/** The elements class */
	public static Class clazzElements;
	/** The element class */
	public static Class clazzElement;

	/** The retrieval dictionary Context */
	public static Context c;

	/** The retrieval dictionary package name */
	public static final String RETRIEVAL_PKG_NAME = "com.dravoro.app.retrievaldict";
}
