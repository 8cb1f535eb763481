/*
 * Checks FontConfig's HTML edits, most of which change the given StringBuffer in place: voice-link
 * indexes, removal of links that hold a listed picture, and rewriting of pixel font sizes.
 */
package com.dravoro.view.crosssearchwin.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FontConfigHtmlTest {

	@Test
	public void takesVoiceIndexesAndRemovesLinksThatHoldAPicture() {
		assertEquals("12", FontConfig.getRealVoiceIndex("<a href=\"voi:fileidx:///dir/12\">listen</a>"));
		assertEquals("", FontConfig.getRealVoiceIndex("<a href=\"#top\">top</a>"));
		StringBuffer page = new StringBuffer("<p>x<a href=\"voi:fileidx:///S:3\">a</a><a href=\"voi:fileidx:///7\">b</a></p>");
		// With both flags true, only the "S:3" link is returned, and the plain "7" is left out.
		assertEquals(List.of("S:3"), FontConfig.getAllSentenceVOI(page, true, true));

		String outside = "<p><a href=\"#a\">see</a> <img src=\"logo.png\"> text <a href=\"#b\">next</a></p>";
		page = new StringBuffer(outside);
		FontConfig.removeAllPicUrl(page, new String[] { "logo.png" });
		// A listed picture outside any link leaves the page unchanged.
		assertEquals(outside, page.toString());
		page = new StringBuffer("<p>a<a href=\"#b\"><img src=\"logo.png\"></a>c</p>");
		FontConfig.removeAllPicUrl(page, new String[] { "logo.png" });
		// A link that wraps a listed picture is removed whole, text included.
		assertEquals("<p>ac</p>", page.toString());
	}

	@Test
	public void resizesPixelFontSizesAndLeavesOthers() {
		StringBuffer page = new StringBuffer("<STYLE>h1{font-size:1.2em} p{font-size: 14px}</STYLE><p>a</p>");
		ArrayList<Integer> sizes = new ArrayList<Integer>();
		// Pixel sizes become 20px with the space dropped, and each old size (14) is recorded,
		// while em sizes are left as they are.
		FontConfig.resizeForTextFont(page, sizes, new ArrayList<Integer>(), 20f);
		assertEquals("<STYLE>h1{font-size:1.2em} p{font-size:20px}</STYLE><p>a</p>", page.toString());
		assertEquals(List.of(14), sizes);
	}
}
