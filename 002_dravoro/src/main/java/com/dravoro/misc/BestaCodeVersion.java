/*
 * Every member, the constructor included, throws RuntimeException as soon as it is called, so
 * nothing in this class returns a value.
 */
package com.dravoro.misc;

public class BestaCodeVersion {

	/**
	 * Because the constructor throws, no instance can exist and the instance checksum methods are
	 * unreachable; only the static version and size getters can be called, and they throw as well.
	 */
	public BestaCodeVersion() {
		throw new RuntimeException("stub");
	}

	public static String getBootLoaderVersion() {
		throw new RuntimeException("stub");
	}

	public long getBootLoaderChecksum() {
		throw new RuntimeException("stub");
	}

	public static long getBootLoaderSize() {
		throw new RuntimeException("stub");
	}

	public long calcBootLoaderChecksum() {
		throw new RuntimeException("stub");
	}

	public static String getKernelVersion() {
		throw new RuntimeException("stub");
	}

	public long getKernelChecksum() {
		throw new RuntimeException("stub");
	}

	public static long getKernelSize() {
		throw new RuntimeException("stub");
	}

	public long calcKernelChecksum() {
		throw new RuntimeException("stub");
	}

	public static String getRootfsVersion() {
		throw new RuntimeException("stub");
	}

	public long getRootfsChecksum() {
		throw new RuntimeException("stub");
	}

	public static long getRootfsSize() {
		throw new RuntimeException("stub");
	}

	public long calcRootfsChecksum() {
		throw new RuntimeException("stub");
	}
}
