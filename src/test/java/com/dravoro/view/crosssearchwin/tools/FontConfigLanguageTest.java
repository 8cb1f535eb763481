/*
 * Checks that FontConfig.judgeLanguage names plain Latin, Han and kana text en, zh and ja.
 */
package com.dravoro.view.crosssearchwin.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontConfigLanguageTest {

	@Test
	public void judgesThePlainTextLanguage() {
		// The leading space does not change the answer.
		assertEquals("en", FontConfig.judgeLanguage(" Hello"));
		assertEquals("zh", FontConfig.judgeLanguage("你好"));
		assertEquals("ja", FontConfig.judgeLanguage("ひらがな"));
	}
}
