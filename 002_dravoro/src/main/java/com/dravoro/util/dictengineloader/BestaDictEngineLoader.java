/*
 * Only the CROSSSEARCH_ACTION constant is usable, since the constructor, Load and divideFileName
 * throw RuntimeException when called.
 */
package com.dravoro.util.dictengineloader;

import android.content.Context;

import java.util.ArrayList;

public class BestaDictEngineLoader {

	/**
	 * As a compile-time constant, its value is inlined into callers.
	 */
	public static final String CROSSSEARCH_ACTION = "com.dravoro.app.dict.CROSSSEARCH";

	public BestaDictEngineLoader() {
		throw new RuntimeException("stub");
	}

	public static void Load(Context context, String path, String name, String keyword, Object[] args) {
		throw new RuntimeException("stub");
	}

	protected static ArrayList<String> divideFileName(String fileName) {
		throw new RuntimeException("stub");
	}
}
