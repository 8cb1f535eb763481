/*
 * Serializable row holder for the pkg table, passed to SoftwareDBHelper's pkgInfoInsert and
 * pkgInfoUpdate. It pairs a getter and setter for package name, type, language, search flag,
 * search-icon flag, short name and private-search flag. As shown, the constructor and every
 * accessor throw RuntimeException, so no call returns a value.
 */
package com.dravoro.view.crosssearchwin.software;

import java.io.Serializable;

public class TablePkg implements Serializable {
	
	public TablePkg() {
		throw new RuntimeException("stub");
	}
	
	public String getPkgName() {
		throw new RuntimeException("stub");
	}

	public void setPkgName(String pkgName) {
		throw new RuntimeException("stub");
	}

	public String getPkgType() {
		throw new RuntimeException("stub");
	}

	public void setPkgType(String pkgType) {
		throw new RuntimeException("stub");
	}
	
	public String getPkgLanguage() {
		throw new RuntimeException("stub");
	}

	public void setPkgLanguage(String language) {
		throw new RuntimeException("stub");
	}

	public String getPkgSearch() {
		throw new RuntimeException("stub");
	}

	public void setPkgSearch(String pkgSearch) {
		throw new RuntimeException("stub");
	}

	public int getPkgSearchIcon() {
		throw new RuntimeException("stub");
	}

	public void setPkgSearchIcon(int pkgSearchIcon) {
		throw new RuntimeException("stub");
	}

	public int getPkgShortName() {
		throw new RuntimeException("stub");
	}

	public void setPkgShortName(int pkgShortName) {
		throw new RuntimeException("stub");
	}

	public int getPkgPrivateSearch() {
		throw new RuntimeException("stub");
	}

	/**
	 * SoftwareDBHelper defines IS_PRIVATE_SEARCH as 1 and IS_COMMON_SEARCH as 0.
	 */
	public void setPkgPrivateSearch(int pkgPrivateSearch) {
		throw new RuntimeException("stub");
	}
}
