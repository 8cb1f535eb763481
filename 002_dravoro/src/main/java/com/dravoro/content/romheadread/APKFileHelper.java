package com.dravoro.content.romheadread;

import android.content.Context;

import java.io.InputStream;

/**
 * Apk内文件读取类
 */
public class APKFileHelper {

	/**
	 * @brief Apk内打开文件的数据结构
	 */
	public class APKFile {
		/**
		 * APKFile is a non-static inner class, so creating one needs an enclosing APKFileHelper
		 * instance.
		 */
		public byte[] data;
		/**
		 * position is a long, but length and bufferSize are int, so sizes past 2147483647 do not
		 * fit in them.
		 */
		public long position;
		public int length;
		public int bufferSize;
		/**
		 * closeFileVoid is the matching release for a file returned by openFile.
		 */
		public InputStream iStream;

		public APKFile() {
			throw new RuntimeException("stub");
		}
	}

	/**
	 * @brief 构造入口
	 */
	public APKFileHelper() {
		throw new RuntimeException("stub");
	}

	/**
	 * @brief 设置应用程序上下文
	 * @param Context aContext 应用程序上下文
	 * @return void
	 */
	public void setContext(Context aContext) {
		throw new RuntimeException("stub");
	}

	/**
	 * 获得APKFileHelper实例，供外部使用
	 * 
	 * @return APKFileHelper（APKFileHelper实例）
	 */
	public static APKFileHelper getInstance() {
		// The constructor is public, so getInstance does not stop other instances from existing.
		throw new RuntimeException("stub");
	}
	
	/**
	 * @brief 依据传入的文件路径以及名称，打开相应的文件
	 * @param String aFileName 文件名称
	 * @return 打开的文件对象
	 */
	public APKFile openFile(String aFileName) {
		throw new RuntimeException("stub");
	}

	/**
	 * 依据传入的文件对象，以及读取大小，读取文件内容
	 * 
	 * @param anAPKFile 文件对象
	 * @param aReadSize 需要读取的数据大小
	 * @return void
	 */
	public void readFileVoid(APKFile anAPKFile, int aReadSize) {
		throw new RuntimeException("stub");
	}

	/**
	 * 依据传入的文件对象，跳转到指定的文件位置
	 * 
	 * @param anAPKFile 文件对象
	 * @param aPosition 新的文件指针位置
	 * @return long
	 */
	public long seekFileLong(APKFile anAPKFile, long aPosition) {
		throw new RuntimeException("stub");
	}

	/**
	 * 依据传入的文件对象，关闭文件
	 * 
	 * @param anAPKFile 文件对象
	 * @return void
	 */
	public void closeFileVoid(APKFile anAPKFile) {
		throw new RuntimeException("stub");
	}
}
