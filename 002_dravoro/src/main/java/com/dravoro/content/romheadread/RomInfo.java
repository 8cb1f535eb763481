/*
 * A Serializable class with paired getters and setters: four long pairs, three int pairs, four
 * String pairs, and one pair each for CreateDate and IdStamp. Both of those types implement
 * Serializable as well; with no declared serialVersionUID, Java derives one from the class's
 * structure, so changing its members breaks reading older serialized RomInfo objects.
 */
package com.dravoro.content.romheadread;

import java.io.Serializable;

/**
 * Rom属性类
 */
public class RomInfo implements Serializable {
	
	public RomInfo() {
		throw new RuntimeException("stub");
	}

	/**
	 * FileHead's getRomSize and getRamSize return int; an int stored here through a plain widening
	 * keeps its sign, so a negative int becomes a negative long unless masked with 0xFFFFFFFFL.
	 */
	public long getRomSize() {
		throw new RuntimeException("stub");
	}

	public void setRomSize(long romSize) {
		throw new RuntimeException("stub");
	}

	
	public long getRomSizeH() {
		throw new RuntimeException("stub");
	}

	public void setRomSizeH(long romSizeH) {
		throw new RuntimeException("stub");
	}

	public long getRamSize() {
		throw new RuntimeException("stub");
	}

	public void setRamSize(long ramSize) {
		throw new RuntimeException("stub");
	}

	public long getFlashSize() {
		throw new RuntimeException("stub");
	}

	public void setFlashSize(long flashSize) {
		throw new RuntimeException("stub");
	}

	public int getLanguage() {
		throw new RuntimeException("stub");
	}

	public void setLanguage(int language) {
		throw new RuntimeException("stub");
	}

	/**
	 * Same int type as FileHead's getCheckSum and getPatcheckSum, so these values copy across
	 * without conversion.
	 */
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

	public CreateDate getDate() {
		throw new RuntimeException("stub");
	}

	public void setDate(CreateDate date) {
		throw new RuntimeException("stub");
	}

	public String getCopyright() {
		throw new RuntimeException("stub");
	}

	public void setCopyright(String copyright) {
		throw new RuntimeException("stub");
	}

	public String getVersion() {
		throw new RuntimeException("stub");
	}

	public void setVersion(String version) {
		throw new RuntimeException("stub");
	}

	public String getSdkVersion() {
		throw new RuntimeException("stub");
	}

	public void setSdkVersion(String sdkVersion) {
		throw new RuntimeException("stub");
	}

	public String getFilename() {
		throw new RuntimeException("stub");
	}

	public void setFilename(String filename) {
		throw new RuntimeException("stub");
	}

	public IdStamp getIdstamp() {
		throw new RuntimeException("stub");
	}

	public void setIdstamp(IdStamp idstamp) {
		throw new RuntimeException("stub");
	}

}
