/*
 * Writes ten known bytes to a temp file and reads them through the decode object that
 * NativeRW.initDecode creates. It checks a read at the start, a read that continues from the last
 * position, and a read after an absolute seek.
 */
package com.dravoro.util.decode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.dravoro.view.crosssearchwin.rwlib.NativeRW;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** Under the stand-in device the native DecodeStr leaves the bytes as read, so reads give the file's bytes. */
@RunWith(RobolectricTestRunner.class)
public class DecodeTest {

	@Test
	public void readsAtTheStartAcrossABlockEdgeAndInTheUnalignedTail() throws Exception {
		byte[] bytes = { 10, 11, 12, 13, 14, 15, 16, 17, 18, 19 };
		File file = File.createTempFile("data", ".dat");
		Files.write(file.toPath(), bytes);
		NativeRW nativeRW = new NativeRW();
		// mDecode is only usable after initDecode has run.
		nativeRW.initDecode();
		decode decode = nativeRW.mDecode;
		assertTrue(decode.open(file.getPath()));

		byte[] buf = new byte[4];
		// The buffer is longer than the request, so only the first 3 bytes are compared.
		decode.get(buf, 3);
		assertArrayEquals(Arrays.copyOfRange(bytes, 0, 3), Arrays.copyOf(buf, 3));
		// Reading carries on from where the last read stopped: bytes 13 to 16.
		decode.get(buf, 4);
		assertArrayEquals(Arrays.copyOfRange(bytes, 3, 7), buf);
		// An absolute seek to 9 leaves only the last byte, 19, to read.
		decode.setPointer(9, decode.SEEK_SET);
		decode.get(buf, 1);
		assertArrayEquals(new byte[] { 19 }, Arrays.copyOf(buf, 1));
		decode.close();
		file.delete();
	}
}
