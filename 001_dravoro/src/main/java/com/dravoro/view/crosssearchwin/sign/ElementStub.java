/*
 * Wraps a jsoup Element held as a plain Object. Each method looks up its target by name on
 * JsoupStub.clazzElement on every call and invokes it on the wrapped object, so
 * JsoupStub.parseBodyFragment must have loaded the classes first. On any failure, Object results
 * are null, String results are "", and mutators do nothing. Returned objects are raw jsoup objects
 * for the caller to wrap again in ElementStub or ElementsStub.
 */
package com.dravoro.view.crosssearchwin.sign;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ElementStub {

	private Object elementObject = null;
	public ElementStub (Object object) {
		elementObject = object;
	}
	/**
	 * Returns an Elements collection of this element and its descendants, suitable for
	 * ElementsStub.
	 */
	public Object getAllElements() {
		Object ret = null;
		Method getAllElementsMethod = null;
		if (elementObject != null && JsoupStub.clazzElement != null) {
			try {
				getAllElementsMethod = JsoupStub.clazzElement.getMethod("getAllElements");
			} catch (SecurityException e) {				
			} catch (NoSuchMethodException e) {				
			}
			if (getAllElementsMethod != null) {
				try {
					ret = getAllElementsMethod.invoke(elementObject);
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
	
	/**
	 * getMethod needs the exact parameter types, here two Strings: attribute key and value prefix.
	 */
	public Object getElementsByAttributeValueStarting(String key, String value) {
		Object ret = null;
		Method getElementsByAttributeValueStartingMethod = null;
		if (elementObject != null && JsoupStub.clazzElement != null) {
			try {
				getElementsByAttributeValueStartingMethod = JsoupStub.clazzElement.getMethod("getElementsByAttributeValueStarting",String.class, String.class);
			} catch (SecurityException e) {				
			} catch (NoSuchMethodException e) {				
			}
			if (getElementsByAttributeValueStartingMethod != null) {
				try {
					ret = getElementsByAttributeValueStartingMethod.invoke(elementObject, key, value);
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
	
	/**
	 * Removes all child nodes of the wrapped element.
	 */
	public void empty() {
		Method emptyMethod = null;
		if (elementObject != null && JsoupStub.clazzElement != null) {
			try {
				emptyMethod = JsoupStub.clazzElement.getMethod("empty");
			} catch (SecurityException e) {				
			} catch (NoSuchMethodException e) {			
			}
			if (emptyMethod != null) {
				try {
					emptyMethod.invoke(elementObject);
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			}
		}
	}

	/**
	 * Replaces the element's content with the given text.
	 */
	public void text(String text) {
		Method textMethod = null;
		if (elementObject != null && JsoupStub.clazzElement != null) {
			try {
				textMethod = JsoupStub.clazzElement.getMethod("text", String.class);
			} catch (SecurityException e) {				
			} catch (NoSuchMethodException e) {				
			}
			if (textMethod != null) {
				try {
					textMethod.invoke(elementObject, text);
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
				
			}
		}		
	}

	public Object getElementsByTag(String tag) {
		Object ret = null;
		Method getElementsByTagMethod = null;
		if (elementObject != null && JsoupStub.clazzElement != null) {
			try {
				getElementsByTagMethod = JsoupStub.clazzElement.getMethod("getElementsByTag",String.class);
			} catch (SecurityException e) {				
			} catch (NoSuchMethodException e) {				
			}
			if (getElementsByTagMethod != null) {
				try {
					ret = getElementsByTagMethod.invoke(elementObject, tag);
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

	public Object getElementsByClass(String clas) {
		Object ret = null;
		Method getElementsByClassMethod = null;
		if (elementObject != null && JsoupStub.clazzElement != null) {
			try {
				getElementsByClassMethod = JsoupStub.clazzElement.getMethod("getElementsByClass",String.class);
			} catch (SecurityException e) {				
			} catch (NoSuchMethodException e) {				
			}
			if (getElementsByClassMethod != null) {
				try {
					ret = getElementsByClassMethod.invoke(elementObject, clas);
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

	
	/**
	 * Looks up getElementById, so the result is a single Element, or null when no element matches,
	 * rather than an Elements collection.
	 */
	public Object getElementsById(String id) {
		Object ret = null;
		Method getElementsByIdMethod = null;
		if (elementObject != null && JsoupStub.clazzElement != null) {
			try {
				getElementsByIdMethod = JsoupStub.clazzElement.getMethod("getElementById",String.class);
			} catch (SecurityException e) {				
			} catch (NoSuchMethodException e) {				
			}
			if (getElementsByIdMethod != null) {
				try {
					ret = getElementsByIdMethod.invoke(elementObject, id);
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

	/**
	 * "" is returned on failure; jsoup also returns "" for a missing attribute, so the two cases
	 * look alike.
	 */
	public String attr(String tag) {
		String ret = "";
		Method attrMethod = null;
		if (elementObject != null && JsoupStub.clazzElement != null) {
			try {
				attrMethod = JsoupStub.clazzElement.getMethod("attr",String.class);
			} catch (SecurityException e) {				
			} catch (NoSuchMethodException e) {				
			}
			if (attrMethod != null) {
				try {
					ret = (String)attrMethod.invoke(elementObject, tag);
				} catch (IllegalArgumentException e) {
					ret = "";
				} catch (IllegalAccessException e) {
					ret = "";
				} catch (InvocationTargetException e) {
					ret = "";
				}
			}
		}
		return ret;
	}

	/**
	 * Returns the wrapped element whatever happens, so calls can chain. Only NoSuchMethodException
	 * is caught around the lookup, so a SecurityException there reaches the caller.
	 */
	public Object after(String html) {
		Object ret = elementObject;
		Method afterMethod = null;
		if (elementObject != null && JsoupStub.clazzElement != null) {
			try {
				afterMethod = JsoupStub.clazzElement.getMethod("after",String.class);
			} catch (NoSuchMethodException e) {				
			}
			if (afterMethod != null) {
				try {
					afterMethod.invoke(elementObject,html);
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			}
		}
		return ret;
	}

	/**
	 * Same return and lookup handling as after, with the HTML inserted before the element.
	 */
	public Object before(String html) {
		Object ret = elementObject;
		Method beforeMethod = null;
		if (elementObject != null && JsoupStub.clazzElement != null) {
			try {
				beforeMethod = JsoupStub.clazzElement.getMethod("before",String.class);
			} catch (NoSuchMethodException e) {				
			}
			if (beforeMethod != null) {
				try {
					beforeMethod.invoke(elementObject,html);
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			}
		}
		return ret;
	}

	/**
	 * Adds text as the element's last child, with the same return and lookup handling as after.
	 */
	public Object appendText(String text) {
		Object ret = elementObject;
		Method appendTextMethod = null;
		if (elementObject != null && JsoupStub.clazzElement != null) {
			try {
				appendTextMethod = JsoupStub.clazzElement.getMethod("appendText",String.class);
			} catch (NoSuchMethodException e) {				
			}
			if (appendTextMethod != null) {
				try {
					appendTextMethod.invoke(elementObject,text);
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			}
		}
		return ret;
	}

	/**
	 * Returns "" when the element is unavailable or the call fails.
	 */
	public String text() {
		String ret = "";
		Method textMethod = null;
		if (elementObject != null && JsoupStub.clazzElement != null) {
			try {
				textMethod = JsoupStub.clazzElement.getMethod("text");
			} catch (SecurityException e) {				
			} catch (NoSuchMethodException e) {				
			}
			if (textMethod != null) {
				try {
					ret = (String)textMethod.invoke(elementObject);
				} catch (IllegalArgumentException e) {
					ret = "";
				} catch (IllegalAccessException e) {
					ret = "";
				} catch (InvocationTargetException e) {
					ret = "";
				}
			}
		}
		return ret;
	}
	
}
