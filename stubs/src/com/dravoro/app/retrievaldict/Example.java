/*
 * Drives ExampleActivity in steps: create first, so that the WebView exists for a -Dselect
 * selection, then start through visible, because onResume builds the popup and reads that
 * selection. After any touch, the main looper runs a minute ahead, so delayed work such as the TTS
 * finish fires before the started Intents, spoken texts and latest toast are printed.
 */
package com.dravoro.app.retrievaldict;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dravoro.media.audio.tts.StandInTTSService;

import devicestub.ShadowDeviceWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The example, run under Robolectric (README): a dictionary app on the stand-in device opens the
 * popup for -Dword, prints its buttons, and touches the one labelled -Dbutton, printing the Intent
 * that it starts. -Dregion sets the region (BestaTad city number), -Dargument the popup's argument,
 * -Dsetting the saved choice of lookups for every language ("cross_word|cross_online"), -Dhtml the
 * page and -Dmark the selection in it ("beginPos,endPos,beginCount") for mark mode, or -Dselect the
 * selection that the user makes in the page on the device ("charactersBefore,charactersSelected").
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		StandInDevice.clearRegistry();
		StandInDevice.setRegion(Integer.getInteger("region"));
		StandInDevice.installExampleApps(RuntimeEnvironment.getApplication());
		StandInDevice.startTTSEngine(RuntimeEnvironment.getApplication());
		StandInDevice.write(StandInDevice.SENTENCE_LIBRARY, "en\tHello, how are you?\tzh\t你好，你好吗？\n"
				+ "zh\t你好，世界。\ten\tHello, world.\n");
		if (System.getProperty("setting") != null) {
			StandInDevice.write(StandInDevice.popWinSetting(), "<cross_dict><cross_lan type=\"none\"><dict>"
					+ System.getProperty("setting").replace("|", "</dict><dict>") + "</dict></cross_lan></cross_dict>");
		}

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleActivity.class);
		intent.putExtra("word", System.getProperty("word", "hello"));
		intent.putExtra("argument", Integer.getInteger("argument", 0));
		if (System.getProperty("html") != null) {
			intent.putExtra("html", System.getProperty("html"));
		}
		if (System.getProperty("mark") != null) {
			intent.putExtra("mark", numbers(System.getProperty("mark")));
		}
		ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class, intent).create();
		ExampleActivity activity = controller.get();
		if (System.getProperty("select") != null) {
			int[] selection = numbers(System.getProperty("select"));
			((ShadowDeviceWebView) Shadow.extract(activity.page)).select(selection[0], selection[1]);
		}
		controller.start().postCreate(null).resume().visible();

		View popUpView = activity.popUpWindow.getPopUpView();
		if (activity.popUpWindow.getPopupWindow() == null) {
			System.out.println("no popup");
		} else {
			LinearLayout buttons = popUpView.findViewById(R.id.linearlayout04);
			String chosen = System.getProperty("button");
			for (int i = 0; i < buttons.getChildCount(); i++) {
				Button button = (Button) buttons.getChildAt(i);
				System.out.println("button: " + button.getText());
				if (button.getText().toString().equals(chosen)) {
					touch(button);
				}
			}
		}
		ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
		printStarted(activity);
		for (String spoken : StandInTTSService.spoken) {
			System.out.println("spoken: " + spoken);
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("tip: " + ShadowToast.getTextOfLatestToast());
		}
		StandInDevice.SENTENCE_LIBRARY.delete();
		StandInDevice.clearRegistry();
	}

	private static int[] numbers(String list) {
		return Arrays.stream(list.split(",")).mapToInt(Integer::parseInt).toArray();
	}

	public static void touch(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	public static void printStarted(ExampleActivity activity) {
		Intent started;
		while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
			System.out.println("started: " + started.getAction() + (started.getPackage() == null ? "" : " " + started.getPackage()));
			Bundle extras = started.getExtras();
			if (extras != null) {
				for (String key : extras.keySet()) {
					System.out.println("  " + key + " = " + extras.get(key));
				}
			}
		}
	}
}
