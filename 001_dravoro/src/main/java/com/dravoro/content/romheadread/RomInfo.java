package com.dravoro.content.romheadread;

import java.io.Serializable;

/**
 * Rom版本相关信息类,主要存放关于Rom size, ram size, flash size,
 * language, checksum, version number, date, copyright, sdk version 等信息。
 *
 */
public class RomInfo implements Serializable {

	private static final long serialVersionUID = 4928903040376038092L;
	private long romSize = 0;
	private long romSizeH = 0;
	private long ramSize = 0;
	private long flashSize = 0;
	private int language = 0;
	private int checkSum = 0;
	private int patcheckSum = 0;
	/**
	 * getDate returns this live object, so changing it changes this RomInfo.
	 */
	private CreateDate date = new CreateDate();
	private String copyright;
	private String version;
	private String sdkVersion;
	private String filename;
	private IdStamp idstamp;
	
	public RomInfo(){
		date.setWDay((short)0);
		date.setWHour((short)0);
		date.setWMinute((short)0);
		date.setWMonth((short)0);
		date.setWSecond((short)0);
		date.setWYear((short)0);
		copyright = "";
		version = "";
		sdkVersion = "";
		filename = "";
		idstamp = new IdStamp();
		// The stamp starts as a zero-length array rather than null, so callers can read its length
		// right away.
		idstamp.setStamp(new byte[0]);
	}
	
	public long getRomSize() {
		return romSize;
	}
	public void setRomSize(long romSize) {
		this.romSize = romSize;
	}
	public long getRomSizeH() {
		return romSizeH;
	}
	public void setRomSizeH(long romSizeH) {
		this.romSizeH = romSizeH;
	}
	public long getRamSize() {
		return ramSize;
	}
	public void setRamSize(long ramSize) {
		this.ramSize = ramSize;
	}
	public long getFlashSize() {
		return flashSize;
	}
	public void setFlashSize(long flashSize) {
		this.flashSize = flashSize;
	}
	public int getLanguage() {
		return language;
	}
	public void setLanguage(int language) {
		this.language = language;
	}
	public int getCheckSum() {
		return checkSum;
	}
	public void setCheckSum(int checkSum) {
		this.checkSum = checkSum;
	}
	public int getPatcheckSum() {
		return patcheckSum;
	}
	public void setPatcheckSum(int patcheckSum) {
		this.patcheckSum = patcheckSum;
	}
	public CreateDate getDate() {
		return date;
	}
	/**
	 * Replaces the whole date object, and passing null makes getDate return null.
	 */
	public void setDate(CreateDate date) {
		this.date = date;
	}
	public String getCopyright() {
		return copyright;
	}
	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}

	public String getSdkVersion() {
		return sdkVersion;
	}

	public void setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String fileName) {
		this.filename = fileName;
	}

	public IdStamp getIdstamp() {
		return idstamp;
	}

	public void setIdstamp(IdStamp idstamp) {
		this.idstamp = idstamp;
	}
	
}
