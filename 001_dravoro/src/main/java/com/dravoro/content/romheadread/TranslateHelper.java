package com.dravoro.content.romheadread;


public class TranslateHelper {

	/**
	 * byte 转换为char
	 * 理论上应该各占一个字节，然后两个字节组合的unicode编码则可以转为可读的字符
	 * @param highByte 高位byte
	 * @param lowByte 低位byte
	 * @return 单个unicode下的char字符
	 */
	public static char bytesToChar(byte highByte,byte lowByte){
		// The UTF-16 unit with highByte first: (0x00, 0x41) gives 'A'. Each unit stands as it is, a
		// byte-order mark or half of a surrogate pair too.
		return (char) (((highByte & 0xFF) << 8) | (lowByte & 0xFF));
	}
	

	
	/**
	 * byte数组转换为int大端序(arm采用小端序，故此函数有交换顺序操作)
	 * @param bNum byte数组，会被就地交换顺序
	 * @return int整型
	 */
	public static int bytesToInt(byte[] bNum){
        // Example: {0x01,0x02,0x03,0x04} returns 0x04030201 and leaves the array as
        // {0x04,0x03,0x02,0x01}.
        byte temp = bNum[3];
        bNum[3] = bNum[0];
        bNum[0] = temp;
        temp = bNum[2];
        bNum[2] = bNum[1];
        bNum[1] = temp;
		int retInt = 0;
		retInt = (bNum[0] & 0xff) << 24;
	    retInt += (bNum[1] & 0xff) << 16;
	    retInt += (bNum[2] & 0xff) << 8;
	    retInt += bNum[3] & 0xff;
	    return retInt;
	}
	

	
	/**
	 * 小端序byte数组转换为short
	 * @param bytesShort 小端序的两个字节
	 * @return short整型
	 */
	public static short bytesToShort(byte[] bytesShort){
		short sRet = 0;
		// The sum narrows to short, so {0x00,0x80} gives -32768.
		sRet += (bytesShort[1] & 0xFF) << 8;
		sRet += bytesShort[0] & 0xFF;
		return sRet;
	}
	
	/**
	 * 小端序byte数组转换为无符号short
	 * @param bytesShort 小端序的两个字节
	 * @return 无符号short值
	 */
	public static int bytesToUnSignedShort(byte[] bytesShort){
		short temp = bytesToShort(bytesShort);
		// {0x00,0x80} gives 32768 here.
		return temp & 0xFFFF;
	}
	
	
	/**	小端序byte数组转换为无符号int
	* @param bytesInt 小端序的四个字节
	* @return long 整型
	*/
	public static long bytesToUnSignedInt(byte[] bytesInt){
		long temp = bytesToInt(bytesInt);
		// The mask undoes sign extension: four 0xFF bytes give 4294967295, not -1.
		return temp & 0xFFFFFFFFL;
	}
}
