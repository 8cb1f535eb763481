/*
 * Serializable holder for four long values with plain getters and setters. Nothing is validated or
 * derived, and each setter stores its argument unchanged, including negative values.
 */
package com.dravoro.content.romheadread;

import java.io.Serializable;

public class ExtendCategory implements Serializable {

	/**
	 * Stored instances can be deserialized only while this id stays the same.
	 */
	private static final long serialVersionUID = -1086264732619099507L;
	private long dwTotal;
	private long dwMajorSearch;
	private long dwMinorSearch;
	private long dwReserved;

	public long getDwTotal() {
		return dwTotal;
	}

	public void setDwTotal(long dwTotal) {
		this.dwTotal = dwTotal;
	}

	public long getDwMajorSearch() {
		return dwMajorSearch;
	}

	public void setDwMajorSearch(long dwMajorSearch) {
		this.dwMajorSearch = dwMajorSearch;
	}

	public long getDwMinorSearch() {
		return dwMinorSearch;
	}

	public void setDwMinorSearch(long dwMinorSearch) {
		this.dwMinorSearch = dwMinorSearch;
	}

	public long getDwReserved() {
		return dwReserved;
	}

	public void setDwReserved(long dwReserved) {
		this.dwReserved = dwReserved;
	}
}
