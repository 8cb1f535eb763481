package com.dravoro.view.dictctrl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dravoro.app.retrievaldict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CopyRightTest {

	private static Object shown(Intent intent) {
		CopyRight screen = Robolectric.buildActivity(CopyRight.class, intent).setup().get();
		return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void showsThePageOrThePicture() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopyRight.class);
		intent.putExtra(CopyRight.COPYRIGHT_HTML_STRING, "<p>(c) Dravoro</p>");
		WebView page = (WebView) shown(intent);
		assertEquals("<p>(c) Dravoro</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);

		// A fresh Intent, so the HTML extra from the first case cannot steer the second.
		intent = new Intent(RuntimeEnvironment.getApplication(), CopyRight.class);
		intent.putExtra(CopyRight.COPYRIGHT_IMAGE_ID, R.drawable.cross_default);
		ImageView picture = (ImageView) shown(intent);
		assertEquals(R.drawable.cross_default, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}
}
