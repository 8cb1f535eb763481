/*
 * Checks SignHelper's split of marked HTML into plain text and per-character info, its mark ranges
 * from selection HTML and from the device WebView, and how the popup and FontConfig use the marks.
 * The split lands in static fields that each new SignHelper overwrites, so they are read straight
 * after construction.
 */
package com.dravoro.view.crosssearchwin.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.dravoro.app.retrievaldict.ExampleActivity;
import com.dravoro.app.retrievaldict.StandInDevice;
import com.dravoro.view.crosssearchwin.CrossSearchInfo;
import com.dravoro.view.crosssearchwin.MarkRange;
import com.dravoro.view.crosssearchwin.RetrievalPopUpWindowTest;
import com.dravoro.view.crosssearchwin.tools.FontConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import devicestub.ShadowDeviceWebView;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignHelperTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * A hidden span and a LANGUAGE tag with a type attribute, the two cases the split must handle.
	 */
	static final String PAGE = "<p>ab<span style=\"display:none\">xy</span>c<LANGUAGE type=\"0x41\">你好</LANGUAGE></p>";

	@Test
	public void splitsMarkedHtmlIntoTextAndPerCharacterInformation() {
		// Construction alone fills readContent, htmlInfo, htmlIndexMap and htmlAttr.
		new SignHelper(context, PAGE);
		// The hidden "xy" is left out of the text.
		assertEquals("abc你好", SignHelper.readContent);
		// One entry for each of the five visible characters.
		assertEquals(5, SignHelper.htmlInfo.size());
		// The hidden "xy" is counted, and the "c" after it keeps its place.
		assertEquals(List.of(0, 1, 4, 5, 6), SignHelper.htmlIndexMap);
		assertEquals('c', SignHelper.htmlInfo.get(2).mChar);
		// A character outside any LANGUAGE tag has attribute index -1, while 你 points at the
		// stored "0x41".
		assertEquals(-1, SignHelper.htmlInfo.get(2).lanTypeAttrIndex);
		assertEquals("0x41", SignHelper.htmlAttr.get(SignHelper.htmlInfo.get(3).lanTypeAttrIndex));
	}

	@Test
	public void thePopupInMarkModeLooksUpTheMarkedText() {
		StandInDevice.installExampleApps(context);
		Intent intent = new Intent(context, ExampleActivity.class);
		intent.putExtra("word", "你好");
		intent.putExtra("html", PAGE);
		intent.putExtra("mark", new int[] { 0, 1, 3 });
		ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();
		Intent started = RetrievalPopUpWindowTest.touch(activity, "Word");
		// In mark mode, the word lookup sends the marked text as both the content and the full
		// content, with Chinese as the language.
		assertEquals("你好", started.getStringExtra("searchContent"));
		assertEquals("你好", started.getStringExtra("searchFullContent"));
		assertEquals("zh", started.getStringExtra("searchLanguage"));
		// This test has no tearDown, so it clears its own registry.
		StandInDevice.clearRegistry();
	}

	@Test
	public void anEmptyPageAfterAMarkedOneHasNoLanguageMarks() {
		CrossSearchInfo info = new CrossSearchInfo();
		info.setContext(context);
		info.setHtml(PAGE);
		assertTrue(FontConfig.isPronounceUsedLanSign(info));
		info.setHtml("<p></p>");
		// Setting an empty page after the marked one must clear its language marks.
		assertFalse(FontConfig.isPronounceUsedLanSign(info));
		// A selection that maps to no place in the page is pronounced by its own characters.
		info.setMarkRange(new MarkRange());
		String[] pronounce = FontConfig.handleForPronStr(info, "hi");
		assertEquals("hi", pronounce[0]);
		// Returns the text to speak and its language: "hi" gives "en".
		assertEquals("en", pronounce[1]);
	}

	@Test
	public void readsTheSelectionRangeAlsoFromTheFirstCharacter() {
		// The two selected characters "cd" give positions 0 to 1, and the text before them gives a
		// begin count of 2.
		MarkRange range = SignHelper.getJSMarkRange(context, "<p>a b<span class=\"StartSel\"></span>cd<span class=\"EndSel\"></span>e</p>");
		assertEquals(0, range.getBeginPos());
		assertEquals(1, range.getEndPos());
		assertEquals(2, range.getBeginCount());

		// A selection at the very start has a begin count of 0, and "abc" ends at 2.
		range = SignHelper.getJSMarkRange(context, "<p><span class=\"StartSel\"></span>abc<span class=\"EndSel\"></span>d</p>");
		assertEquals(2, range.getEndPos());
		assertEquals(0, range.getBeginCount());
	}

	@Test
	public void takesTheSelectionAndSwitchesFromTheDeviceWebView() {
		WebView webView = new WebView(context);
		// The shadow lets the test set a selection and read the flags the setters change.
		ShadowDeviceWebView device = Shadow.extract(webView);
		// Nothing selected: an empty range.
		assertEquals(-1, SignHelper.getMarkRange(webView).getEndPos());
		// Selecting 0 to 2 reads back as positions 0 to 1.
		device.select(0, 2);
		MarkRange range = SignHelper.getMarkRange(webView);
		assertEquals(0, range.getBeginPos());
		assertEquals(1, range.getEndPos());
		assertEquals(0, range.getBeginCount());

		// Passing false to each setter turns off both flags on the view.
		SignHelper.setShowCrossSearchWin(webView, false, 0);
		SignHelper.setShowSelectActionMode(webView, false, 0);
		assertFalse(device.showCrossSearchWin);
		assertFalse(device.showSelectActionMode);
	}
}
