/*
 * Loads a native library from the first existing path in a short list and exposes its native
 * file-reading, seek and platform-check functions. The constructor picks the list, isLibLoad
 * reports whether loading happened, and initDecode builds a decode object from the stored package
 * name. Native methods can only be called after a successful load.
 */
package com.dravoro.view.crosssearchwin.rwlib;

import com.dravoro.util.decode.decode;

import java.io.File;

public class NativeRW {
	/**
	 * Passed as whence to setPointer; the values 0, 1 and 2 follow the C fseek convention.
	 */
	public static final char SEEK_SET = 0;
	public static final char SEEK_CUR = 1;
	public static final char SEEK_END = 2;
	
	private String pkgName;
	native public boolean open(String filename);
	native public void close();
	native public void setPointer(int offset, char whence);
	native public void get(byte[] buf, int len);
	native public long getPointer();
	native public void get(byte[] buf, int offset, int len);
	native public boolean isPlatformValid();
	native public String getCommonalityDir();
	native private void killProcess();
	
	public decode mDecode;
	
	private boolean isLibLoadSuccess;
	String[] path = new String[0];
	public NativeRW () {
		path = new String[] {
                "/data/data/com.dravoro.app.retrievaldict/lib/librwlib.so",
                "/system/lib/librwlib.so" 
		};
		// An empty package name later makes initDecode use the no-argument decode constructor.
		loadLib("");
	}
	
	public NativeRW (String pkgName) {
		path = new String[] {
                "/data/data/" + pkgName + "/lib/librwlib.so",
                "/system/lib/librwlib.so" 
		};
		loadLib(pkgName);
	}
	
	/**
	 * Tries paths in order, and the first existing file wins; if none exist, the last iteration
	 * records false. System.load throws UnsatisfiedLinkError if the file cannot be loaded.
	 */
	private void loadLib(String pkgName) {
		this.pkgName = pkgName;
		File file;
		for (int i = 0 ; i < path.length; i ++) {
			file = new File(path[i]);
			if (file != null && file.exists()) {
		        System.load(path[i]);
		        isLibLoadSuccess = true;
				break;
			} else if (i == path.length - 1) {
				isLibLoadSuccess = false;
			}
		}
	}
	
	public void initDecode() {
		// Null and "" are both treated as no package name.
		if (this.pkgName != null && !this.pkgName.equals("")) {
			mDecode = new decode(this.pkgName);
		} else {
			mDecode = new decode();
		}
	}
	
	public boolean isLibLoad() {
		return isLibLoadSuccess;
	}
}
