package com.dravoro.util.decode;

import com.dravoro.view.crosssearchwin.rwlib.NativeRW;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads a file whose body is decoded by the native DecodeStr in 4-byte-aligned blocks; the last
 * filelenght % 4 bytes are read as they are.
 */
public class decode {
	public RandomAccessFile DataHandleR;// 文件句柄，以只读方式打开
	/**
	 * One chunk carries at most 1048576 bytes of data; the 8 spare bytes cover up to 3 alignment
	 * bytes before the start and up to 3 after the end.
	 */
	private int MAXLENGTH = 1024 * 1024 + 8;
	private int filelenght;// 文件长度
	private int elsebyte;// 文件长度除以4的余数
	private int CurPos;// 当前读文件指针
	private byte[] realbuf;// 执行解码的缓冲区
	private String pkgName;

	// 设置文件读取偏移时候的参数
	/*
	 * SEEK_SET： 从开头算，取值为零 SEEK_CUR：
	 * 从当前位置算起，在每次读写执行之后，文件偏移值自动增加相应的字节数 SEEK_END： 从结尾算，取值为二
	 */
	public char SEEK_SET = 0;
	public char SEEK_CUR = 1;
	public char SEEK_END = 2;

	public byte[] key;// 解码key，取自文件名的前4个字符

	private native int DecodeStr(byte[] buf, byte[] strbuf, int len,
			byte[] outbuf);// 解码函数

	public void DebugCallback(int val) {
		System.out.println("Debug callback, val =  " + val);
	}

	public decode(String pkgname) {
		this();
		pkgName = pkgname;
	}

	public decode() {
		// The buffer is allocated once per instance and reused by every get call.
		realbuf = new byte[MAXLENGTH];
	}

	/**
	 * 打开加密文件，并读取相应的之属性
	 * @param filename
	 *            加密文件的路径
	 * @return 是否打开成功
	 */
	public boolean open(String filename) {
		NativeRW nrw = null;// native读写文件操作
		boolean isopen = false;// 返回是否打开文件
		if (null != pkgName && !pkgName.equals(""))
			nrw = new NativeRW(pkgName);
		else
			nrw = new NativeRW();
		try {
			// 打开加密文件，以只读方式
			DataHandleR = new RandomAccessFile(filename, "r");
			// 取出相关文件参数
			filelenght = (int) DataHandleR.length();// 取出文件长度
			// For example, a 10-byte file gives elsebyte 2, so bytes 8 and 9 are never decoded.
			elsebyte = filelenght % 4;
			CurPos = 0;// 默认指针指向文件开头
			// 设置文件解码的key值
			key = new byte[4];
			// With no '/', lastIndexOf gives -1 and the key starts at the first character; fewer
			// than 4 characters after it throws StringIndexOutOfBoundsException, which is not
			// caught here.
			int posStart = filename.lastIndexOf('/');
			for (int i = 0; i < 4; i++) {
				key[i] = (byte) filename.charAt(posStart + i + 1);
			}
			isopen = true;// 标示打开成功
		} catch (FileNotFoundException e) {
			System.out.println("error" + e);
		} catch (IOException e) {
			System.out.println("error" + e);
		}
		return isopen;// 成功返回true
	}

	/**
	 * 关闭文件
	 */
	public void close() {
		// 判断文件是否以打开
		try {
			// 判断文件句柄是否为空
			if (DataHandleR != null)
				DataHandleR.close();
			else
				System.out.println("close failed! DataHandleR is null...~");
		} catch (IOException e) {
			System.out.println("error" + e);
		}
	}

	/**
	 * 取得当前文件指针的位置
	 * @return 当前读文件指针
	 */
	public long getPointer() {
		// CurPos is a logical position; get seeks DataHandleR on every call, so the handle's own
		// pointer is not used.
		return CurPos;
	}

	/**
	 * 设置相关文件读取偏移
	 * @param filePos
	 *            相关偏移
	 * @param mode
	 *            从开头算，从当前位置算起，从结尾算
	 */
	public void setPointer(int filePos, char mode) {
		// Positions are not range-checked; with SEEK_END a positive filePos counts back from the
		// end.
		if (mode == SEEK_SET)
			CurPos = filePos;
		else if (mode == SEEK_CUR)
			CurPos += filePos;
		else if (mode == SEEK_END)
			CurPos = filelenght - filePos;
		else {
			CurPos = 0;
			System.out.println("mode error...");
		}
	}

	/**
	 * 从当前文件指针读取数据到输出数组开头
	 * @param buf
	 *            输出数组
	 * @param len
	 *            希望读取的数据长度
	 */
	public void get(byte[] buf, int len) {
		get(buf, 0, len);
	}

	/**
	 * 读取由当前文件指针指定的位置，读取之后，当前指针指向的为读取内容的下一字节位置。
	 * @param buff
	 *            输出数组
	 * @param offset
	 *            输出数组的偏移量，调用结果从这位置开始返回
	 * @param len
	 *            希望读取的数据长度
	 */
	public void get(byte[] buff, int offset, int len) {
		int realpos = 0;// 真实偏移
		int realint = 0;// 文件末尾未加密部分的长度
		int reallength = 0;// 真实读取 长度
		// The loop runs readloop + 1 times, so when len is an exact multiple of 1048576 the last
		// pass has looplen 0.
		int readloop = len / (MAXLENGTH - 8), looplen = 0;
		for (int chunkIndex = 0; chunkIndex < readloop + 1; chunkIndex++) {
			// 每次最多读取 MAXLENGTH - 8 字节
			looplen = len - chunkIndex * (MAXLENGTH - 8) > MAXLENGTH - 8 ? MAXLENGTH - 8
					: len - chunkIndex * (MAXLENGTH - 8);
			// 首先-->>真实读文件偏移
			realpos = CurPos - CurPos % 4;
			if (CurPos + looplen > filelenght)
				// 读取数据超出文件长度处理
				looplen = filelenght - CurPos;
			// 读取文件真实长度
			if (CurPos + looplen > filelenght - elsebyte) {
				// realint counts the requested bytes inside the tail. Example: filelenght 10, CurPos
				// 5, looplen 5 gives realpos 4, realint 2 and reallength 4; bytes 4..7 are decoded
				// and bytes 8..9 are read raw. CurPos 9, looplen 1 gives realint 1.
				realint = CurPos + looplen - Math.max(CurPos, filelenght - elsebyte);
				reallength = CurPos - realpos + looplen - realint;
			} else
				reallength = CurPos - realpos
						+ looplen
						+ ((CurPos + looplen) % 4 == 0 ? 0 : 4 - (CurPos
								+ looplen) % 4);
			if (DataHandleR != null) {
				try {
					// 定位到相应的文件开始读取位置
					DataHandleR.seek(realpos);
					// 读取文件内容
					DataHandleR.read(realbuf, 0, reallength);
					// 解码
					DecodeStr(key, realbuf, reallength, realbuf);
					// Decoding is done in place in realbuf; the copy skips the CurPos - realpos
					// alignment bytes at its front.
					for (int i = 0; i < looplen - realint; i++) {
						// 数据读到输出数组中
						buff[i + offset + chunkIndex * (MAXLENGTH - 8)] = realbuf[CurPos
								- realpos + i];
					}
					// 文件末尾不足4字节的部分不解码，直接读取
					if (realint > 0) {
						byte[] tailBuf = new byte[realint];
						// Here realpos + reallength is where the request's undecoded bytes start:
						// filelenght - elsebyte, or CurPos when the read starts inside the tail.
						DataHandleR.seek(realpos + reallength);
						DataHandleR.read(tailBuf);
						for (int j = 0; j < realint; j++)
							// 赋值
							buff[looplen - realint + j + offset + chunkIndex
									* (MAXLENGTH - 8)] = tailBuf[j];
					}
					// CurPos moves by the requested bytes, not by the aligned length that was
					// read.
					CurPos += looplen;
				} catch (IOException e) {
					System.out.println("error" + e);
				}
			} else {
				System.out.println("get data failed! DataHandleR is null...~");
				return;
			}
		}
	}
}
