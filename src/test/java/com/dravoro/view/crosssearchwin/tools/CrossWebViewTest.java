/*
 * Defines a minimal CrossWebView subclass, as dictionary apps write one. It checks that loading a
 * page appends the selection script tags and registers the JS interface under JSInterfaceName.
 */
package com.dravoro.view.crosssearchwin.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.dravoro.view.crosssearchwin.MarkRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrossWebViewTest {

	/** A dictionary app's page view, as CrossWebView's subclasses are written. */
	static class PageView extends CrossWebView {
		CrossJSInterfaceObj jsInterface;

		PageView(Context context) {
			super(context);
			// The callback does nothing because the test only checks that the object is
			// registered.
			jsInterface = new CrossJSInterfaceObj(this) {
				@Override
				public void CrossSearchWin(MarkRange markRange, String normalHtml, String selectStr) {
				}
			};
		}

		@Override
		public CrossJSInterfaceObj getJavascriptInterface() {
			return jsInterface;
		}

		@Override
		public int getSearchType() {
			return SEARCH_TYPE_NORMAL;
		}
	}

	@Test
	public void loadsPagesWithTheSelectionScriptsAndInterface() {
		PageView view = new PageView(RuntimeEnvironment.getApplication());
		view.loadData("<p>a</p>", "text/html", "utf-8");
		// loadData appends JSPathStr after the page's own HTML.
		assertEquals("<p>a</p>" + CrossWebView.JSPathStr, shadowOf(view).getLastLoadData().data);
		assertSame(view.jsInterface, shadowOf(view).getJavascriptInterface(CrossWebView.JSInterfaceName));

		// A custom script path replaces JSPathStr for later loads, including those with a base
		// URL.
		view.setSelfJSPath("<script src=\"mine.js\"></script>");
		view.loadDataWithBaseURL(null, "<p>b</p>", "text/html", "utf-8", null);
		assertEquals("<p>b</p><script src=\"mine.js\"></script>", shadowOf(view).getLastLoadDataWithBaseURL().data);
	}
}
