package com.dravoro.view.crosssearchwin.sign;

/**
 * The Elements class
 * 
 */
public class ElementsStub {
	/**
	 * Constructs the ElementsStub
	 * 
	 * @param elements
	 *            The elements
	 */
	public ElementsStub(Object elements) {
		// This takes an Object, so the wrapped value's type is only checked when it is used.
		throw new RuntimeException("stub");
	}

	/**
	 * Check the elements is empty
	 * 
	 * @return true is empty, or return false
	 */
	public boolean isEmpty() {
		throw new RuntimeException("stub");
	}

	/**
	 * Get the elements's iterator
	 * 
	 * @return The iterator
	 */
	public Object iterator() {
		// The result is typed Object, and this class does not implement Iterable. Cast the result
		// to an Iterator before looping; a for-each over ElementsStub will not compile.
		throw new RuntimeException("stub");
	}
}
