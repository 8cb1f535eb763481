package com.dravoro.ime.imectrl;

import android.view.View;
import android.widget.TextView;

/**
 * This is a filter for IME control. It provide method to control IME keyboard
 */

public class BestaImeFilter {
	/**
	 * Both static methods and this constructor throw RuntimeException; the methods need no
	 * instance, and none can be built.
	 */
	public BestaImeFilter() { throw new RuntimeException("stub"); }

	/**
	 *  @description  set TextView can use IME cue for text input.
	 *  @param view   text view
	 *  @param langsPair language supports
	 *  @return void
	 */
	public static void bestaImeSetLangAttr(TextView view, String langsPair) { throw new RuntimeException("stub"); }

	/**
	 *  @description  show keyboard to the top of window
	 *  @param v   	  text view
	 *  @param show   show keyboard
	 *  @return void
	 */
	public static void bestaImeShow(View v, boolean show) { throw new RuntimeException("stub"); }

	/**
	 * Package-private and final, so only code in com.dravoro.ime.imectrl can create it; its run() throws
	 * RuntimeException.
	 */
	static final class ImeShowRunnable implements Runnable {
		@Override
		public void run() { throw new RuntimeException("stub"); }
	}
}
