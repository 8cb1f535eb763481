package com.dravoro.hardware;

import android.content.Context;

/**
 * The constructor and run(Context) both throw RuntimeException, so calibration cannot start
 * through this class.
 */
public class ScreenCalibration {
		
	public ScreenCalibration() { throw new RuntimeException("stub"); }

	/**
	 *  @description  run WindowManage screen Calibrating tool.
	 *  @param context application context
	 *  @return   void
	 */
	public static void run(Context context) { throw new RuntimeException("stub"); }
}
