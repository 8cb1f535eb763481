package com.dravoro.media.audio.play;

/**
 * Status and stop-mode values equal MadDec's, so they can be compared directly.
 */
public class Player {
	/*
	 * Play Audio file type
	 */
	 
	public static final int AUDIO_MP3 = 1;
	
	/**
	 * The file types are 1 and 2; a typeInfo of 0 matches neither.
	 */
	public static final int AUDIO_VOX = 2;
	
	/*
	 * Audio play status
	 */
	 
	public static final int AUDIO_STOP    = 0;
	
	public static final int AUDIO_RUNNING = 1;
	
	public static final int AUDIO_PAUSE   = 2;
	
	public static final int AUDIO_CHANGED = 3;

	public static final int AUDIO_RELEASE = 4;

    //changes stream stop mode.
    public static final int AUDIO_STOP_NORML = 0;
    public static final int AUDIO_STOP_NORLS = 1;
	
	public Player(byte[] data, int datasize, int typeInfo, CallBack call) { throw new RuntimeException("stub"); }
	
	/** 
	 * Stop play
	 */
	public int stop() { throw new RuntimeException("stub"); }
	
	/** 
	 * Pause play
	 */
	public int pause() { throw new RuntimeException("stub"); }
	
	/** 
	 * Start play
	 */
	public int start() { throw new RuntimeException("stub"); }
	
	/** 
	 * Release player
	 */
	public void release() { throw new RuntimeException("stub"); }
	
	/** 
	 * Get play status
	 */
	public int getplaystatus() { throw new RuntimeException("stub"); }
	
	/** 
	 * Change play source
	 */
	public void changesource() { throw new RuntimeException("stub"); }
	

	/** 
	 * Set play data
	 * 
	 * @param pdata data buffer
	 * @param size data size
	 */
	public void SetDataSource(byte[] pdata, int size) { throw new RuntimeException("stub"); }

    /**
     * Mode is 0 or 1, the AUDIO_STOP_NORML and AUDIO_STOP_NORLS values above.
     */
    public void setstopmode(int mode) { throw new RuntimeException("stub"); }

    public int getstopmode() { throw new RuntimeException("stub"); }
}
