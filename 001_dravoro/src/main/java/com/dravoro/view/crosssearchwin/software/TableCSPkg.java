/*
 * Row holder for the cross-search package table. SoftwareUpdate fills one reused instance with a
 * package name, egn flag and path, and enable and private flags, then passes it to
 * cspkgInfoInsert.
 */
package com.dravoro.view.crosssearchwin.software;

import java.io.Serializable;

public class TableCSPkg implements Serializable {
	
	private static final long serialVersionUID = -8668615744690117691L;
	private String cspkg_name;
	private int cspkg_isEgn;
	/**
	 * Holds an absolute path, a relative "data/..." path, or "" when no single .egn file was
	 * found.
	 */
	private String cspkg_egnPath;
	private int cspkg_iscsEnable;
	/**
	 * Copied from TablePkg.getPkgPrivateSearch.
	 */
	private int cspkg_iscsPrivate;

	public String getCspkg_name() {
		return cspkg_name;
	}

	public void setCspkg_name(String cspkg_name) {
		this.cspkg_name = cspkg_name;
	}

	public int getCspkg_isEgn() {
		return cspkg_isEgn;
	}

	public void setCspkg_isEgn(int cspkg_isEgn) {
		this.cspkg_isEgn = cspkg_isEgn;
	}

	public String getCspkg_egnPath() {
		return cspkg_egnPath;
	}

	public void setCspkg_egnPath(String cspkg_egnPath) {
		this.cspkg_egnPath = cspkg_egnPath;
	}

	public int getCspkg_iscsEnable() {
		return cspkg_iscsEnable;
	}

	public void setCspkg_iscsEnable(int cspkg_iscsEnable) {
		this.cspkg_iscsEnable = cspkg_iscsEnable;
	}

	public int getCspkg_iscsPrivate() {
		return cspkg_iscsPrivate;
	}

	public void setCspkg_iscsPrivate(int cspkg_iscsPrivate) {
		this.cspkg_iscsPrivate = cspkg_iscsPrivate;
	}
}
