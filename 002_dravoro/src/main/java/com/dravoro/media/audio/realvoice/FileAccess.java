/*
 * Declares a byte-level file reader with these operations: Open a file by name and mode, query its
 * size and pointer, Seek to an offset, SkipBytes, Read into a whole array or a range of it, and
 * Close. Open, Seek, Read, Verify and Init report success as a boolean. Per their notes, Init and
 * DeInit bracket a file sent to the system as a data stream.
 */
package com.dravoro.media.audio.realvoice;

public class FileAccess {

	public FileAccess() {
		throw new RuntimeException("stub");
	}
	
	// 文件将作为数据流发送到系统。初始化的时候，初始文件要发送到系统中
	public boolean Init(String detail) {
		throw new RuntimeException("stub");
	}

	// 数据发完之后，要关闭作为输入数据流所用的文件
	public void DeInit() {
		throw new RuntimeException("stub");
	}

	public void Close() {
		throw new RuntimeException("stub");
	}

	public boolean Open(String FileName, String mode) {
		throw new RuntimeException("stub");
	}

	// 获得文件的大小
	public long GetSize() {
		throw new RuntimeException("stub");
	}

	// 获得文件指针
	public long GetPointer() {
		throw new RuntimeException("stub");
	}

	// 移动文件指针位置
	public boolean Seek(long offset) {
		throw new RuntimeException("stub");
	}

	public boolean Read(byte[] Buffer) {
		throw new RuntimeException("stub");
	}

	/**
	 * 读取数据到byte数组中
	 * @param Buffer  接受数据的数组
	 * @param offset  接收数据的开始位置
	 * @param len 读取长度
	 * @return 类型为boolean的读取状态
	 */
	public boolean Read(byte[] Buffer, int offset, int len) {
		throw new RuntimeException("stub");
	}

	public boolean Verify(String FileName) {
		throw new RuntimeException("stub");
	}

	public void SkipBytes(int n) {
		throw new RuntimeException("stub");
	}
}
