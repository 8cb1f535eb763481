/*
 * The constructor and the single static method useSearchMenu each throw RuntimeException when
 * called.
 */
package com.dravoro.util.config;

import android.widget.TextView;

public class TextViewConfig {

	public TextViewConfig() {
		throw new RuntimeException("stub");
	}

	public static void useSearchMenu(TextView view, boolean enabled) {
		throw new RuntimeException("stub");
	}
}
