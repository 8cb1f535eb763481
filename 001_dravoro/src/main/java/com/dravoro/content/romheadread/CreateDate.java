/*
 * Serializable holder for six short date and time fields, each with a plain getter and setter.
 * FileHead carries one as its date. Setters store any short without range checks, so a month of 13
 * or a day of 0 is kept as given.
 */
package com.dravoro.content.romheadread;

import java.io.Serializable;

public class CreateDate implements Serializable {

	/**
	 * Java serialization reads back only data written with this same id, so changing it breaks
	 * reading stored instances.
	 */
	private static final long serialVersionUID = -2910240747778471549L;
	private short wYear;
	private short wMonth;
	private short wDay;
	private short wHour;
	private short wMinute;
	private short wSecond;

	public short getWYear() {
		return wYear;
	}

	public void setWYear(short year) {
		this.wYear = year;
	}

	public short getWMonth() {
		return wMonth;
	}

	public void setWMonth(short month) {
		this.wMonth = month;
	}

	public short getWDay() {
		return wDay;
	}

	public void setWDay(short day) {
		this.wDay = day;
	}

	public short getWHour() {
		return wHour;
	}

	public void setWHour(short hour) {
		this.wHour = hour;
	}

	public short getWMinute() {
		return wMinute;
	}

	public void setWMinute(short minute) {
		this.wMinute = minute;
	}

	public short getWSecond() {
		return wSecond;
	}

	public void setWSecond(short second) {
		this.wSecond = second;
	}

}
