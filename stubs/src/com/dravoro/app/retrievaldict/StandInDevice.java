/*
 * Everything here is static and lives in the Robolectric app, system properties and files, so
 * whatever a test sets it must clear itself, as clearRegistry and setRegion(null) do. installFonts
 * needs a font at MACHINE_FONT on the machine and throws a RuntimeException when the copy fails.
 */
package com.dravoro.app.retrievaldict;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import com.dravoro.media.audio.realvoice.TTSPronounce;
import com.dravoro.media.audio.tts.StandInTTSService;
import com.dravoro.media.audio.tts.aidl.IVWTTS;
import com.dravoro.util.sensrchengine.SentSrchProvider;
import com.dravoro.view.crosssearchwin.tools.FontSize;

import devicestub.FontSizeProvider;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The state of the stand-in device that the example and the tests set up: the apps installed on
 * it (their labels and icon come from the retrieval stand-in's resources), its region, and the
 * registry database at the device path that SoftwareDBHelper uses.
 */
public class StandInDevice {
	public static final String REGISTRY_DB = "/data/data/com.dravoro.app.retrievaldict/com.dravoro.app.retrievaldict/softwaredb/software.db";

	/** Installs an app; search is its besta.app.dict.search meta-data ("" for none). */
	public static void install(Context context, String packageName, int labelRes, String type, String search) {
		PackageInfo packageInfo = new PackageInfo();
		packageInfo.packageName = packageName;
		ApplicationInfo ai = new ApplicationInfo();
		ai.packageName = packageName;
		ai.labelRes = labelRes;
		ai.icon = R.drawable.example_app_icon;
		ai.dataDir = new File(context.getDataDir().getParentFile(), packageName).getPath();
		if (type != null) {
			ai.metaData = new Bundle();
			ai.metaData.putString("besta.app.type", type);
			ai.metaData.putString("besta.app.dict.search", search);
		}
		packageInfo.applicationInfo = ai;
		shadowOf(context.getPackageManager()).installPackage(packageInfo);
		ShadowPackageManager.resources.put(packageName, context.getResources());
	}

	/** Mounts the device's storage. */
	public static void mountStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowEnvironment.setExternalStorageState(Environment.getExternalStorageDirectory(), Environment.MEDIA_MOUNTED);
	}

	/** The apps of the example: two dictionaries, the example-sentence, sentence search and TTS apps. */
	public static void installExampleApps(Context context) {
		mountStorage();
		install(context, "com.dravoro.app.dict.ecdict", R.string.example_ecdict, "dict", "en_US|zh_TW");
		install(context, "com.dravoro.app.dict.cedict", R.string.example_cedict, "dict", "zh_CN");
		install(context, "com.dravoro.app.dict.exampledict", R.string.example_exampledict, null, null);
		install(context, "com.dravoro.app.bsearch", R.string.example_bsearch, null, null);
		install(context, "com.dravoro.media.audio.tts", R.string.example_tts, null, null);
		install(context, "com.dravoro.app.stroke.mainview", R.string.example_stroke, null, null);
	}

	/** Makes the TTS engine stand-in the service that binding the TTS app reaches. */
	public static void startTTSEngine(Context context) {
		StandInTTSService.spoken.clear();
		Intent intent = new Intent(IVWTTS.class.getName()).setPackage(TTSPronounce.TTS_PKG_NAME);
		shadowOf((android.app.Application) context.getApplicationContext()).setComponentNameAndServiceForBindServiceForIntent(intent,
				new ComponentName(TTSPronounce.TTS_PKG_NAME, StandInTTSService.class.getName()),
				Robolectric.setupService(StandInTTSService.class).onBind(intent));
	}

	/** Registers the font size provider, another app's, and installs the dictionary engine app. */
	public static void installSettings(Context context) {
		Robolectric.setupContentProvider(FontSizeProvider.class, FontSize.AUTHORITY);
		install(context, "com.dravoro.app.dict.engine", R.string.app_name, null, null);
	}

	/** Puts a copy of a font that the machine has at each given device font path. */
	public static void installFonts(String... paths) {
		for (String path : paths) {
			new File(path).getParentFile().mkdirs();
			try {
				Files.copy(new File(MACHINE_FONT).toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public static final String MACHINE_FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";

	/** Writes a file at a device path, making its folders. */
	public static void write(File file, String text) {
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static final File SENTENCE_LIBRARY = new File(SentSrchProvider.LIBRARY_PATH, SentSrchProvider.LIBRARY_NAME);

	/** The popup's saved choice of lookups on the mounted storage (product CA017). */
	public static File popWinSetting() {
		return new File(Environment.getExternalStorageDirectory(), "data/com.dravoro.app.retrievaldict/popwin_setting.xml");
	}

	/** The region that BestaTad.getCityNo gives; null for none. */
	public static void setRegion(Integer cityNo) {
		if (cityNo == null) {
			System.clearProperty("besta.tad.cityno");
		} else {
			System.setProperty("besta.tad.cityno", cityNo.toString());
		}
	}

	/** Removes the registry database, so that the next update starts fresh. */
	public static void clearRegistry() {
		new File(REGISTRY_DB).delete();
	}
}
