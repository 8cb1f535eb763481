/*
 * The Resetter restores false and null between tests, so each test must set them again.
 */
package devicestub;

import com.dravoro.view.crosssearchwin.rwlib.NativeRW;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the natives of the device's librwlib.so that the jobs reach (NativeRW): the platform
 * is not valid (product CA017) unless a test sets it, and the commonality folder is the one a test
 * sets. Registered in robolectric.properties.
 */
@Implements(NativeRW.class)
public class ShadowNativeRW {
	public static boolean platformValid;
	public static String commonalityDir;

	@Resetter
	public static void reset() {
		platformValid = false;
		commonalityDir = null;
	}

	@Implementation
	protected boolean isPlatformValid() {
		return platformValid;
	}

	@Implementation
	protected String getCommonalityDir() {
		return commonalityDir;
	}
}
