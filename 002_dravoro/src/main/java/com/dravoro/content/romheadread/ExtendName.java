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
	public ExtendName() {
		throw new RuntimeException("stub");
	}

	public long getDwMajorLangID() {
		throw new RuntimeException("stub");
	}

	public void setDwMajorLangID(long dwMajorLangID) {
		throw new RuntimeException("stub");
	}

	public long getDwMinorLangID() {
		throw new RuntimeException("stub");
	}

	public void setDwMinorLangID(long dwMinorLangID) {
		throw new RuntimeException("stub");
	}

	public long getDwOffset() {
		throw new RuntimeException("stub");
	}

	public void setDwOffset(long dwOffset) {
		throw new RuntimeException("stub");
	}

	public long getDwOffset2() {
		throw new RuntimeException("stub");
	}

	public void setDwOffset2(long dwOffset2) {
		throw new RuntimeException("stub");
	}

	/**
	 * The layout reserves six UINT32 words, so an array of length 6 matches it. dwOffset and
	 * dwOffset2 are two separate image offsets.
	 */
	public long[] getDwReserved() {
		throw new RuntimeException("stub");
	}

	public void setDwReserved(long[] dwReserved) {
		throw new RuntimeException("stub");
	}

}
