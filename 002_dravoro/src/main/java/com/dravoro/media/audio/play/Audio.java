package com.dravoro.media.audio.play;

/**
 * Only open declares throws Exception, so every caller of open must catch or propagate it.
 */
public final class Audio {

	/**
	 * STEREO is 3 and MONO is 2, so neither equals its number of channels.
	 */
	public static final int CHANNEL_STEREO = 3;
	
	public static final int CHANNEL_MONO = 2;
	
	public Audio() { throw new RuntimeException("stub"); }
	
	/** 
	 * Open audio
	 * 
	 * @param samplerate  rate info
	 * @param channelInfo  channel info
	 * @return void
	 */
	public void open(int samplerate, int channelInfo) throws Exception { throw new RuntimeException("stub"); }
	
	/**
	 * @param data data buffer
	 * @param size data size
	 * @return void
	 */
	public void write(byte[] data, int size) { throw new RuntimeException("stub"); }
	
	/**
	 * @param ispause pause state
	 * @return void
	 */
	public void pause(boolean ispause) { throw new RuntimeException("stub"); }
	
	/**
	 * @param rate playback rate
	 * @return int
	 */
	public int setPlaybackRate(int rate) { throw new RuntimeException("stub"); }

	/**
	 * Stop
	 * 
	 * @return void
	 */
	public void stop() { throw new RuntimeException("stub"); }
	
	/**
	 * Close
	 * 
	 * @return void
	 */
	public void close() { throw new RuntimeException("stub"); }
}
