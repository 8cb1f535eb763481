/*
 * Checks FontConfig and CommonConfig against the Robolectric device: sp scaling, the shared font
 * size and phonetic setting, the common font size kept by SearchProvider, per-language font spans
 * and typefaces, and the online lookup. Each test prepares its own state through StandInDevice and
 * removes the font files, region and server it sets up, so later tests start clean.
 */
package com.dravoro.view.crosssearchwin.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

import com.dravoro.app.retrievaldict.StandInDevice;
import com.dravoro.view.crosssearchwin.CommonConfig;
import com.dravoro.view.crosssearchwin.sign.SignHelper;

import devicestub.StandInSearchServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FontConfigSettingsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	@Config(qualifiers = "xhdpi")
	public void spBecomesPixelsByTheScreensScale() {
		// At xhdpi the density is 2.0 and the default font scale 1.0, so 10 sp gives 10 × 2.0 ×
		// 1.0 = 20 px.
		assertEquals(20, FontConfig.sp2px(context, 10f));
	}

	@Test
	public void fontSizeAndPhoneticsAreSharedWithOtherApps() {
		// Must come before the shared calls: it registers FontSizeProvider under
		// FontSize.AUTHORITY, where the shared size is kept.
		StandInDevice.installSettings(context);
		assertTrue(FontConfig.setSharedFontSize(context, 26f));
		assertEquals(26f, FontConfig.getSharedFontSize(context), 0f);

		FontConfig.SharedFontSize shared = new FontConfig.SharedFontSize();
		FontConfig.getSharedFontSize(context, shared);
		shared.setFontSizeValue(30);
		FontConfig.setSharedFontSize(context, shared);
		FontConfig.SharedFontSize readBack = new FontConfig.SharedFontSize();
		FontConfig.getSharedFontSize(context, readBack);
		assertEquals(30f, readBack.getFontSizeValue(), 0f);

		assertEquals(FontConfig.KK_VALUE, FontConfig.getSharedDJKKValue(context));
		assertEquals(FontConfig.KK_VALUE, FontConfig.getSharedDJKKValue(context));
	}

	@Test
	public void commonFontSizeGoesThroughTheRetrievalProvider() {
		// SearchProvider has no size stored yet, so its insert answers INSERT_FAILED and the
		// getter gives -1; after the set, the insert answers the success flag followed by 24.0.
		assertEquals(-1f, CommonConfig.getCommonFontSize(context), 0f);
		assertTrue(CommonConfig.setCommonFontSize(context, 24f));
		assertEquals(24f, CommonConfig.getCommonFontSize(context), 0f);
	}

	@Test
	public void japaneseAndKoreanHanGetTheirFontFiles() {
		// Copies the machine font to the Japanese and Korean font paths so that those typefaces
		// can be created.
		StandInDevice.installFonts(FontConfig.FONT_JA, FontConfig.FONT_KA);
		new SignHelper(context, "<p></p>"); // the current page has no marks
		Spanned spanned = FontConfig.getContenTypefaceSpan(new String[] { "a漢字", "en", "ja", "ko" }, "");
		TypefaceSpan[] spans = spanned.getSpans(0, spanned.length(), TypefaceSpan.class);
		assertEquals(2, spans.length);
		assertEquals(FontConfig.FONT_JA, spans[0].getFamily());
		assertEquals(1, spanned.getSpanStart(spans[0]));
		assertEquals(FontConfig.FONT_KA, spans[1].getFamily());
		assertNotNull(FontConfig.getLanTypeface("ko", ""));

		// FONT_HA was never installed, so its typeface must be null; both installed files are
		// deleted so that no later test finds them.
		new File(FontConfig.FONT_KA).delete();
		assertNull(FontConfig.getFontPathTypeface(FontConfig.FONT_HA));
		new File(FontConfig.FONT_JA).delete();
	}

	@Test
	public void onlineLookupAsksTheDictionaryStylesPage() throws Exception {
		// Serves each word's page by script name: api.php before a region is set, api_cn.php after
		// region 0; a word not listed gets an empty answer.
		StandInSearchServer server = new StandInSearchServer(Map.of(
				"api.php", Map.of("hello", "<p>hello: a greeting</p>"),
				"api_cn.php", Map.of("hello", "<p>hello: 你好</p>")));
		server.start();
		try {
			assertEquals("<p>hello: a greeting</p>", FontConfig.getOnLineResult(context, "hello", FontConfig.QUERY_METHOD_GET));
			assertEquals("<p>hello: a greeting</p>", FontConfig.getOnLineResult(context, "hello", FontConfig.QUERY_METHOD_POST));
			assertEquals("", FontConfig.getOnLineResult(context, "goodbye", FontConfig.QUERY_METHOD_GET));
			StandInDevice.setRegion(0);
			assertEquals("<p>hello: 你好</p>", FontConfig.getOnLineResult(context, "hello", FontConfig.QUERY_METHOD_POST));
		} finally {
			// Done in finally so that neither the region property nor the running server outlives
			// a failed assertion.
			StandInDevice.setRegion(null);
			server.stop();
		}
	}
}
