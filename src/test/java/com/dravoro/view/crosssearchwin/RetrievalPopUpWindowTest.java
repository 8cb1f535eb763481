/*
 * Opens ExampleActivity with a word and inspects the popup it builds: the button labels in
 * linearlayout04, and the Intent a touched button starts. The static open, labels and touch
 * helpers are shared with the other popup tests. tearDown clears the registry and resets
 * ShadowNativeRW so installed apps and platform flags don't carry into the next test.
 */
package com.dravoro.view.crosssearchwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravoro.app.retrievaldict.Example;
import com.dravoro.app.retrievaldict.ExampleActivity;
import com.dravoro.app.retrievaldict.R;
import com.dravoro.app.retrievaldict.StandInDevice;

import devicestub.ShadowNativeRW;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RetrievalPopUpWindowTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@After
	public void tearDown() {
		StandInDevice.clearRegistry();
		ShadowNativeRW.reset();
	}

	/**
	 * setup() runs the activity through create, start and resume, so the popup exists when this
	 * returns.
	 */
	public static ExampleActivity open(String word) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleActivity.class);
		intent.putExtra("word", word);
		return Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();
	}

	/**
	 * Labels come in child order, and every child is read as a TextView.
	 */
	public static List<String> labels(ExampleActivity activity) {
		LinearLayout buttons = activity.popUpWindow.getPopUpView().findViewById(R.id.linearlayout04);
		List<String> ret = new ArrayList<String>();
		for (int i = 0; i < buttons.getChildCount(); i++) {
			ret.add(((TextView) buttons.getChildAt(i)).getText().toString());
		}
		return ret;
	}

	/** Touches the popup's button with this label and gives the Intent that it started. */
	public static Intent touch(ExampleActivity activity, String label) {
		LinearLayout buttons = activity.popUpWindow.getPopUpView().findViewById(R.id.linearlayout04);
		// Finds the button by its label's position, so labels and children must share order.
		// getNextStartedActivity gives null when the touch started nothing.
		Example.touch(buttons.getChildAt(labels(activity).indexOf(label)));
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void listsTheLookupsForTheWordAndStartsTheTouchedOne() {
		StandInDevice.installExampleApps(context);
		ExampleActivity activity = open("hello");

		// The button order for an English word with the example apps installed.
		assertEquals(List.of("EC Dict", "Word", "Sentence", "Full text", "Speak"), labels(activity));

		Intent started = touch(activity, "Word");
		// The word lookup starts the retrieval action with the search type, the word and its
		// detected language as extras.
		assertEquals(RetrievalPopUpWindow.RETRIEVAL_DICT_ACTION, started.getAction());
		assertEquals(RetrievalPopUpWindow.CHECK_WORD, started.getIntExtra("searchType", 0));
		assertEquals("hello", started.getStringExtra("searchContent"));
		assertEquals("en", started.getStringExtra("searchLanguage"));
		// After a lookup starts, the popup reports the entry and holds no PopupWindow.
		assertTrue(activity.popUpWindow.isCrossSearchEnter());
		assertNull(activity.popUpWindow.getPopupWindow());
	}

	@Test
	public void theLookupsInfoCanBeHandedOnSerialized() throws Exception {
		// Writing succeeds although an application Context is set, so the Context is not part of
		// the written form; MarkRange must be serializable.
		CrossSearchInfo info = new CrossSearchInfo();
		info.setContext(context);
		info.setSearchContent("hello");
		info.setMarkRange(new MarkRange());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(info);
		CrossSearchInfo read = (CrossSearchInfo) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("hello", read.getSearchContent());
	}

	@Test
	public void noLookupOrNoWordShowsTheTipAndBuildsNoPopup() {
		// No storage is mounted, so the registry finds no dictionary folder.
		assertNull(open("hello").popUpWindow.getPopupWindow());
		assertEquals("No result found", ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		// An empty word also builds no popup and shows exactly one toast.
		assertNull(open("").popUpWindow.getPopupWindow());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void theOnlyButtonAddedIsStartedAtOnce() {
		// The dictionary does not list English, so the word lookup is hidden, and the entries after
		// it (an uninstalled dictionary and the TTS app) are built but not added.
		StandInDevice.mountStorage();
		// The only dictionary lists French alone.
		StandInDevice.install(context, RetrievalPopUpWindow.CROSS_DICT_ECDICT, R.string.example_ecdict, "dict", "fr");
		ExampleActivity activity = open("hello");

		// With a single button, its lookup starts at once and no popup is shown.
		assertNull(activity.popUpWindow.getPopupWindow());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(RetrievalPopUpWindow.DICT_ENGN_SEARCH_ACTION, started.getAction());
		assertEquals(RetrievalPopUpWindow.CROSS_DICT_ECDICT, started.getStringExtra("setPkgName"));
	}

	@Test
	public void onCA907TheListIsTheRegistrysPackagesForTheLanguage() {
		// With platformValid set, the list is built from registered packages whose languages match
		// the word.
		ShadowNativeRW.platformValid = true;
		StandInDevice.mountStorage();
		StandInDevice.install(context, RetrievalPopUpWindow.CROSS_DICT_ECDICT, R.string.example_ecdict, "dict", "en_US");
		// "en_US" and "en|zh_CN" both cover an English word, so both dictionaries are listed in
		// install order.
		StandInDevice.install(context, RetrievalPopUpWindow.CROSS_DICT_CEDICT, R.string.example_cedict, "dict", "en|zh_CN");

		assertEquals(List.of("EC Dict", "CE Dict"), labels(open("hello")));
	}
}
