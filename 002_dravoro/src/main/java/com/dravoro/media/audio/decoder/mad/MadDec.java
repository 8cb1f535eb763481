package com.dravoro.media.audio.decoder.mad;

import com.dravoro.media.audio.play.CallBack;

public class MadDec implements Runnable {	
	/**
	 * Play states 0 to 4 have the same values as Player's, so a status passes between the two with
	 * no mapping.
	 */
	public static final int AUDIO_STOP    = 0;
	public static final int AUDIO_RUNNING = 1;
	public static final int AUDIO_PAUSE   = 2;
	public static final int AUDIO_CHANGED = 3;
	public static final int AUDIO_RELEASE = 4;

    //changes stream stop mode.
    public static final int AUDIO_STOP_NORML = 0;
    /**
     * Stop modes 0 and 1, matching Player's AUDIO_STOP_* values.
     */
    public static final int AUDIO_STOP_NORLS = 1;

	//Buffer for audio data
	public byte[] mout = null;
		
	/**
	 * Public and non-final like mout, so any holder of a MadDec can replace the buffer or its
	 * size.
	 */
	public int moutsize = 0;
	
	public MadDec() { throw new RuntimeException("stub"); }
	
	/** 
	 * Initiation for use of MadDec
	 * 
	 * @param data  data buffer
	 * @param datasize data size
	 * @param whether flag passed to the decoder
	 * @param call callback after play
	 */
	public int init(byte[] data, int datasize, boolean whether, CallBack call) { throw new RuntimeException("stub"); }
	
	/**
	 * Pause play
	 * 
	 * @return void
	 */
	public void pause() { throw new RuntimeException("stub"); }
	
	/** 
	 * Stop
	 * 
	 * @return void
	 */
	public void stop() { throw new RuntimeException("stub"); }
	
	/** 
	 * Change player mode
	 * 
	 * @return void
	 */
	public void changesource() { throw new RuntimeException("stub"); }
	
	/** 
	 * Get play status
	 */
	public int getplaystatus() { throw new RuntimeException("stub"); }
	
	/** 
	 * Release audio
	 */
	public int audiorelease() { throw new RuntimeException("stub"); }
	
	/** 
	 * Audio data
	 * 
	 */
	public int audioIn(byte[] in, int outsize) { throw new RuntimeException("stub"); }
	
	public int audioOut(byte[] out, int insize) { throw new RuntimeException("stub"); }
	
	public byte[] getOutputBuffer() { throw new RuntimeException("stub"); }
	
	@Override
	public void run() { throw new RuntimeException("stub"); }

	public int setdatasource(byte[] data, int size) { throw new RuntimeException("stub"); }

    public void setstopmode(int mode) { throw new RuntimeException("stub"); }

    public int getstopmode() { throw new RuntimeException("stub"); }

	/**
	 * The native library implementing this must be loaded before the first call, or the JVM throws
	 * UnsatisfiedLinkError.
	 */
	protected native int decode(byte[] data, long samplerate, MadDec audio);
}
