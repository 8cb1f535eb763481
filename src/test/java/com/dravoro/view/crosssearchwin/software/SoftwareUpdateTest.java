/*
 * Runs SoftwareUpdate on mounted storage that holds one installed dictionary app and one egn file
 * written by RomSpecHeadTest.writeHeader, then checks the popup list and SoftwareDBHelper's
 * records. platformValid is set so the popup lists registered packages. tearDown clears the
 * registry and resets the flag.
 */
package com.dravoro.view.crosssearchwin.software;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;

import com.dravoro.app.retrievaldict.R;
import com.dravoro.app.retrievaldict.StandInDevice;
import com.dravoro.content.romheadread.RomSpecHead;
import com.dravoro.content.romheadread.RomSpecHeadTest;
import com.dravoro.view.crosssearchwin.RetrievalPopUpWindowTest;

import devicestub.ShadowNativeRW;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoftwareUpdateTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private static final String APP = "com.dravoro.app.dict.ecdict";
	private File egn;
	private int finished;

	@Before
	public void setUp() throws Exception {
		ShadowNativeRW.platformValid = true;
		StandInDevice.mountStorage();
		StandInDevice.install(context, APP, R.string.example_ecdict, "dict", "en_US|zh_TW");
		// The egn file goes in the storage folder where the update looks for extension
		// dictionaries.
		egn = new File(Environment.getExternalStorageDirectory(), "Besta/ExtensionDictionary/ox.egn");
		RomSpecHeadTest.writeHeader(egn, RomSpecHead.ROM_TAG, 128);
	}

	@After
	public void tearDown() {
		StandInDevice.clearRegistry();
		ShadowNativeRW.reset();
	}

	private boolean update() {
		// Each call builds a new SoftwareUpdate, and its callback counts the finished runs.
		return new SoftwareUpdate(context, () -> finished++).update();
	}

	@Test
	public void registersInstalledDictionariesAndEgnFilesOnAFreshDatabase() {
		assertTrue(update());
		assertEquals(1, finished);
		// The app appears under its label, and the egn file as "Dictionary".
		assertEquals(List.of("EC Dict", "Dictionary"), RetrievalPopUpWindowTest.labels(RetrievalPopUpWindowTest.open("hello")));
		assertEquals("EC Dict", SoftwareDBHelper.getPkgShortNameByPkgName(context, APP));
		// The egn file is registered by its path, with the short title "OxDict" taken from its
		// header.
		assertEquals("OxDict", SoftwareDBHelper.getPkgShortNameByPkgName(context, egn.getPath()));
	}

	@Test
	public void aRemovedPackageDropsOut() {
		assertTrue(update());
		// After the package is removed, a second update drops it from both package records.
		shadowOf(context.getPackageManager()).deletePackage(APP);
		assertTrue(update());
		SoftwareDBHelper helper = new SoftwareDBHelper(context);
		assertFalse(helper.isPkgExists(APP));
		assertFalse(helper.isCSPkgExists(APP));
		helper.close();
	}
}
