/*
 * A Serializable class with paired getters and setters: twelve int pairs, twelve long pairs, and
 * one pair each for a CreateDate, an IdStamp and an int[] reserved array. CreateDate and IdStamp
 * both implement Serializable as well. With no declared serialVersionUID, Java derives one from
 * the class's structure, so adding, removing or retyping a member makes earlier serialized
 * FileHead objects unreadable.
 */
package com.dravoro.content.romheadread;

import java.io.Serializable;

/**
 * <pre>
 * typedef struct _DBB_FILE_HEAD
{
	UINT32 unMagic;                                   0x04 
	UINT32 unSize;                                    0x08 
	UINT32 unType;                                    0x0C 
	UINT32 unCheckSum;                                0x10 
	UINT32 unPatCheckSum;                             0x14 
	UINT32 unAppID;                                   0x18 
	UINT32 unLanID;                                   0x1C 
	UINT32 unOptPartSize;							  0x20 
	CREATE_DATE	stFileCreateDate;                     0x2C 
	UINT32   unReqRomSize;                            0x30 
	UINT32   unReqRamSize;                            0x34 
	UINT32   dwFileNameOffset;                        0x38 
	UINT32   dwCopyrightOffset;                       0x3C 
	UINT32   dwIconOffset;                            0x40 
	UINT32   dwVersionOffset;                         0x44 
	UINT32   dwDataTableOffset;                       0x48 
	UINT32   dwSDKVersionNumberOffset;                0x4C 
	IDSTAMP_STR    stIdstamp;                         0x58 
	UINT32   dwExtCategoryOffset;                     0x5C  DBB_EXTEND_CATEGORY_TABLE
	UINT32		dwFlashSize;					      0x60
	UINT32		dwFileAttribute;					  0x64
	UINT32		dwExtendAttribute;					  0x68
	UINT32		dwExtNameOffset;					  0x6C DBB_QBL_EXTEND_NAME 
	UINT32		dwSecurityID;						  0x70
	UINT32		dwLanguageID;						  0x74
	UINT32		dwSubFileType;						  0x78
	UINT32   dwReserved[29];                          0xF8  Reserved                                
}RMIF_FILE_HEAD, *PRMIF_FILE_HEAD,DBB_FILE_HEAD;
 * </pre>
 */
public class FileHead implements Serializable {

	public FileHead() {
		throw new RuntimeException("stub");
	}

	/**
	 * int is signed: a 32-bit word above 2147483647 reads negative; Integer.toUnsignedLong(v) or v
	 * & 0xFFFFFFFFL gives the unsigned value, e.g. -1 becomes 4294967295. The same holds for every
	 * int accessor here.
	 */
	public int getMagic() {
		throw new RuntimeException("stub");
	}

	public void setMagic(int magic) {
		throw new RuntimeException("stub");
	}

	public int getSize() {
		throw new RuntimeException("stub");
	}

	public void setSize(int size) {
		throw new RuntimeException("stub");
	}

	public int getType() {
		throw new RuntimeException("stub");
	}

	public void setType(int type) {
		throw new RuntimeException("stub");
	}

	public int getCheckSum() {
		throw new RuntimeException("stub");
	}

	public void setCheckSum(int checkSum) {
		throw new RuntimeException("stub");
	}

	public int getPatcheckSum() {
		throw new RuntimeException("stub");
	}

	public void setPatcheckSum(int patcheckSum) {
		throw new RuntimeException("stub");
	}

	public int getAppID() {
		throw new RuntimeException("stub");
	}

	public void setAppID(int appID) {
		throw new RuntimeException("stub");
	}

	/**
	 * getLanguageID is int while getLanguageIDExt is long; RomInfo's getLanguage is int.
	 */
	public int getLanguageID() {
		throw new RuntimeException("stub");
	}

	public void setLanguageID(int languageID) {
		throw new RuntimeException("stub");
	}

	public int getOptionalSize() {
		throw new RuntimeException("stub");
	}

	public void setOptionalSize(int optionalSize) {
		throw new RuntimeException("stub");
	}

	/**
	 * Takes and returns a CreateDate whose six parts are shorts, each signed in the same way.
	 */
	public CreateDate getDate() {
		throw new RuntimeException("stub");
	}

	public void setDate(CreateDate date) {
		throw new RuntimeException("stub");
	}

	/**
	 * romSize and ramSize are int here, while RomInfo's getRomSize and getRamSize return long;
	 * moving a value across needs the unsigned widening above rather than a plain assignment,
	 * which keeps the sign.
	 */
	public int getRomSize() {
		throw new RuntimeException("stub");
	}

	public void setRomSize(int romSize) {
		throw new RuntimeException("stub");
	}

	public int getRamSize() {
		throw new RuntimeException("stub");
	}

	public void setRamSize(int ramSize) {
		throw new RuntimeException("stub");
	}

	/**
	 * The long accessors carry the full unsigned 32-bit range directly, so an int field mixed into
	 * long arithmetic with them should go through the mask above first, or a negative value will
	 * sign-extend.
	 */
	public long getFileNameOffset() {
		throw new RuntimeException("stub");
	}

	public void setFileNameOffset(long fileNameOffset) {
		throw new RuntimeException("stub");
	}

	public long getCopyrightOffset() {
		throw new RuntimeException("stub");
	}

	public void setCopyrightOffset(long copyrightOffset) {
		throw new RuntimeException("stub");
	}

	public long getIconOffset() {
		throw new RuntimeException("stub");
	}

	public void setIconOffset(long iconOffset) {
		throw new RuntimeException("stub");
	}

	public long getVersionOffset() {
		throw new RuntimeException("stub");
	}

	public void setVersionOffset(long versionOffset) {
		throw new RuntimeException("stub");
	}

	public long getDataTableOffset() {
		throw new RuntimeException("stub");
	}

	public void setDataTableOffset(long dataTableOffset) {
		throw new RuntimeException("stub");
	}

	public long getSDKVersionOffset() {
		throw new RuntimeException("stub");
	}

	public void setSDKVersionOffset(long sDKVersionOffset) {
		throw new RuntimeException("stub");
	}

	/**
	 * IdStamp exposes its content only as a byte[] through getStamp and setStamp.
	 */
	public IdStamp getIDStamp() {
		throw new RuntimeException("stub");
	}

	public void setIDStamp(IdStamp iDStamp) {
		throw new RuntimeException("stub");
	}

	public long getCategoryOffset() {
		throw new RuntimeException("stub");
	}

	public void setCategoryOffset(long categoryOffset) {
		throw new RuntimeException("stub");
	}

	/**
	 * getFlashSize is long here and in RomInfo, so the value copies across unchanged.
	 */
	public long getFlashSize() {
		throw new RuntimeException("stub");
	}

	public void setFlashSize(long flashSize) {
		throw new RuntimeException("stub");
	}

	/**
	 * Unlike the long accessors around them, getAttrib and getExtAttrib use int, so bit tests
	 * against them need int masks or the unsigned widening above.
	 */
	public int getAttrib() {
		throw new RuntimeException("stub");
	}

	public void setAttrib(int attrib) {
		throw new RuntimeException("stub");
	}

	public int getExtAttrib() {
		throw new RuntimeException("stub");
	}

	public void setExtAttrib(int extAttrib) {
		throw new RuntimeException("stub");
	}

	public long getExtNameOffset() {
		throw new RuntimeException("stub");
	}

	public void setExtNameOffset(long extNameOffset) {
		throw new RuntimeException("stub");
	}

	public long getSecurityID() {
		throw new RuntimeException("stub");
	}

	public void setSecurityID(long securityID) {
		throw new RuntimeException("stub");
	}

	public long getLanguageIDExt() {
		throw new RuntimeException("stub");
	}

	public void setLanguageIDExt(long languageIDExt) {
		throw new RuntimeException("stub");
	}

	public long getSubType() {
		throw new RuntimeException("stub");
	}

	public void setSubType(long subType) {
		throw new RuntimeException("stub");
	}

	/**
	 * Takes and returns an int[], so each element follows the signed-int rule above.
	 */
	public int[] getReserved() {
		throw new RuntimeException("stub");
	}

	public void setReserved(int[] reserved) {
		throw new RuntimeException("stub");
	}

}
