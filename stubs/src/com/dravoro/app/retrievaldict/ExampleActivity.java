/*
 * Builds a new popup on every onResume, replacing popUpWindow, and passes the html only when a
 * mark range was found; with neither a mark nor a page, no range is set.
 */
package com.dravoro.app.retrievaldict;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.dravoro.view.crosssearchwin.CrossSearchInfo;
import com.dravoro.view.crosssearchwin.MarkRange;
import com.dravoro.view.crosssearchwin.RetrievalPopUpWindow;
import com.dravoro.view.crosssearchwin.sign.SignHelper;

/**
 * The example's host: a dictionary app's screen that opens the cross-search popup for the word in
 * its Intent (extra "word", and "argument", 0 when absent) and shows it. In mark mode the Intent also
 * holds the page ("html"), shown in a WebView, and the selection's "mark" (beginPos, endPos,
 * beginCount); without a mark, the selection is the one made in the WebView.
 */
public class ExampleActivity extends Activity {
	public RetrievalPopUpWindow popUpWindow;
	public WebView page;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		if (getIntent().hasExtra("html")) {
			page = new WebView(this);
			page.loadDataWithBaseURL(null, getIntent().getStringExtra("html"), "text/html", "utf-8", null);
			layout.addView(page);
		}
		setContentView(layout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		CrossSearchInfo info = new CrossSearchInfo();
		info.setContext(this);
		info.setSearchContent(getIntent().getStringExtra("word"));
		info.setArgument(getIntent().getIntExtra("argument", 0));
		int[] mark = getIntent().getIntArrayExtra("mark");
		MarkRange markRange = null;
		if (mark != null) {
			markRange = new MarkRange();
			markRange.setBeginPos(mark[0]);
			markRange.setEndPos(mark[1]);
			markRange.setBeginCount(mark[2]);
		} else if (page != null) {
			markRange = SignHelper.getMarkRange(page);
		}
		if (markRange != null) {
			info.setMarkRange(markRange);
			info.setHtml(getIntent().getStringExtra("html"));
		}
		info.setPronounceFinish(() -> System.out.println("pronounce finished"));
		popUpWindow = new RetrievalPopUpWindow(info);
		if (popUpWindow.getPopupWindow() != null) {
			popUpWindow.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
		}
	}
}
