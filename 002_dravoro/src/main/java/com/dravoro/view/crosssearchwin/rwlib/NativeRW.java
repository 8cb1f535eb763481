package com.dravoro.view.crosssearchwin.rwlib;

public class NativeRW {
	/** 从起始位置起算 */
	public static final char SEEK_SET = '\0';
	/** 从目前所在位置起算 */
	public static final char SEEK_CUR = '\u0001';
	/** 从文件结尾起算 */
	public static final char SEEK_END = '\u0002';

	/**
	 * 构造函数
	 */
	public NativeRW() {
		throw new RuntimeException("stub");
	}

	/**
	 * 构造函数
	 * 
	 * @param path
	 *            EGN文件所在路径
	 */
	public NativeRW(String path) {
		throw new RuntimeException("stub");
	}

	/**
	 * 判断库是否加载成功
	 * 
	 * @return true为成功；false为失败
	 */
	public boolean isLibLoad() {
		throw new RuntimeException("stub");
	}

	/**
	 * 判断平台是否正确
	 * 
	 * @return true为成功; false为失败
	 */
	public native boolean isPlatformValid();

	/**
	 * 得到软件公共数据的正确路径
	 * 
	 * @return 数据路径
	 */
	public native String getCommonalityDir();

	/**
	 * 打开EGN文件用于读取
	 * 
	 * @return true为成功; false为失败
	 */
	public native boolean open(String filePath);

	/**
	 * 关闭打开的EGN文件
	 */
	public native void close();

	/**
	 * 设定读取的位置
	 * 
	 * @param offset
	 *            偏移量
	 * @param seek_type
	 *            参数含义为：SEEK_SET, SEEK_CUR, SEEK_END
	 *            比如：偏移量是10，SEEK_SET表示从起始位置起算；SEEK_CUR表示从目前所在位置起算；
	 *            如果偏移量是正值，则在读取的时候往后挪
	 *            SEEK_END表示从文件结尾起算；如果偏移量是负值，则在读取的时候往前挪
	 */
	public native void setPointer(int offset, char seek_type);

	/**
	 * 读取内容
	 * 
	 * @param buf_bytes
	 *            要读到的内容连接的byte数组
	 * @param len
	 *            要读取的长度
	 */
	public native void get(byte[] buf_bytes, int len);

	/**
	 * 获取读取的位置
	 * 
	 * @return 读取的位置
	 */
	public native long getPointer();

	/**
	 * 获取内容
	 * 
	 * @param buf_bytes
	 *            要读到的内容连接的byte数组
	 * @param begin
	 *            buf_bytes的起始位置
	 * @param len
	 *            要读取的长度
	 */
	public native void get(byte[] buf_bytes, int begin, int len);
}
