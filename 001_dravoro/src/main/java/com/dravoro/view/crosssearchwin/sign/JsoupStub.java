/*
 * Loads jsoup from another installed package's code and keeps the Class objects in static fields
 * that the Document, Element and Elements stubs read. parseBodyFragment is the entry point: it
 * runs initClass, so it must succeed before the other stubs can do anything.
 */
package com.dravoro.view.crosssearchwin.sign;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JsoupStub {
	/**
	 * The last Context passed in; comparison is by identity, so classes are reloaded only for a
	 * different Context object.
	 */
	public static Context context = null;
	/**
	 * The package context of RETRIEVAL_PKG_NAME, whose class loader supplies the jsoup classes.
	 */
	public static Context c = null;
	public static  Class clazzJsoup = null;
	public static Class clazzDocument = null;
	public static Class clazzElement = null;
	public static Class clazzElements = null;

	public static final String RETRIEVAL_PKG_NAME = "com.dravoro.app.retrievaldict";
	private static void initClass(Context ctx) {
		// With the same Context a failed load is not retried. If the package context cannot be
		// created, the class fields keep whatever earlier values they had.
		if (context != ctx) {
			context = ctx;
			try {
				// Without CONTEXT_IGNORE_SECURITY, Android refuses the code of a package that does not
				// run as this app.
				c = context.createPackageContext(RETRIEVAL_PKG_NAME,Context.CONTEXT_INCLUDE_CODE);
			} catch (PackageManager.NameNotFoundException e) {
				c = null;
			} catch (SecurityException e) {
				c = null;
			}
			if (c != null) {
				try {
					clazzJsoup = c.getClassLoader().loadClass("org.jsoup.Jsoup");
					clazzDocument = c.getClassLoader().loadClass("org.jsoup.nodes.Document");
					clazzElement = c.getClassLoader().loadClass("org.jsoup.nodes.Element");
					clazzElements = c.getClassLoader().loadClass("org.jsoup.select.Elements");
				} catch (ClassNotFoundException e) {
					clazzJsoup = null;
					clazzDocument = null;
					clazzElement = null;
					clazzElements = null;
				}
			}
		}
		
	}
	
	public static Object parseBodyFragment(Context context, String html) {
		initClass(context);
		Object ret = null;
		Method parseBodyFragmentMethod = null;
		if (clazzJsoup != null) {
			try {
				parseBodyFragmentMethod = clazzJsoup.getMethod("parseBodyFragment", new Class[] {String.class});
			} catch (SecurityException e) {			
			} catch (NoSuchMethodException e) {			
			}
		}
		if (parseBodyFragmentMethod != null) {
			try {
				// parseBodyFragment is static, so the receiver is null; the result is a Document
				// to wrap in DocumentStub.
				ret = parseBodyFragmentMethod.invoke(null, html);				
			} catch (IllegalArgumentException e) {
				ret = null;
			} catch (IllegalAccessException e) {
				ret = null;
			} catch (InvocationTargetException e) {
				ret = null;
			} 
		}
		return ret;
	}
}
