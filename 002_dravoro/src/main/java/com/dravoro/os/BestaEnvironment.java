package com.dravoro.os;

import android.os.Environment;

import java.io.File;

/**
 * Stand-in for the device's storage facts, for the members that the library calls: one storage root,
 * Android's external storage, with Android's state for it (MEDIA_UNKNOWN when none is known).
 */
public class BestaEnvironment {

	/**
	 * The storage-type strings are what callers should compare against the result of
	 * getExternalStorageTypeEx.
	 */
	public static final String TYPE_STORAGE_EXTERNAL = "external-storage";
	public static final String TYPE_STORAGE_INTERNAL = "internal-storage";
	/**
	 * "unknow" is spelled this way in both the name and the value, so comparisons must use this
	 * exact string.
	 */
	public static final String TYPE_STORAGE_UNKNOW = "unknow-storage";
	/**
	 * The Besta folder of each storage root (…/Besta/ExtensionDictionary). It is not final.
	 */
	public static String DIRECTORY_BESTA = "Besta";

	public BestaEnvironment() {
		throw new RuntimeException("stub");
	}

	/**
	 * The Ex variants return arrays, so callers must handle more than one storage root. Methods
	 * that the library does not call throw RuntimeException.
	 */
	public static File[] getExternalStorageDirectoryEx() {
		return new File[] { Environment.getExternalStorageDirectory() };
	}

	public static File getInternalStorageDirectory() {
		throw new RuntimeException("stub");
	}

	public static File[] getInternalStorageDirectoryEx() {
		throw new RuntimeException("stub");
	}

	public static boolean isExternalStorageRemovableEx(String path) {
		throw new RuntimeException("stub");
	}

	public static String getExternalStorageStateEx(String path) {
		String state = Environment.getExternalStorageState(new File(path));
		return state == null ? Environment.MEDIA_UNKNOWN : state;
	}

	public static String getExternalStorageNameEx(String path) {
		throw new RuntimeException("stub");
	}

	public static String getExternalStorageTypeEx(String path) {
		throw new RuntimeException("stub");
	}

	public static String getInternalStorageState() {
		throw new RuntimeException("stub");
	}

	public static String getInternalStorageStateEx(String path) {
		throw new RuntimeException("stub");
	}
}
