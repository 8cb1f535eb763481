package com.dravoro.os;

import java.io.File;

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
	 * This field is neither final nor initialised, so it reads as null until something assigns it.
	 */
	public static String DIRECTORY_BESTA;

	public BestaEnvironment() {
		throw new RuntimeException("stub");
	}

	/**
	 * The Ex variants return arrays, so callers must handle more than one storage root. Every
	 * method throws RuntimeException.
	 */
	public static File[] getExternalStorageDirectoryEx() {
		throw new RuntimeException("stub");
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
		throw new RuntimeException("stub");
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
