package com.dravoro.content.romheadread;

import java.io.Serializable;

/**
 * <pre>
 * typedef struct _DBB_QBL_EXTEND_NAME 
{
	UINT32 dwMajorLangID;       //*< Major Language IDs   
	UINT32 dwMinorLangID;       //*< Minor Language IDs                                   
	UINT32 dwOffset;            //*< Image file offset                                
	UINT32 dwOffset2;           //*< Second Image file offset                                
	UINT32 dwReserved[6];       //*< Reserved                                
}DBB_QBL_EXTEND_NAME;
 * </pre>
 */
public class ExtendName implements Serializable {

	/**
	 * The UINT32 fields are held in long, so the full 0 to 4294967295 range fits without masking.
	 */
	private long dwMajorLangID;
	private long dwMinorLangID;
	private long dwOffset;
	private long dwOffset2;
	/**
	 * The layout reserves six UINT32 words, so an array of length 6 matches it. dwOffset and
	 * dwOffset2 are two separate image offsets.
	 */
	private long[] dwReserved = new long[6];

	public ExtendName() {
	}

	public long getDwMajorLangID() {
		return dwMajorLangID;
	}

	public void setDwMajorLangID(long dwMajorLangID) {
		this.dwMajorLangID = dwMajorLangID;
	}

	public long getDwMinorLangID() {
		return dwMinorLangID;
	}

	public void setDwMinorLangID(long dwMinorLangID) {
		this.dwMinorLangID = dwMinorLangID;
	}

	public long getDwOffset() {
		return dwOffset;
	}

	public void setDwOffset(long dwOffset) {
		this.dwOffset = dwOffset;
	}

	public long getDwOffset2() {
		return dwOffset2;
	}

	public void setDwOffset2(long dwOffset2) {
		this.dwOffset2 = dwOffset2;
	}

	public long[] getDwReserved() {
		return dwReserved;
	}

	public void setDwReserved(long[] dwReserved) {
		this.dwReserved = dwReserved;
	}
}
