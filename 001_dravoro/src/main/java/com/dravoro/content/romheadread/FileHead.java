/*
 * Serializable header record made of int fields, long offsets and identifiers, nested CreateDate
 * and IdStamp objects, and a Reserved int array. Each field has a getter and setter pair that
 * stores or returns the value or reference exactly as given. Nothing here parses, checks or
 * derives a value; whatever fills the header through the setters decides every field. Because the
 * nested objects and the array are returned as references, changing them through a getter changes
 * this header too.
 */
package com.dravoro.content.romheadread;

import java.io.Serializable;

public class FileHead implements Serializable {

	/**
	 * Serialized headers can be read back only while this id and compatible field types are kept.
	 */
	private static final long serialVersionUID = 4471869570564479106L;
	/**
	 * Fields keep capitalized names. The getter and setter names are built from them and must
	 * change together.
	 */
	private int Magic;
	private int Size;
	private int Type;
	private int CheckSum;
	private int PatcheckSum;
	private int AppID;
	private int LanguageID;
	private int OptionalSize;
	/**
	 * Null until setDate is called. getDate returns the same CreateDate object, not a copy.
	 */
	private CreateDate Date;
	private int RomSize;
	private int RamSize;
	/**
	 * The offsets are long while the sizes are int. A value above Integer.MAX_VALUE can be stored
	 * only in the long fields.
	 */
	private long FileNameOffset;
	private long CopyrightOffset;
	private long IconOffset;
	private long VersionOffset;
	private long DataTableOffset;
	private long SDKVersionOffset;
	/**
	 * Null until set. getIDStamp returns the stored object itself.
	 */
	private IdStamp IDStamp;
	private long CategoryOffset;
	private long FlashSize;
	private int Attrib;
	private int ExtAttrib;
	private long ExtNameOffset;
	private long SecurityID;
	private long LanguageIDExt;
	private long SubType;
	/**
	 * Null until set, with no length enforced. getReserved returns this same array, so writes by a
	 * caller show up here.
	 */
	private int[] Reserved;

	public int getMagic() {
		return Magic;
	}

	public void setMagic(int magic) {
		this.Magic = magic;
	}

	public int getSize() {
		return Size;
	}

	public void setSize(int size) {
		this.Size = size;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		this.Type = type;
	}

	public int getCheckSum() {
		return CheckSum;
	}

	public void setCheckSum(int checkSum) {
		this.CheckSum = checkSum;
	}

	public int getPatcheckSum() {
		return PatcheckSum;
	}

	public void setPatcheckSum(int patcheckSum) {
		this.PatcheckSum = patcheckSum;
	}

	public int getAppID() {
		return AppID;
	}

	public void setAppID(int appID) {
		this.AppID = appID;
	}

	public int getLanguageID() {
		return LanguageID;
	}

	public void setLanguageID(int languageID) {
		this.LanguageID = languageID;
	}

	public int getOptionalSize() {
		return OptionalSize;
	}

	public void setOptionalSize(int optionalSize) {
		this.OptionalSize = optionalSize;
	}

	public CreateDate getDate() {
		return Date;
	}

	public void setDate(CreateDate date) {
		this.Date = date;
	}

	public int getRomSize() {
		return RomSize;
	}

	public void setRomSize(int romSize) {
		this.RomSize = romSize;
	}

	public int getRamSize() {
		return RamSize;
	}

	public void setRamSize(int ramSize) {
		this.RamSize = ramSize;
	}

	public long getFileNameOffset() {
		return FileNameOffset;
	}

	public void setFileNameOffset(long fileNameOffset) {
		this.FileNameOffset = fileNameOffset;
	}

	public long getCopyrightOffset() {
		return CopyrightOffset;
	}

	public void setCopyrightOffset(long copyrightOffset) {
		this.CopyrightOffset = copyrightOffset;
	}

	public long getIconOffset() {
		return IconOffset;
	}

	public void setIconOffset(long iconOffset) {
		this.IconOffset = iconOffset;
	}

	public long getVersionOffset() {
		return VersionOffset;
	}

	public void setVersionOffset(long versionOffset) {
		this.VersionOffset = versionOffset;
	}

	public long getDataTableOffset() {
		return DataTableOffset;
	}

	public void setDataTableOffset(long dataTableOffset) {
		this.DataTableOffset = dataTableOffset;
	}

	public long getSDKVersionOffset() {
		return SDKVersionOffset;
	}

	public void setSDKVersionOffset(long sdkVersionOffset) {
		this.SDKVersionOffset = sdkVersionOffset;
	}

	public IdStamp getIDStamp() {
		return IDStamp;
	}

	public void setIDStamp(IdStamp iDStamp) {
		this.IDStamp = iDStamp;
	}

	public long getCategoryOffset() {
		return CategoryOffset;
	}

	public void setCategoryOffset(long categoryOffset) {
		this.CategoryOffset = categoryOffset;
	}

	public long getFlashSize() {
		return FlashSize;
	}

	public void setFlashSize(long flashSize) {
		this.FlashSize = flashSize;
	}

	public int getAttrib() {
		return Attrib;
	}

	public void setAttrib(int attrib) {
		this.Attrib = attrib;
	}

	public int getExtAttrib() {
		return ExtAttrib;
	}

	public void setExtAttrib(int extAttrib) {
		this.ExtAttrib = extAttrib;
	}

	public long getExtNameOffset() {
		return ExtNameOffset;
	}

	public void setExtNameOffset(long extNameOffset) {
		this.ExtNameOffset = extNameOffset;
	}

	public long getSecurityID() {
		return SecurityID;
	}

	public void setSecurityID(long securityID) {
		this.SecurityID = securityID;
	}

	public long getLanguageIDExt() {
		return LanguageIDExt;
	}

	public void setLanguageIDExt(long languageIDExt) {
		this.LanguageIDExt = languageIDExt;
	}

	public long getSubType() {
		return SubType;
	}

	public void setSubType(long subType) {
		this.SubType = subType;
	}

	public int[] getReserved() {
		return Reserved;
	}

	public void setReserved(int[] reserved) {
		this.Reserved = reserved;
	}
}
