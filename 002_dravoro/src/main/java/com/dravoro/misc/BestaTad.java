/*
 * Declares the TADCITYNO_* region codes and a set of per-device fields, each with a static getter
 * and an instance setter. Only getCityNo yields a value, taken from a Java system property.
 * Because the constructor throws, the setters, the buffer methods and flush cannot be reached.
 */
package com.dravoro.misc;

public class BestaTad {

	/**
	 * The codes run from 0 to 19 without gaps, each a distinct int, so they can index an array of
	 * that size.
	 */
	public static final int TADCITYNO_CHINA = 0;
	public static final int TADCITYNO_TAIWAN = 1;
	public static final int TADCITYNO_HUNGKONG = 2;
	public static final int TADCITYNO_SINGAPORE = 3;
	public static final int TADCITYNO_MALAYSIA = 4;
	public static final int TADCITYNO_LOSANGELES = 5;
	public static final int TADCITYNO_NEWYORK = 6;
	public static final int TADCITYNO_CANADA = 7;
	public static final int TADCITYNO_AUSTRALIA = 8;
	public static final int TADCITYNO_KOREA = 9;
	public static final int TADCITYNO_NONE = 10;
	public static final int TADCITYNO_CUSTOM = 11;
	public static final int TADCITYNO_XIAN = 12;
	public static final int TADCITYNO_JORDAN = 13;
	public static final int TADCITYNO_THAILAND = 14;
	public static final int TADCITYNO_JAKARTA = 15;
	public static final int TADCITYNO_INDONESIA = 16;
	public static final int TADCITYNO_INDIA = 17;
	public static final int TADCITYNO_VIEATNAM = 18;
	public static final int TADCITYNO_VIEATNAM_USA = 19;
	/**
	 * This is one past the highest code and equals the count of codes 0 to 19 above it.
	 */
	public static final int TADCITYNO_TOTALSUM = 20;

	public BestaTad() {
		throw new RuntimeException("stub");
	}

	public boolean get(byte[] buffer, int length) {
		throw new RuntimeException("stub");
	}

	public boolean set(byte[] buffer, int length) {
		throw new RuntimeException("stub");
	}

	public void deinit() {
		throw new RuntimeException("stub");
	}

	/**
	 * Getters are static, but setters need an instance and return boolean. Every method but
	 * getCityNo throws RuntimeException.
	 */
	/**
	 * Stand-in for the device's TAD store, which is not here: the region is the system property
	 * "besta.tad.cityno", set by the example or a test, and TADCITYNO_NONE when it is unset.
	 */
	public static int getCityNo() {
		// Integer.getInteger reads a Java system property through System.getProperty, not the
		// Android property service, and parses it with Integer.decode. "5" gives 5
		// (TADCITYNO_LOSANGELES), "0xB" gives 11, and a missing or unparseable value such as "abc"
		// gives TADCITYNO_NONE. The result is not range-checked, so "42" returns 42.
		return Integer.getInteger("besta.tad.cityno", TADCITYNO_NONE);
	}

	public boolean setCityNo(int cityNo) {
		throw new RuntimeException("stub");
	}

	public static String getCityName() {
		throw new RuntimeException("stub");
	}

	public boolean setCityName(String name) {
		throw new RuntimeException("stub");
	}

	public static String getCityTel() {
		throw new RuntimeException("stub");
	}

	public boolean setCityTel(String tel) {
		throw new RuntimeException("stub");
	}

	public static String getCityFax() {
		throw new RuntimeException("stub");
	}

	public boolean setCityFax(String fax) {
		throw new RuntimeException("stub");
	}

	public static String getCityWeb() {
		throw new RuntimeException("stub");
	}

	public boolean setCityWeb(String web) {
		throw new RuntimeException("stub");
	}

	public static String getCityEmail() {
		throw new RuntimeException("stub");
	}

	public boolean setCityEmail(String email) {
		throw new RuntimeException("stub");
	}

	public static String getSN() {
		throw new RuntimeException("stub");
	}

	public boolean setSN(String sn) {
		throw new RuntimeException("stub");
	}

	public boolean flush() {
		throw new RuntimeException("stub");
	}
}
