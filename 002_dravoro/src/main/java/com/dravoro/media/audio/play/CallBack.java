/*
 * One-method callback interface with two distinct codes, 1 and 2.
 */
package com.dravoro.media.audio.play;

public interface CallBack {
	
	public static final int PLAY_END = 1;
	
	public static final int PLAY_CANCLE = 2;

	public void startCallback();
}
