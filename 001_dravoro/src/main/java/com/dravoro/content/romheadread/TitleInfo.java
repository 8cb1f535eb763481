/*
 * Holds a title's file name, full and short names, language, subtype, extended attribute and
 * reserved values. Each String starts empty and each number starts at 0, so an unset field never
 * reads as null. Setters store what they are given, null included.
 */
package com.dravoro.content.romheadread;

import java.io.Serializable;

public class TitleInfo implements Serializable{
	private static final long serialVersionUID = -6211532805646973246L;
	private String  fname = "";
	private String  titlename = "";
	private String  titleshortname = "";
	/**
	 * language and subType are long, while ExtAttrib and Reserved are int.
	 */
	private long language = 0;
	private long subType = 0;
	private int ExtAttrib = 0;
	private int Reserved = 0;
	
	public String getFname() {
		return fname;
	}
	public void setFname(String fname) {
		this.fname = fname;
	}
	public String getTitlename() {
		return titlename;
	}
	public void setTitlename(String titlename) {
		this.titlename = titlename;
	}
	public String getTitleshortname() {
		return titleshortname;
	}
	public void setTitleshortname(String titleshortname) {
		this.titleshortname = titleshortname;
	}
	public long getLanguage() {
		return language;
	}
	public void setLanguage(long language) {
		this.language = language;
	}
	public long getSubType() {
		return subType;
	}
	public void setSubType(long subType) {
		this.subType = subType;
	}
	public int getExtAttrib() {
		return ExtAttrib;
	}
	public void setExtAttrib(int extAttrib) {
		ExtAttrib = extAttrib;
	}
	public int getReserved() {
		return Reserved;
	}
	public void setReserved(int reserved) {
		Reserved = reserved;
	}	
	
}
