/*
 * Wraps a jsoup Elements collection held as a plain Object, using the class JsoupStub loaded.
 * isEmpty defaults to true on failure, so an unavailable collection reads as having no results.
 * iterator then returns null, so callers should check isEmpty or null first. The items are raw
 * Element objects to wrap in ElementStub.
 */
package com.dravoro.view.crosssearchwin.sign;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

public class ElementsStub {
	private Object elementsObject = null;

	
	public ElementsStub (Object object) {
		elementsObject = object;
	}
	
	public boolean isEmpty() {
		Boolean ret = true;
		Method isEmptyMethod = null;
		if (elementsObject != null && JsoupStub.clazzElements != null) {
			try {
				isEmptyMethod = JsoupStub.clazzElements.getMethod("isEmpty");
			} catch (SecurityException e) {				
			} catch (NoSuchMethodException e) {				
			}
			if (isEmptyMethod != null) {
				try {
					ret = (Boolean)isEmptyMethod.invoke(elementsObject);
				} catch (IllegalArgumentException e) {
					ret = true;
				} catch (IllegalAccessException e) {
					ret = true;
				} catch (InvocationTargetException e) {
					ret = true;
				}
			}
		}
		return ret;
	}
	
	/**
	 * The generic cast is unchecked at runtime, so the items are typed only as Object.
	 */
	@SuppressWarnings("unchecked")
	public Iterator<Object> iterator() {
		Iterator<Object> ret = null;
		Method iteratorMethod = null;
		if (elementsObject != null && JsoupStub.clazzElements != null) {
			try {
				iteratorMethod = JsoupStub.clazzElements.getMethod("iterator");
			} catch (SecurityException e) {				
			} catch (NoSuchMethodException e) {				
			}
		}
		
		// iteratorMethod stays null unless the guard above passed, so this check keeps the same
		// conditions.
		if (iteratorMethod != null) {
			try {
				ret = (Iterator<Object>)iteratorMethod.invoke(elementsObject);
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
