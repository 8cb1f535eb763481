/*
 * Six pairs of short getters and setters on a Serializable class. No serialVersionUID is declared,
 * so Java derives one from the class's structure, and changing its members makes previously
 * serialized CreateDate objects unreadable.
 */
package com.dravoro.content.romheadread;

import java.io.Serializable;

/**
 * <pre>
 * typedef struct _CREATE_DATE
{
	UINT16 wYear;      		//*< year  
	UINT16 wMonth;     		//*< month 
	UINT16 wDay;       		//*< day                                    
	UINT16 wHour;           //*< hour                                   
	UINT16 wMinute;         //*< minute                                 
	UINT16 wSecond;         //*< second                                 
}CREATE_DATE;
 * </pre>
 */
public class CreateDate implements Serializable {

	public CreateDate(){
		throw new RuntimeException("stub");
	}

	/**
	 * short is signed: a stored value above 32767 comes back negative, and v & 0xFFFF restores it,
	 * e.g. -1 gives 65535.
	 */
	public short getWYear() {
		throw new RuntimeException("stub");
	}

	/**
	 * Values from 32768 to 65535 fit only after a cast to short, e.g. (short) 65535 is -1.
	 */
	public void setWYear(short wYear) {
		throw new RuntimeException("stub");
	}

	public short getWMonth() {
		throw new RuntimeException("stub");
	}

	public void setWMonth(short wMonth) {
		throw new RuntimeException("stub");
	}

	public short getWDay() {
		throw new RuntimeException("stub");
	}

	public void setWDay(short wDay) {
		throw new RuntimeException("stub");
	}

	public short getWHour() {
		throw new RuntimeException("stub");
	}

	public void setWHour(short wHour) {
		throw new RuntimeException("stub");
	}

	public short getWMinute() {
		throw new RuntimeException("stub");
	}

	public void setWMinute(short wMinute) {
		throw new RuntimeException("stub");
	}

	public short getWSecond() {
		throw new RuntimeException("stub");
	}

	public void setWSecond(short wSecond) {
		throw new RuntimeException("stub");
	}

}
