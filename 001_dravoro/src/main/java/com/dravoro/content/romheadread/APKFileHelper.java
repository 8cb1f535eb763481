/*
 * Opens a file from the app assets when the shared singleton has a context, or from the
 * file-system path otherwise. It reads the file in chunks into a reusable buffer kept on an
 * APKFile handle. Calls go openFile, then any mix of readFileVoid and seekFileLong, then
 * closeFileVoid. Seeking is absolute: it resets to the mark set at open and skips forward, so
 * position counts bytes from the start.
 */
package com.dravoro.content.romheadread;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class APKFileHelper 
{
	private static final String TAG = "APKFileHelper";
	private Context context = null;
	/**
	 * Created eagerly. Its context decides, for every caller, whether later opens read assets or
	 * file paths.
	 */
	private static APKFileHelper instance = new APKFileHelper();
	
	public void setContext(Context context){		
		this.context = context;
	}
	
	public static APKFileHelper getInstance()
	{
		return instance;
	}

	/**
	 * Handle for one open stream. After each read, the bytes just read sit at the front of data,
	 * whose capacity is bufferSize. length is taken from available() at open.
	 */
	public class APKFile{
		public InputStream iStream;
		public int length;
		public long position;//from begin to current position
		public byte[] data;
		public int bufferSize;
	}
	
	public APKFile openFile(String filename)
	{
		APKFile file = new APKFile();
		file.iStream = null;
		file.length = 0;
		file.position = 0;
		file.bufferSize = 0;
		
		try {
			if(context != null){
				file.iStream = context.getAssets().open(filename);
			}else{				
				file.iStream = new BufferedInputStream(new FileInputStream(filename));
			}
			file.length = file.iStream.available();
			// Marks the start with a 268435456-byte read limit so that seekFileLong can reset to
			// offset 0.
			file.iStream.mark(268435456);
			file.data = new byte[1024];
			file.bufferSize = 1024;
		} catch (IOException e) {			
			System.out.println("openFile\"" + filename + "\"not found in assets!");
			file = null;
		}
		Log.i(TAG, "open file success!");
		return file;
	}
	
	/**
	 * Grows data when length exceeds bufferSize. position advances by the bytes read, which are
	 * fewer than length only at the end of the stream.
	 */
	public void readFileVoid(APKFile apkFile, int length)
	{
		if(apkFile == null)return;
		
		if(length > apkFile.bufferSize)
		{
			apkFile.data = new byte[length];
			apkFile.bufferSize = length;
		}
		
		try {
			int read = 0, count = 0;
			// Loops because one read can return fewer bytes than asked. It stops once length bytes
			// are in or read returns -1 or 0.
			while (read < length && (count = apkFile.iStream.read(apkFile.data, read, length - read)) > 0) {
				read += count;
			}
			apkFile.position += read;			
		} catch (IOException e) {			
			e.printStackTrace();
		}
		Log.i(TAG, "after read file, current position is " + apkFile.position + ",theard: " + Thread.currentThread().getName().toString());
	}
	
	/**
	 * Example: after reading 8000 bytes, seeking to 5000 resets to the start, skips 5000 and
	 * returns 5000. position is set to offset up front, not from totalSkip. At most 128 skip calls
	 * are made.
	 */
	public long seekFileLong( APKFile apkFile,long offset ){
		if(apkFile == null)return 0;
		
		long backPosition = 0;
		long totalSkip = 0;
		long skippedBytes = 0;
		int count = 128;
		try {
			apkFile.iStream.reset();
			backPosition = apkFile.position;
			apkFile.position = offset;
			while (offset > 0 && count > 0) {
			    try {
			        skippedBytes = apkFile.iStream.skip(offset);
			    } catch (IOException e) {
			    	apkFile.position = backPosition;
					e.printStackTrace();
					break;
			    }
			    offset -= skippedBytes;
			    totalSkip += skippedBytes;
			    count--;
			}			
		} catch (IOException e) {
			// A failed reset restores the position held before the seek.
			apkFile.position = backPosition;
			e.printStackTrace();
		}
		
		Log.i(TAG, "seek file success! total skip " + totalSkip + ", count is " + count + ", current position is " + apkFile.position);
		return totalSkip;
		
	}
	
	/**
	 * If close throws, the handle is left unchanged. Otherwise it keeps an empty buffer and a null
	 * stream.
	 */
	public void closeFileVoid(APKFile apkFile)
	{
		if(apkFile == null)return;
		try 
		{
			apkFile.iStream.close();
		} catch (IOException e) 
		{
			e.printStackTrace();
			return;
		}
		apkFile.data = new byte[0];
		apkFile.iStream = null;
		Log.i(TAG, "close file success!");
	}
}
