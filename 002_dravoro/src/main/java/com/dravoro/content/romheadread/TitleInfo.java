/*
 * Serializable bean with a getter and setter for each of three strings (fname, titlename,
 * titleshortname), two longs (language, subType) and two ints (extAttrib, reserved); RomSpecHead's
 * title loaders return it. No serialVersionUID is declared, so Java serialization derives one from
 * the class shape, and adding or changing members makes previously serialized objects unreadable.
 */
package com.dravoro.content.romheadread;

import java.io.Serializable;

public class TitleInfo implements Serializable {

	public TitleInfo() {
		throw new RuntimeException("stub");
	}

	public String getFname() {
		throw new RuntimeException("stub");
	}

	public void setFname(String fname) {
		throw new RuntimeException("stub");
	}

	public String getTitlename() {
		throw new RuntimeException("stub");
	}

	public void setTitlename(String titlename) {
		throw new RuntimeException("stub");
	}

	public String getTitleshortname() {
		throw new RuntimeException("stub");
	}

	public void setTitleshortname(String titleshortname) {
		throw new RuntimeException("stub");
	}

	/**
	 * A long, the same type getCrossSearchLan takes, wide enough for every RomSpecHead LANG_*
	 * flag.
	 */
	public long getLanguage() {
		throw new RuntimeException("stub");
	}

	public void setLanguage(long language) {
		throw new RuntimeException("stub");
	}

	public long getSubType() {
		throw new RuntimeException("stub");
	}

	public void setSubType(long subType) {
		throw new RuntimeException("stub");
	}

	public int getExtAttrib() {
		throw new RuntimeException("stub");
	}

	public void setExtAttrib(int extAttrib) {
		throw new RuntimeException("stub");
	}

	public int getReserved() {
		throw new RuntimeException("stub");
	}

	public void setReserved(int reserved) {
		throw new RuntimeException("stub");
	}
}
