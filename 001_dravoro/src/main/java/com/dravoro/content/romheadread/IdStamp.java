/*
 * Holds a stamp byte array, and its getter and setter share that array without copying it.
 */
package com.dravoro.content.romheadread;

import java.io.Serializable;

public class IdStamp implements Serializable{

	private static final long serialVersionUID = -5969797785684450045L;
	private byte[] Stamp;
	
	public byte[] getStamp() {
		return Stamp;
	}
	public void setStamp(byte[] stamp) {
		Stamp = stamp;
	}
}
