package com.dravoro.view.crosssearchwin.sign;

/**
 * The Document class
 * 
 */

public class DocumentStub {
	/**
	 * Constructs the DocumentStub
	 * 
	 * @param document
	 *            The jsoup_document object
	 */
	public DocumentStub(Object document) {
		// The argument is typed Object, so passing something other than a jsoup document is not
		// caught when compiling.
		throw new RuntimeException("stub");
	}

	/**
	 * Get the body
	 * 
	 * @return The body object
	 */
	public Object body() {
		// The result is an Object. Callers must cast it or wrap it, for example in ElementStub,
		// whose constructor takes Object.
		throw new RuntimeException("stub");
	}
}
