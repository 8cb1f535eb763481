/*
 * Button that reports itself focused at all times, which keeps marquee scrolling running, while
 * focus-change handling runs only when focus is gained; superIsFocused gives the real focus state.
 */
package com.dravoro.view.crosssearchwin.tools;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 跑马灯button焦点获得
 */
public class MarqueeButton extends Button {

	public MarqueeButton(Context context) {
		super(context);

	}

	public MarqueeButton(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	protected void onFocusChanged(boolean focused, int direction,
			Rect previouslyFocusedRect) {

		if (focused) {
			super.onFocusChanged(focused, direction, previouslyFocusedRect);
		}
	}

	// 这里表示获取焦点
	@Override
	public boolean isFocused() {

		return true;
	}

	// 返回真实的焦点状态
	public boolean superIsFocused() {
		return super.isFocused();
	}
}
