/*
 * Drives RetrievalPopUpWindow in pronounce mode against a TTS engine started in setUp. Building
 * the popup is enough to begin speaking, and advancing the main looper lets the queued parts play.
 * StandInTTSService.spoken records one "text|number" entry per spoken part. The finish callback
 * counts completions in finished.
 */
package com.dravoro.view.crosssearchwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dravoro.app.retrievaldict.StandInDevice;
import com.dravoro.media.audio.tts.StandInTTSService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PronounceTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * Counts finish callbacks over every popup a test builds.
	 */
	private int finished;

	@Before
	public void setUp() {
		StandInDevice.startTTSEngine(RuntimeEnvironment.getApplication());
	}

	/**
	 * The argument picks the pronounce mode, and the callback bumps finished once playback ends.
	 */
	private RetrievalPopUpWindow pronounce(String text, int argument) {
		CrossSearchInfo info = new CrossSearchInfo();
		info.setContext(activity);
		info.setSearchContent(text);
		info.setArgument(argument);
		info.setPronounceFinish(() -> finished++);
		return new RetrievalPopUpWindow(info);
	}

	@Test
	public void speaksEachLanguageInTurnThenFinishesAndCanSpeakAgain() {
		RetrievalPopUpWindow popUpWindow = pronounce("hello 你好", CrossSearchInfo.ARG_PRONOUNCE);
		assertTrue(popUpWindow.isVoicePlay());
		// Idling a minute of looper time lets every queued part finish.
		ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
		// The mixed text is spoken in two parts in order, split where the script changes, with the
		// trailing space kept on "hello ".
		assertEquals(List.of("hello |0", "你好|1"), StandInTTSService.spoken);
		assertEquals(1, finished);
		// Once playback ends the popup no longer reports playing, and a second popup can speak.
		assertFalse(popUpWindow.isVoicePlay());

		pronounce("你好", CrossSearchInfo.ARG_PRONOUNCE_CANTONESE);
		ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
		// spoken keeps growing within the test, so the Cantonese part is the third entry. It is
		// recorded with a different number from the first "你好".
		assertEquals("你好|4", StandInTTSService.spoken.get(2));
		assertEquals(2, finished);
	}

	@Test
	public void stopDuringPlaybackStillFinishes() {
		RetrievalPopUpWindow popUpWindow = pronounce("hello 你好", CrossSearchInfo.ARG_PRONOUNCE);
		// Idling without advancing time lets only the first part start.
		ShadowLooper.idleMainLooper();
		assertEquals(List.of("hello |0"), StandInTTSService.spoken);

		// Stopping drops the remaining part but still calls finish exactly once.
		popUpWindow.stopPronounce();
		ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
		assertEquals(List.of("hello |0"), StandInTTSService.spoken);
		assertEquals(1, finished);
		assertFalse(popUpWindow.isVoicePlay());
	}
}
