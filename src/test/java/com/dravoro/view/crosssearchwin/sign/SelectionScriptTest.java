/*
 * Writes a page into target/js that defines a jscrosssearch object logging each call, loads
 * jQuery, rangy and myselection.js from that folder, then selects text and calls the report
 * functions on load. Headless Chromium prints the resulting DOM; the test reads the log back and
 * feeds the reported selection HTML to SignHelper.getJSMarkRange. It needs a chromium command on
 * the path and the scripts already in target/js.
 */
package com.dravoro.view.crosssearchwin.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravoro.view.crosssearchwin.MarkRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** myselection.js, run in headless Chromium on a page with a stand-in jscrosssearch object. */
@RunWith(RobolectricTestRunner.class)
public class SelectionScriptTest {

	@Test
	public void handsTheSelectionWithItsMarkedEndsToJscrosssearch() throws Exception {
		// The scripts are loaded by relative src, so the page must sit in the same folder as them.
		File js = new File("target/js").getAbsoluteFile();
		File page = new File(js, "selection-test.html");
		// Offsets 3 to 6 of "ab cde f" select "cde". On load, the direct report runs, then the
		// normal report, then the selection is cleared and reported again, giving five log lines.
		Files.write(page.toPath(), ("<html><body><p id='p'>ab cde f</p><pre id='log'></pre>"
				+ "<script>var log = []; window.jscrosssearch = {"
				+ " setUpPoint: function (x, y) {}, jsLog: function (s) { log.push('jsLog ' + s); },"
				+ " setSelectionRect: function (l, t, r, b) { log.push('rect ' + (r > l)); },"
				+ " setSelectionInfo: function (n, s, t) { log.push('info ' + t + ' ' + s); },"
				+ " getMarkRange: function (n, s, t) { log.push('range ' + t); },"
				+ " DirectCrossSearchWin: function () { log.push('direct'); } };</script>"
				+ "<script src='jquery-1.9.1.min.js'></script><script src='rangy-core.js'></script>"
				+ "<script src='myselection.js'></script>"
				+ "<script>window.onload = function () { var text = document.getElementById('p').firstChild; var range = document.createRange();"
				+ " range.setStart(text, 3); range.setEnd(text, 6); window.getSelection().addRange(range);"
				+ " reportSelectionTextDirect(); reportSelectionText(); window.getSelection().removeAllRanges();"
				+ " reportSelectionText(); document.getElementById('log').textContent = log.join('\\n'); };</script>"
				+ "</body></html>").getBytes(StandardCharsets.UTF_8));

		// A fresh profile folder keeps earlier runs out, and --dump-dom prints the DOM after load
		// to stdout; stderr is discarded.
		Process chromium = new ProcessBuilder("chromium", "--headless", "--no-sandbox", "--disable-gpu",
				"--no-first-run", "--disable-background-networking", "--disable-component-update", "--disable-sync",
				"--user-data-dir=" + Files.createTempDirectory("chromium"), "--dump-dom", page.toURI().toString())
				.redirectError(ProcessBuilder.Redirect.DISCARD).start();
		// Reading stdout to the end before waiting keeps a full pipe from blocking the browser.
		String dom = new String(chromium.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(chromium.waitFor(60, TimeUnit.SECONDS));

		// DOTALL lets the match span the log's lines, and the lazy match stops at the first
		// closing tag.
		Matcher log = Pattern.compile("<pre id=\"log\">(.*?)</pre>", Pattern.DOTALL).matcher(dom);
		assertTrue(dom, log.find());
		String[] calls = log.group(1).split("\n");
		// The direct report logs the selected text and its HTML, then the direct call. The normal
		// report logs the rectangle and then the range, and the cleared selection logs "no
		// selection".
		assertTrue(calls[0], calls[0].startsWith("info cde "));
		assertEquals("direct", calls[1]);
		assertEquals("rect true", calls[2]);
		assertEquals("range cde", calls[3]);
		assertEquals("jsLog no selection", calls[4]);

		// Undoes the escaping that dumping the DOM applied. "&amp;" goes last, so "&amp;lt;"
		// becomes "&lt;" and not "<".
		String selectHtml = calls[0].substring("info cde ".length()).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
		MarkRange range = SignHelper.getJSMarkRange(RuntimeEnvironment.getApplication(), selectHtml);
		// The three selected characters give an end position of 2, as "abc" does in
		// SignHelperTest.
		assertEquals(2, range.getEndPos());
		assertEquals(2, range.getBeginCount());
	}
}
