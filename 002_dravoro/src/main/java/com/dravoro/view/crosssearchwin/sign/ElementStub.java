package com.dravoro.view.crosssearchwin.sign;

/**
 * The Element class
 * 
 */
public class ElementStub {
	/**
	 * Constructs the ElementStub
	 * 
	 * @param element
	 *            The jsoup_element object
	 */
	public ElementStub(Object element) {
		// The argument is typed Object, like DocumentStub's, so passing the wrong kind of object
		// is not caught when compiling.
		throw new RuntimeException("stub");
	}

	/**
	 * Get the all elements
	 * 
	 * @return The all elements
	 */
	public Object getAllElements() {
		// The result is an Object. Wrap it in ElementsStub or cast it before use.
		throw new RuntimeException("stub");
	}

	/**
	 * Get the elements by attribute and value
	 * 
	 * @param attrName
	 *            The attribute name
	 * @param value
	 *            The element value
	 * @return The all of the specified element
	 */
	public Object getElementsByAttributeValueStarting(String attrName, String value) {
		// Matching is by prefix: any element whose attrName value starts with value is included.
		throw new RuntimeException("stub");
	}

	/**
	 * Remove all of the element's child nodes
	 * 
	 */
	public void empty() {
		// This removes the child nodes but keeps the element itself.
		throw new RuntimeException("stub");
	}

	/**
	 * Set the element text
	 * 
	 * @param data
	 *            The text you want to set
	 */
	public void text(String data) {
		// text(String) sets the text and text() reads it. The two overloads differ only by having
		// or not having an argument.
		throw new RuntimeException("stub");
	}

	/**
	 * Get the element by tag
	 * 
	 * @param tagName
	 *            The tag's name
	 * @return The elements of the tag
	 */
	public Object getElementsByTag(String tagName) {
		throw new RuntimeException("stub");
	}

	/**
	 * Get the attribute value of the element
	 * 
	 * @param attrName
	 *            The attribute name
	 * @return The value
	 */
	public String attr(String attrName) {
		throw new RuntimeException("stub");
	}

	/**
	 * Get the text of the element
	 * 
	 * @return The text
	 */
	public String text() {
		throw new RuntimeException("stub");
	}
}
