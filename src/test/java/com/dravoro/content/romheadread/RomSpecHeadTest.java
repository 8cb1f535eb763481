/*
 * Builds a 1024-byte little-endian dictionary header and reads it back through RomSpecHead and
 * FileProcessHelper. writeHeader puts fixed fields and string offsets at set positions, then
 * writes each string as NUL-terminated UTF-16LE at its offset; SoftwareUpdateTest reuses it. The
 * title language follows Locale.setDefault, so tests switch the locale and tearDown restores US
 * and deletes the file.
 */
package com.dravoro.content.romheadread;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class RomSpecHeadTest {
	/**
	 * The character written as a surrogate pair is two chars, so length() is 20 for 19 visible
	 * characters; this checks that wide strings come back whole.
	 */
	static final String TITLE_EN = "Oxford \uD840\uDC00 Dictionary";

	/** A dictionary header: English and Chinese titles, searching English and simplified Chinese. */
	public static void writeHeader(File file, int magic, long extNameOffset) throws Exception {
		// Every byte not written below stays zero.
		ByteBuffer b = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
		b.putShort(0, (short) magic).putShort(12, (short) RomSpecHead.LANG_ENGLISH).putShort(16, (short) 2024)
				.putInt(28, 4096).putInt(32, 512).putInt(36, 600).putInt(40, 640).putInt(48, 700).putInt(56, 740)
				.putInt(80, (int) extNameOffset);
		b.put(60, "IDSTAMP1".getBytes(StandardCharsets.US_ASCII));
		// The table at 128 starts with an entry count of 2 and a mask of search languages. The
		// entries start at 144 and 176, 32 bytes apart, each holding a language, then the full and
		// short title offsets at +8 and +12.
		b.putInt(128, 2).putInt(132, RomSpecHead.LANG_ENGLISH | RomSpecHead.LANG_CHINESE_SIMPLIFIED);
		b.putInt(144, RomSpecHead.LANG_ENGLISH).putInt(152, 400).putInt(156, 480);
		b.putInt(176, RomSpecHead.LANG_CHINESE_SIMPLIFIED).putInt(184, 520).putInt(188, 560);
		// Offsets are kept as strings beside their text and parsed in the loop.
		String[][] strings = { { "400", TITLE_EN }, { "480", "OxDict" }, { "520", "牛津词典" }, { "560", "牛津" },
				{ "600", "ox.egn" }, { "640", "(c) Dravoro" }, { "700", "1.2" }, { "740", "SDK 3" } };
		for (String[] string : strings) {
			// A string takes 2 bytes per char plus 2 for the NUL: the 20-char title fills 400 to
			// 442, ending before the short title at 480.
			b.put(Integer.parseInt(string[0]), (string[1] + "\0").getBytes(StandardCharsets.UTF_16LE));
		}
		// The header file sits in its own temp subfolder, which may not exist yet.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), b.array());
	}

	private final File file = new File(System.getProperty("java.io.tmpdir"), "romspechead/ox.egn");

	@After
	public void tearDown() {
		file.delete();
		// Restores the locale that the first test changes, so later tests read English titles.
		Locale.setDefault(Locale.US);
	}

	@Test
	public void readsTitlesRomInfoAndSearchLanguages() throws Exception {
		writeHeader(file, RomSpecHead.ROM_TAG, 128);
		RomSpecHead head = new RomSpecHead(file.getPath(), null, "");
		TitleInfo title = head.loadTitleInfoAll();
		assertEquals(TITLE_EN, title.getTitlename());
		assertEquals("OxDict", title.getTitleshortname());
		RomInfo romInfo = head.loadRomInfoAll();
		assertEquals(4096, romInfo.getRomSize());
		assertEquals("(c) Dravoro", romInfo.getCopyright());
		assertEquals("1.2", romInfo.getVersion());
		assertEquals("ox.egn", romInfo.getFilename());
		assertEquals(2024, romInfo.getDate().getWYear());
		// The mask of English and simplified Chinese is turned into "zh_CN|zh|en", with the
		// Chinese codes first.
		assertEquals("zh_CN|zh|en", head.getCrossSearchLan(head.getExtendCategory().getDwMajorSearch()));
		head.close();

		// With a simplified Chinese default locale, a new head picks the Chinese entry's title.
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		head = new RomSpecHead(file.getPath(), null, "");
		assertEquals("牛津词典", head.loadTitleInfoAll().getTitlename());
		head.close();
	}

	@Test
	public void aWrongMagicOrNoTableGivesNoTitles() throws Exception {
		// A magic value other than ROM_TAG yields an empty title rather than null.
		writeHeader(file, 0x1234, 128);
		RomSpecHead head = new RomSpecHead(file.getPath(), null, "");
		assertEquals("", head.loadTitleInfoAll().getTitlename());
		head.close();

		// With NO_TABLE at 80 there is no extended category, and titles come back empty.
		writeHeader(file, RomSpecHead.ROM_TAG, RomSpecHead.NO_TABLE);
		head = new RomSpecHead(file.getPath(), null, "");
		assertNull(head.getExtendCategory());
		assertEquals("", head.loadTitleInfoAll().getTitlename());
		head.close();
	}

	@Test
	public void namesInNeitherLanguageGiveNoTitleAndWideStringsReadAsChars() throws Exception {
		writeHeader(file, RomSpecHead.ROM_TAG, 128);
		try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
			raf.seek(144);
			// Writes the first entry's language as a little-endian int, one byte then three zeros.
			// Both entries are then Chinese, and under the US locale neither matches.
			raf.write(new byte[] { RomSpecHead.LANG_CHINESE_SIMPLIFIED, 0, 0, 0 });
		}
		RomSpecHead head = new RomSpecHead(file.getPath(), null, "");
		assertEquals("", head.loadTitleInfo().getTitlename());
		head.close();

		FileProcessHelper helper = new FileProcessHelper();
		helper.initBDD("");
		helper.openFileBDD(file.getPath());
		// The count is in chars, so 20 reads the title with its surrogate pair intact.
		assertArrayEquals(new String[] { TITLE_EN }, helper.getStringArrayBDD(400, new int[] { TITLE_EN.length() }));
		helper.deInitBDD();
	}
}
