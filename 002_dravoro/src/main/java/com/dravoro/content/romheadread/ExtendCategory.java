/*
 * Four pairs of long getters and setters on a Serializable class; with no declared
 * serialVersionUID, Java derives one from the class's structure, so changing its members breaks
 * reading older serialized objects.
 */
package com.dravoro.content.romheadread;

import java.io.Serializable;

/**
 * <pre>
 * typedef struct _DBB_EXTEND_CATEGORY
{
	UINT32 dwTotal;             //*< 条目总数                                   
	UINT32 dwMajorSearch;       //*< pattern1                                
	UINT32 dwMinorSearch;       //*< pattern2                                
	UINT32 dwReserved;          //*< Reserved                                
}DBB_EXTEND_CATEGORY;
 * </pre>
 */
public class ExtendCategory implements Serializable{

	public ExtendCategory() {
		throw new RuntimeException("stub");
	}

	/**
	 * long holds any unsigned 32-bit count up to 4294967295; a value read as a signed int converts
	 * with & 0xFFFFFFFFL, e.g. -1 gives 4294967295.
	 */
	public long getDwTotal() {
		throw new RuntimeException("stub");
	}

	public void setDwTotal(long dwTotal) {
		throw new RuntimeException("stub");
	}

	public long getDwMajorSearch() {
		throw new RuntimeException("stub");
	}

	public void setDwMajorSearch(long dwMajorSearch) {
		throw new RuntimeException("stub");
	}

	public long getDwMinorSearch() {
		throw new RuntimeException("stub");
	}

	public void setDwMinorSearch(long dwMinorSearch) {
		throw new RuntimeException("stub");
	}

	public long getDwReserved() {
		throw new RuntimeException("stub");
	}

	public void setDwReserved(long dwReserved) {
		throw new RuntimeException("stub");
	}

}
