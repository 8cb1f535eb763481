/*
 * Declares HDMI output control as static methods that return boolean or int results, two intent
 * action strings for cable plug and unplug, and four nested groups of int constants. Every
 * constructor and method here throws RuntimeException when called.
 */
package com.dravoro.hardware;

public class BestaHDMI {
	/**
	 * Intent action string: a receiver's filter must use this exact text to match.
	 */
	public final static String hdmiCableOnlineBroadcast  = "android.intent.action.HDMI_ONLINE";
	public final static String hdmiCableOfflineBroadcast = "android.intent.action.HDMI_OFFLINE";
	
	public BestaHDMI() { throw new RuntimeException("stub"); }

	public static boolean getCableStatus() { throw new RuntimeException("stub"); }

	public static boolean getDisplayStatus() { throw new RuntimeException("stub"); }
	
	/**
	 * Static methods share no state through fields here, so the order of calls is not fixed by
	 * this class.
	 */
	public static boolean enableDisplay() { throw new RuntimeException("stub"); }
	
	public static boolean disableDisplay() { throw new RuntimeException("stub"); }

	public static boolean getHDCPMode() { throw new RuntimeException("stub"); }

	public static int     getOutputMode() { throw new RuntimeException("stub"); }
	
	public static int     getResolution() { throw new RuntimeException("stub"); }
	
	public static boolean getAudioStatus() { throw new RuntimeException("stub"); }
	
	public static boolean enableAudio() { throw new RuntimeException("stub"); }
	
	public static boolean disableAudio() { throw new RuntimeException("stub"); }

	public static int getAudioOutput() { throw new RuntimeException("stub"); }
	
	public static boolean setAudioOutput(int mode) { throw new RuntimeException("stub"); }

	/**
	 * The OverscanLevel constants cover the range 0 to 9.
	 */
	public static boolean setVerticalOverscanLevel(int level) { throw new RuntimeException("stub"); }

	public static boolean setHorizontalOverscanLevel(int level) { throw new RuntimeException("stub"); }

	/**
	 * An inner (non-static) class: its constants are read as BestaHDMI.OverscanLevel.X without an
	 * instance, but constructing it needs an enclosing BestaHDMI.
	 */
	public class OverscanLevel {
		/**
		 * Aliases with the same value: FULLSCREEN equals LEVEL_0, and MINI equals LEVEL_9 below,
		 * so an int compare cannot tell either pair apart.
		 */
		public static final int HDMI_OVERSCAN_FULLSCREEN = 0;
		public static final int HDMI_OVERSCAN_LEVEL_0 = 0;
		public static final int HDMI_OVERSCAN_LEVEL_1 = 1;
		public static final int HDMI_OVERSCAN_LEVEL_2 = 2;
		public static final int HDMI_OVERSCAN_LEVEL_3 = 3;
		public static final int HDMI_OVERSCAN_LEVEL_4 = 4;
		public static final int HDMI_OVERSCAN_LEVEL_5 = 5;
		public static final int HDMI_OVERSCAN_LEVEL_6 = 6;
		public static final int HDMI_OVERSCAN_LEVEL_7 = 7;
		public static final int HDMI_OVERSCAN_LEVEL_8 = 8;
		public static final int HDMI_OVERSCAN_LEVEL_9 = 9;
		public static final int HDMI_OVERSCAN_LEVEL_MINI = 9;

		public OverscanLevel() { throw new RuntimeException("stub"); }
	}

	/**
	 * Every code in this group is a distinct int, so they can serve as switch case labels without
	 * clashing.
	 */
	public class Resolution {
		public static final int HDMI_1080P60	 = 1080960;
		public static final int HDMI_1080P50	 = 1080950;
		public static final int HDMI_1080P30	 = 1080930;
		public static final int HDMI_720P60	 	 = 720960;
		public static final int HDMI_720P50	 	 = 720950;
		public static final int HDMI_1080I60	 = 1080160;
		public static final int HDMI_1080I50	 = 1080150;
		public static final int HDMI_480P6016_9 = 4809601;
		public static final int HDMI_480P604_3 = 4809602;
		public static final int HDMI_576P5016_9 = 5769501;
		public static final int HDMI_576P504_3  = 5769502;

		public Resolution() { throw new RuntimeException("stub"); }
	}

	/**
	 * The three codes are 0, 1 and 2.
	 */
	public class AudioOutput {
		public static final int HDMI_AUDIO_OUTPUT_TV    = 0;
		public static final int HDMI_AUDIO_OUTPUT_BOARD = 1;
		public static final int HDMI_AUDIO_OUTPUT_BOTH  = 2;

		public AudioOutput() { throw new RuntimeException("stub"); }
	}

	/**
	 * The four modes use consecutive values 0 to 3.
	 */
	public class OutputMode {
		public static final int HDMI_OUTPUT_MODE_YCBCR = 0;
		public static final int HDMI_OUTPUT_MODE_RGB   = 1;
		public static final int HDMI_OUTPUT_MODE_DVI   = 2;
		public static final int COMPOSITE_OUTPUT_MODE  = 3;

		public OutputMode() { throw new RuntimeException("stub"); }
	}
}
