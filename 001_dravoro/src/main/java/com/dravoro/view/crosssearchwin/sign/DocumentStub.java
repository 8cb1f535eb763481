/*
 * Wraps a jsoup Document held as a plain Object and calls its body() by reflection, using the
 * class that JsoupStub loaded. It returns null when the wrapped object is null, when JsoupStub has
 * not loaded the classes, or when the call fails.
 */
package com.dravoro.view.crosssearchwin.sign;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DocumentStub {
	private Object documentObject = null;
	public DocumentStub (Object object) {
		documentObject = object;
	}
	
	public Object body() {
		Object ret = null;
		Method bodyMethod = null;
		if (documentObject != null && JsoupStub.clazzDocument != null) {
			try {
				bodyMethod = JsoupStub.clazzDocument.getMethod("body");
			} catch (SecurityException e) {				
			} catch (NoSuchMethodException e) {				
			}
			if (bodyMethod != null) {
				try {
					ret = bodyMethod.invoke(documentObject);
				} catch (IllegalArgumentException e) {
					ret = null;
				} catch (IllegalAccessException e) {
					ret = null;
				} catch (InvocationTargetException e) {
					ret = null;
				}
			}
		}
		return ret;
	}
}
