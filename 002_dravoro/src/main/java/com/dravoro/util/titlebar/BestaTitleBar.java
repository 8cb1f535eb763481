package com.dravoro.util.titlebar;

import android.content.Context;

/**
 * Every method here throws RuntimeException when called.
 */
public class BestaTitleBar {

    public BestaTitleBar() { throw new RuntimeException("stub"); }

    public static void set(Context context, String titleCaption,
            String leftButtonCaption, String rightButtonCaption) { throw new RuntimeException("stub"); }

    public static void clear(Context context) { throw new RuntimeException("stub"); }

    public static void clearEx(Context context, String titleCaption) { throw new RuntimeException("stub"); }

}
