package com.dravoro.app.retrievaldict;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dravoro.view.crosssearchwin.CrossSearchInfo;
import com.dravoro.view.crosssearchwin.MarkRange;
import com.dravoro.view.crosssearchwin.RetrievalPopUpWindow;

/**
 * The example's host: a dictionary app's screen that opens the cross-search popup for the word in
 * its Intent (extra "word", and "argument", 0 when absent) and shows it. In mark mode the Intent also
 * holds the page ("html") and the selection's "mark" (beginPos, endPos, beginCount).
 */
public class ExampleActivity extends Activity {
	public RetrievalPopUpWindow popUpWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new LinearLayout(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		CrossSearchInfo info = new CrossSearchInfo();
		info.setContext(this);
		info.setSearchContent(getIntent().getStringExtra("word"));
		info.setArgument(getIntent().getIntExtra("argument", 0));
		int[] mark = getIntent().getIntArrayExtra("mark");
		if (mark != null) {
			MarkRange markRange = new MarkRange();
			markRange.setBeginPos(mark[0]);
			markRange.setEndPos(mark[1]);
			markRange.setBeginCount(mark[2]);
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
