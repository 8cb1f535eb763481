/*
 * Reads little-endian numbers, arrays and UTF-16 strings at byte offsets from one of two sources,
 * chosen by which constructor made the instance. The methods ending in BDD go through
 * BestaDataDecoder: call initBDD with a key, then openFileBDD, then the getters, then deInitBDD or
 * close(1). The other getters go through APKFileHelper: call openDataFile, then the getters, then
 * closeDataFile or close(0). Every getter moves one shared read pointer, the array readers seek
 * once and then read entries back to back, and TranslateHelper turns the bytes into values.
 */
package com.dravoro.content.romheadread;

import android.content.Context;

import com.dravoro.content.data.decoder.BestaDataDecoder;

public class FileProcessHelper{
	private APKFileHelper apkFileHelper;//从APK中读取数据的辅助类
	/**
	 * Each APK getter reads data right after readFileVoid, taking that read's bytes from it, so
	 * the bytes of one read are only valid until the next.
	 */
	private APKFileHelper.APKFile apkFile;//用于存储读取的数据
	private BestaDataDecoder bestaDataDecoder;//从动态库中读取数据的辅助类
	
	/**
	 * Leaves bestaDataDecoder null, so only the methods without the BDD suffix can be used on this
	 * instance.
	 */
	public FileProcessHelper(Context c){
		apkFileHelper = APKFileHelper.getInstance();
		apkFileHelper.setContext(c);
	}
	
	/**
	 * Leaves apkFileHelper and apkFile null, so only the BDD methods can be used on this instance.
	 */
	public FileProcessHelper(){
		bestaDataDecoder = new BestaDataDecoder();
	}

	public boolean initBDD(String keyString){
		return bestaDataDecoder.init(keyString);
	}
	
	public boolean openFileBDD(String path){
		boolean isSuccess = bestaDataDecoder.open(path);
		if(!isSuccess){
			bestaDataDecoder.deinit();//打开失败则反初始化
		}
		return isSuccess;
	}

	public void deInitBDD(){
		bestaDataDecoder.deinit();
	}

	//从文件中读取长度为length的byte数组，position小于0时从当前位置读取
	public byte[] getData(long position,int length){
		// A length of 0 gives an empty array, and a negative length throws
		// NegativeArraySizeException before the pointer moves.
		byte[] ret = new byte[length];
		// The position is narrowed to int before seeking, and the second argument is 0 in every
		// call in this class.
		if(position>=0){
			bestaDataDecoder.setPointer((int)position,0);
		}
		bestaDataDecoder.get(ret, length);
		return ret;
	}
	
	//读取宽字符字符串内容  /wStrLen 字符串长度 /flag为是否为规定长度，1 为w字符串未定长 ，其他为定长
	public String getStringBDD(long position,int wStrLen,int flag){
		// Returns before seeking, so a non-positive length leaves the read pointer where it was.
		if(wStrLen<=0){
			return "";
		}
		char[] data;
		byte[] readByte;
		if(flag==1){
			StringBuffer stringBuffer = new StringBuffer();
			int count = 0;
			char readChar = '\0';
			// Seeks once, and each getData(-1, 2) below then takes the next two bytes.
			bestaDataDecoder.setPointer((int)position,0);
			//数组分配的默认不固定长度，以结束符0 截止
			for (int i=0; i<wStrLen; i++){
				byte[] temp = getData(-1, 2);
				// The byte at the higher offset is passed as the high byte, so chars are
				// little-endian UTF-16: the bytes 41 00 give 'A'.
				readChar = TranslateHelper.bytesToChar(temp[1],temp[0]);
				// With bytes 41 00 42 00 00 00 and a wStrLen of 5, the result is "AB" and 6 bytes
				// are consumed, so the pointer ends past the terminator; with no terminator,
				// exactly wStrLen chars are read.
				if(readChar=='\0')break;
				stringBuffer.append(readChar);
				count++;
			}
			if(count==0)return "";
			return stringBuffer.toString();
		}
		// Any flag other than 1 reads exactly wStrLen chars and keeps any zero chars inside the
		// string.
		data = new char[wStrLen];
		//先读取所需要的字节
		readByte = getData(position, wStrLen*2);
		for (int i = 0; i < data.length; i++) {
			data[i] = TranslateHelper.bytesToChar(readByte[i*2+1],readByte[i*2]);			
		} 
		return new String(data);
	}
	
	//取得字符串数组 startOffset为数据的初始offset ，wStrLenArray为长度数组
	public String[] getStringArrayBDD(int startOffset,int []wStrLenArray){
		String[] ret = new String[wStrLenArray.length];
		for(int i=0;i<ret.length;i++){
			ret[i] = "";
		}
		bestaDataDecoder.setPointer(startOffset ,0);
		for(int i=0;i<ret.length;i++){
			// Each entry takes (length+1)*2 bytes, including a two-byte terminator, so a length of
			// 3 reads 8 bytes. Entries are read back to back from startOffset, as two-byte chars,
			// low byte first, without the terminator.
			byte[] readByte = getData(-1,(wStrLenArray[i]+1)*2);
			char[] data = new char[wStrLenArray[i]];
			for (int j = 0; j < data.length; j++) {
				data[j] = TranslateHelper.bytesToChar(readByte[j*2+1],readByte[j*2]);
			}
			ret[i] = new String(data);
		}
		return ret;
	}
	
	//取得单个byte
	public byte getByteBDD(int startOffset){
		// Reads the byte at startOffset and leaves the pointer one byte further on.
		return getData(startOffset,1)[0];
	}

	//取得byte数组
	public byte[] getByteArrayBDD(int startOffset,int arrayLen){
		return getData(startOffset,arrayLen);
	}
	
	//取得单个int
	public int getIntBDD(int startOffset){
		int ret = 0;
		// bytesToInt reverses the four bytes before combining them, so the file's bytes 01 00 00
		// 00 give 1.
		ret = TranslateHelper.bytesToInt(getData(startOffset,4));
		return ret;
	}
	
	//取得单个无符号int
	public long getUnSignedIntBDD(long position){
		long ret = 0;
		// The value is masked to 32 bits, so the bytes FF FF FF FF give 4294967295 rather than -1.
		ret = TranslateHelper.bytesToUnSignedInt(getData(position,4));
		return ret;
	}

	//取得单个short
	public short getShortBDD(int startOffset){	
		short ret = 0;
		// Little-endian: the bytes 34 12 give 0x1234, and FF FF gives -1.
		ret = TranslateHelper.bytesToShort(getData(startOffset, 2));
		return ret;
	}

	//取得单个无符号short 
	public int getUnSignedShortBDD(int startOffset){
		int ret = 0;
		// The bytes FF FF give 65535.
		ret = TranslateHelper.bytesToUnSignedShort(getData(startOffset, 2));
		return ret;
	}

	//取得int数组
	public int[] getIntArrayBDD(int startOffset, int arrayLen){
		int[] ret = new int[arrayLen];
		for(int i=0;i<ret.length;i++){
			ret[i] = 0;
		}
		// With an arrayLen of 3, twelve bytes are read after this single seek; an arrayLen of 0
		// still seeks but returns an empty array.
		bestaDataDecoder.setPointer(startOffset, 0);
		for(int i=0;i<ret.length;i++){
			ret[i] = TranslateHelper.bytesToInt(getData(-1, 4));
		}
		return ret;
	}

	//取得无符号int数组
	public long[] getUnSignedIntArrayBDD(long position, int arrayLen){
		long[] ret = new long[arrayLen];
		for(int i=0;i<ret.length;i++){
			ret[i] = 0;
		}
		bestaDataDecoder.setPointer((int)position, 0);
		for(int i=0;i<ret.length;i++){
			ret[i] = TranslateHelper.bytesToUnSignedInt(getData(-1, 4));
		}
		return ret;
	}

	//取得short数组
	public short[] getShortArrayBDD(int startOffset, int arrayLen){
		short[] ret = new short[arrayLen];
		for(int i=0;i<ret.length;i++){
			ret[i] = 0;
		}
		bestaDataDecoder.setPointer(startOffset, 0);
		for(int i=0;i<ret.length;i++){
			ret[i] = TranslateHelper.bytesToShort(getData(-1, 2));
		}
		return ret;
	}
	
	//取得无符号short数组
	public int[] getUnSignedShortArrayBDD(int startOffset, int arrayLen){
		int[] ret = new int[arrayLen];
		for(int i=0;i<ret.length;i++){
			ret[i] = 0;
		}
		bestaDataDecoder.setPointer(startOffset, 0);
		for(int i=0;i<ret.length;i++){
			ret[i] = TranslateHelper.bytesToUnSignedShort(getData(-1, 2));
		}
		return ret;
	}
	
	//读取宽字符字符串内容  /wStrLen 字符串长度 /flag为是否为规定长度，1 为w字符串未定长 ，其他为定长
	public String getString(long position,int wStrLen,int flag){
		String ret = "";
		int maxStrLen = 0;
		int count = 0;
		// Terminated mode makes two passes: it first counts chars up to a zero char or wStrLen,
		// then seeks back and rereads that many in one block.
		if(flag==1){
			maxStrLen = wStrLen;
			apkFileHelper.seekFileLong(apkFile, position);
			//数组分配的默认不固定长度，以结束符0 截止
			char readChar = '\0';
			for (int i=0; i<maxStrLen; i++){
				apkFileHelper.readFileVoid(apkFile, 2);
				// Uses the two bytes just read into apkFile.data, low byte first.
				readChar = TranslateHelper.bytesToChar(apkFile.data[1],apkFile.data[0]);
				if(readChar=='\0')break;
				count++;
				
			}
			if(count==0){
				return "";
			}
			// With bytes 41 00 42 00 00 00 and a wStrLen of 5, count is 2, so 4 bytes are reread
			// and the pointer ends before the terminator, unlike getStringBDD.
			wStrLen = count;//设置现在需要读取的长度
		}
		// In fixed mode, a wStrLen of 0 gives "" and a negative one throws
		// NegativeArraySizeException here.
		char[] data = new char[wStrLen];
		apkFileHelper.seekFileLong(apkFile, position);
		apkFileHelper.readFileVoid(apkFile, wStrLen*2);
		for (int i = 0; i < data.length; i++) {
			data[i] = TranslateHelper.bytesToChar(apkFile.data[i*2+1],apkFile.data[i*2]);			
		} 
		ret = new String(data);
		return ret;
	}
	
	//取得字符串数组 startOffset为数据的初始offset ，wStrLenArray为长度数组
	public String[] getStringArray(int startOffset,int []wStrLenArray){
		String[] ret = new String[wStrLenArray.length];
		for(int i=0;i<ret.length;i++){
			ret[i] = "";
		}
		apkFileHelper.seekFileLong(apkFile, startOffset);
		for(int i=0;i<ret.length;i++){
			// Each entry takes exactly length*2 bytes, with no terminator gap between entries as
			// getStringArrayBDD assumes.
			apkFileHelper.readFileVoid(apkFile, wStrLenArray[i]*2);
			apkFileHelper.seekFileLong(apkFile, apkFile.position);
			char[] data = new char[wStrLenArray[i]];
			for (int j = 0; j < data.length; j++) {
				data[j] = TranslateHelper.bytesToChar(apkFile.data[j*2+1],apkFile.data[j*2]);			
			} 
			ret[i] = new String(data);
		}
		return ret;
	}

	//取得单个byte
	public byte getByte(int startOffset){
		byte ret = 0;
		apkFileHelper.seekFileLong(apkFile, startOffset);
		apkFileHelper.readFileVoid(apkFile, 1);
		ret = apkFile.data[0];
		return ret;
	}

	//取得byte数组
	public byte[] getByteArray(int startOffset,int arrayLen){
		byte[] ret = new byte[arrayLen];
		for(int i=0;i<ret.length;i++){
			ret[i] = 0;
		}
		apkFileHelper.seekFileLong(apkFile, startOffset);
		for(int i=0;i<ret.length;i++){
			// Reads one byte per call, so arrayLen bytes take arrayLen reads.
			apkFileHelper.readFileVoid(apkFile, 1);
			ret[i] = apkFile.data[0];
		}
		return ret;
	}

	//取得单个int
	public int getInt(int startOffset){
		int ret = 0;
		apkFileHelper.seekFileLong(apkFile, startOffset);
		apkFileHelper.readFileVoid(apkFile, 4);
		// bytesToInt reverses apkFile.data in place, so after this the buffer no longer holds the
		// bytes in file order.
		ret = TranslateHelper.bytesToInt(apkFile.data);
		return ret;
	}
	//取得单个无符号int
	public long getUnSignedInt(long position){
		long ret = 0;
		apkFileHelper.seekFileLong(apkFile, position);
		apkFileHelper.readFileVoid(apkFile, 4);
		ret = TranslateHelper.bytesToUnSignedInt(apkFile.data);
		return ret;
	}
	//取得单个short
	public short getShort(int startOffset){
		short ret = 0;
		apkFileHelper.seekFileLong(apkFile, startOffset);
		apkFileHelper.readFileVoid(apkFile, 2);
		ret = TranslateHelper.bytesToShort(apkFile.data);
		return ret;
	}
	//取得单个无符号short 
	public int getUnSignedShort(int startOffset){
		int ret = 0;
		apkFileHelper.seekFileLong(apkFile, startOffset);
		apkFileHelper.readFileVoid(apkFile, 2);
		ret = TranslateHelper.bytesToUnSignedShort(apkFile.data);
		return ret;
	}
	//取得int数组
	public int[] getIntArray(int startOffset, int arrayLen){
		int[] ret = new int[arrayLen];
		for(int i=0;i<ret.length;i++){
			ret[i] = 0;
		}
		apkFileHelper.seekFileLong(apkFile, startOffset);
		for(int i=0;i<ret.length;i++){
			// Each entry takes four bytes that follow directly after the previous entry.
			apkFileHelper.readFileVoid(apkFile, 4);
			ret[i] = TranslateHelper.bytesToInt(apkFile.data);
		}
		return ret;
	}
	//取得无符号int数组
	public long[] getUnSignedIntArray(long position, int arrayLen){
		long[] ret = new long[arrayLen];
		for(int i=0;i<ret.length;i++){
			ret[i] = 0;
		}
		apkFileHelper.seekFileLong(apkFile, position);
		for(int i=0;i<ret.length;i++){
			apkFileHelper.readFileVoid(apkFile, 4);
			ret[i] = TranslateHelper.bytesToUnSignedInt(apkFile.data);
		}
		return ret;
	}
	//取得short数组
	public short[] getShortArray(int startOffset, int arrayLen){
		short[] ret = new short[arrayLen];
		for(int i=0;i<ret.length;i++){
			ret[i] = 0;
		}
		apkFileHelper.seekFileLong(apkFile, startOffset);
		for(int i=0;i<ret.length;i++){
			apkFileHelper.readFileVoid(apkFile, 2);
			ret[i] = TranslateHelper.bytesToShort(apkFile.data);
		}
		return ret;
	}
	//取得无符号short数组
	public int[] getUnSignedShortArray(int startOffset, int arrayLen){
		int[] ret = new int[arrayLen];
		for(int i=0;i<ret.length;i++){
			ret[i] = 0;
		}
		apkFileHelper.seekFileLong(apkFile, startOffset);
		for(int i=0;i<ret.length;i++){
			apkFileHelper.readFileVoid(apkFile, 2);
			ret[i] = TranslateHelper.bytesToUnSignedShort(apkFile.data);
		}
		return ret;
	}

	//打开数据文件
	public void openDataFile(String dataNameString){
		// Stores the handle every APK getter uses, and a second call replaces it without closing
		// the first one.
		apkFile = apkFileHelper.openFile(dataNameString);
	}
	
	//关闭数据文件
	public void closeDataFile(){
		// apkFile is null until openDataFile runs, and it is not cleared after closing, so a later
		// call passes the same handle again.
		if(apkFile==null){
			return;
		}
		apkFileHelper.closeFileVoid(apkFile);
	}
	
	//fileFlag: 0 关闭APK数据文件, 1 反初始化解码器
	public void close(int fileFlag){
		// A fileFlag other than 0 or 1 does nothing.
		switch(fileFlag){
			case 0: 
				closeDataFile();
				break;
			case 1: 
				deInitBDD();
				break;
			default :
					break;
			
		}
	}
	

}
