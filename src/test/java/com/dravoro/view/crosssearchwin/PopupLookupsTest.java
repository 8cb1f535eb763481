/*
 * Exercises the popup's example-sentence, stroke-order, saved-choice and online lookups, using the
 * open, touch and labels helpers from RetrievalPopUpWindowTest. setUp installs the example apps
 * and writes a two-line sentence library. tearDown deletes the library and clears the registry, so
 * each test starts from the same device state.
 */
package com.dravoro.view.crosssearchwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;

import com.dravoro.app.retrievaldict.StandInDevice;
import com.dravoro.util.sentencesearchorder.SentenceSearchOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupLookupsTest {
	private final Application context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		StandInDevice.installExampleApps(context);
		// Each line holds a source language, its sentence, a target language and its sentence,
		// separated by tabs. Only the first line pairs English with Chinese.
		StandInDevice.write(StandInDevice.SENTENCE_LIBRARY, "en\tHello there.\tzh\t你好。\nen\tSay hello.\tja\tこんにちは。\n");
	}

	@After
	public void tearDown() {
		StandInDevice.SENTENCE_LIBRARY.delete();
		StandInDevice.clearRegistry();
	}

	@Test
	public void exampleSentencesOpenTheExampleAppOrShowTheTip() {
		// Touching "Examples" starts the example app with the word as its query and zh as the
		// target, the target of the library's English line.
		Intent started = RetrievalPopUpWindowTest.touch(RetrievalPopUpWindowTest.open("hello"), "Examples");
		assertEquals(SentenceSearchOrder.EXAMPLE_DICT_PKG_NAME, started.getPackage());
		assertEquals("hello", started.getStringExtra("query"));
		assertEquals("zh", started.getStringExtra("destLanguage"));

		// No library sentence holds "goodbye", so nothing starts and a toast is shown instead.
		assertNull(RetrievalPopUpWindowTest.touch(RetrievalPopUpWindowTest.open("goodbye"), "Examples"));
		assertEquals("No result found", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theProviderAnswersTheSentencesForAKeyword() {
		// "HELLO" finds "Hello there." regardless of case. "Say hello." is left out because its
		// target is ja, not zh.
		Cursor cursor = SentenceSearchOrder.runSentSrch(context, "HELLO", "en", "zh", SentenceSearchOrder.RUN_SENSRCH_TYPE);
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		assertEquals("Hello there.", cursor.getString(cursor.getColumnIndex(SentenceSearchOrder.COLUMNS_SRCCONTENT)));
		assertEquals("你好。", cursor.getString(cursor.getColumnIndex(SentenceSearchOrder.COLUMNS_DSTCONTENT)));
		// The keywords column echoes the query as it was passed, in capitals.
		assertEquals("HELLO", cursor.getString(cursor.getColumnIndex(SentenceSearchOrder.COLUMNS_KEYWORDS)));

		// The all-match mode gives no rows for "hello", though the keyword mode found one.
		assertEquals(0, SentenceSearchOrder.runSentSrch(context, "hello", "en", "zh", SentenceSearchOrder.RUN_ALLMATCH_TYPE).getCount());
		// A language with a region, such as "en_US", is accepted; "ko" is not.
		assertEquals(true, SentenceSearchOrder.isSupportLanguage("en_US"));
		assertEquals(false, SentenceSearchOrder.isSupportLanguage("ko"));
	}

	@Test
	public void strokeOrderGetsTheHanCharactersOfTheText() {
		// Only the Han characters of the text are passed on: "你好ab" gives "你好".
		Intent started = RetrievalPopUpWindowTest.touch(RetrievalPopUpWindowTest.open("你好ab"), "Stroke order");
		assertEquals("com.dravoro.app.stroke.mainview", started.getPackage());
		assertEquals("你好", started.getStringExtra("text"));
	}

	@Test
	public void theSavedChoiceOfLookupsFallsBackToNone() {
		// The saved setting lists lookups per language type. The English word takes the "en" list,
		// and the Chinese word falls back to the "none" list.
		StandInDevice.write(StandInDevice.popWinSetting(), "<cross_dict>"
				+ "<cross_lan type=\"en\"><dict>cross_online</dict><dict>cross_word</dict></cross_lan>"
				+ "<cross_lan type=\"none\"><dict>cross_fulltext</dict><dict>cross_sentence</dict></cross_lan>"
				+ "</cross_dict>");
		assertEquals(List.of("Online", "Word"), RetrievalPopUpWindowTest.labels(RetrievalPopUpWindowTest.open("hello")));
		// "Stroke order" is added for the Han word although the saved list does not name it.
		assertEquals(List.of("Full text", "Sentence", "Stroke order"), RetrievalPopUpWindowTest.labels(RetrievalPopUpWindowTest.open("你好")));
		// Removing the setting keeps later tests on the default list.
		StandInDevice.popWinSetting().delete();
	}

	@Test
	public void onlineLookupStartsTheCloudSearchOrTellsOffline() {
		// The online lookup starts the cloud search action with a Wiktionary render URL built from
		// the language and the word.
		RetrievalPopUpWindow.crossSearchDictOnLine(context, "hello", "en", null, null);
		Intent started = shadowOf(context).getNextStartedActivity();
		assertEquals(RetrievalPopUpWindow.RETRIEVAL_DICT_CLOUD_SEARCH, started.getAction());
		assertEquals("http://en.wiktionary.org/w/index.php?action=render&title=hello", started.getStringExtra("url"));

		// With no active network, nothing starts and the offline toast is shown.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		RetrievalPopUpWindow.crossSearchDictOnLine(context, "hello", "en", null, null);
		assertNull(shadowOf(context).getNextStartedActivity());
		assertEquals("Not connected to the network", ShadowToast.getTextOfLatestToast());
	}
}
