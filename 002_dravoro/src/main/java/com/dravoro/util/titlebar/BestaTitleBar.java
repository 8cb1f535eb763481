package com.dravoro.util.titlebar;

import android.content.Context;

/**
 * The device's title bar is device UI that is not here: set, clear and clearEx are a plain
 * stand-in that shows nothing and only lets their callers run. The constructor throws
 * RuntimeException when called.
 */
public class BestaTitleBar {

    public BestaTitleBar() { throw new RuntimeException("stub"); }

    public static void set(Context context, String titleCaption,
            String leftButtonCaption, String rightButtonCaption) { }

    public static void clear(Context context) { }

    public static void clearEx(Context context, String titleCaption) { }

}
