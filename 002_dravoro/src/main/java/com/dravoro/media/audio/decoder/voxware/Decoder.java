package com.dravoro.media.audio.decoder.voxware;

import com.dravoro.media.audio.play.CallBack;

/**
 * Final, so it cannot be subclassed; its protected native voxdec is then reachable only within
 * this package.
 */
public final class Decoder implements Runnable {
	/**
	 * States 0 to 3 match MadDec and Player, but there is no AUDIO_RELEASE value here.
	 */
	public static final int AUDIO_STOP     = 0;
	public static final int AUDIO_RUNNING  = 1;
	public static final int AUDIO_PAUSE    = 2;
	public static final int AUDIO_CHANGED  = 3;

	/**
	 * Needs its native library loaded before the first call, or UnsatisfiedLinkError is thrown.
	 */
	protected native int voxdec(byte[] vdata, int dsize, Decoder vdec);

	public Decoder() { throw new RuntimeException("stub"); }
	
	/** 
	 * Initiation for use of Decode
	 * 
	 * @param data  data buffer
	 * @param datasize data size
	 * @param call callback after play
	 */
	public int init(byte[] data, int datasize, CallBack call) { throw new RuntimeException("stub"); }
	
	/**
	 * Stop
	 * 
	 * @return void
	 */
	public void stop() { throw new RuntimeException("stub"); }
	
	/**
	 * Pause
	 * 
	 * @return void
	 */
	public void pause() { throw new RuntimeException("stub"); }
	
	/**
	 * change play mode
	 * 
	 * @return void
	 */
	public void changesource() { throw new RuntimeException("stub"); }
	
	/**
	 * audio data
	 */
	public int audioback(byte[] out, int insize) { throw new RuntimeException("stub"); }
	
	/**
	 * run play
	 * 
	 * @return void
	 */
	@Override
	public void run() { throw new RuntimeException("stub"); }
	
	/**
	 * set play data
	 * 
	 * @param data data buffer
	 * @param size data size
	 */
	public int setdatasource(byte[] data, int size) { throw new RuntimeException("stub"); }
	
	/**
	 * get play status
	 */
	public int getplaystatus() { throw new RuntimeException("stub"); }
}
