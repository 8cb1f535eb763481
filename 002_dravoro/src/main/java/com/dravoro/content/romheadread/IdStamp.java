package com.dravoro.content.romheadread;

import java.io.Serializable;

/**
 * <pre>
 * typedef struct _IDSTAMP_STR
{
	UINT8 byStamp[0x0C];//变长
}IDSTAMP_STR;
 * </pre>
 */
public class IdStamp implements Serializable {
	
	public IdStamp() {
		throw new RuntimeException("stub");
	}

	/**
	 * The layout fixes the stamp at 0x0C, 12 bytes, though its note marks it variable length.
	 */
	public byte[] getStamp() {
		throw new RuntimeException("stub");
	}

	public void setStamp(byte[] stamp) {
		throw new RuntimeException("stub");
	}

}
