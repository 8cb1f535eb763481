/*
 * Row holder for the package table. SoftwareUpdate fills it either from an installed app's
 * manifest meta-data or from an extension egn file, and passes it to pkgInfoInsert,
 * addNewLanguagePkgs and the cross-search helpers.
 */
package com.dravoro.view.crosssearchwin.software;

import java.io.Serializable;

public class TablePkg implements Serializable {
	
	private static final long serialVersionUID = -1055573112546009647L;
	private String pkgName;
	private String pkgType;
	private String pkgLanguage;
	/**
	 * Entries are separated by '|'. The text before '_' in each entry names a language table.
	 */
	private String pkgSearch;
	/**
	 * Set to -1 when the manifest gives no value, and always -1 for extension egn files.
	 */
	private int pkgSearchIcon;
	private int pkgShortName;
	/**
	 * Compared with SoftwareDBHelper.IS_PRIVATE_SEARCH to keep a package out of the language
	 * tables.
	 */
	private int pkgPrivateSearch;

	public String getPkgName() {
		return pkgName;
	}

	public void setPkgName(String pkgName) {
		this.pkgName = pkgName;
	}

	public String getPkgType() {
		return pkgType;
	}

	public void setPkgType(String pkgType) {
		this.pkgType = pkgType;
	}

	public String getPkgLanguage() {
		return pkgLanguage;
	}

	public void setPkgLanguage(String pkgLanguage) {
		this.pkgLanguage = pkgLanguage;
	}

	public String getPkgSearch() {
		return pkgSearch;
	}

	public void setPkgSearch(String pkgSearch) {
		this.pkgSearch = pkgSearch;
	}

	public int getPkgSearchIcon() {
		return pkgSearchIcon;
	}

	public void setPkgSearchIcon(int pkgSearchIcon) {
		this.pkgSearchIcon = pkgSearchIcon;
	}

	public int getPkgShortName() {
		return pkgShortName;
	}

	public void setPkgShortName(int pkgShortName) {
		this.pkgShortName = pkgShortName;
	}

	public int getPkgPrivateSearch() {
		return pkgPrivateSearch;
	}

	public void setPkgPrivateSearch(int pkgPrivateSearch) {
		this.pkgPrivateSearch = pkgPrivateSearch;
	}
}
