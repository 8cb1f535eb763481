/*
 * Holds a public MadDec built from buffer and CallBack; constructor and start() throw
 * RuntimeException.
 */
package com.dravoro.media.audio.play;

import com.dravoro.media.audio.decoder.mad.MadDec;

public class Decode2Buffer {
	
	public MadDec mplayer;
	
	public Decode2Buffer(byte[] pdata, int size, CallBack call) { throw new RuntimeException("stub"); }
	/** 
	 * Start decoding
	 */
	public int start() { throw new RuntimeException("stub"); }
}
