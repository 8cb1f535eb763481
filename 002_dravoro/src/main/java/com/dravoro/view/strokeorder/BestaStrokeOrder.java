package com.dravoro.view.strokeorder;

import android.content.Context;

/**
 * A class for practicing the stroke order.
 */
public class BestaStrokeOrder {

    /**
     * Every operation is static and takes its Context from the caller, and the class holds no
     * fields, so no instance is needed.
     */
    public BestaStrokeOrder() {
        throw new RuntimeException("stub");
    }

    /**
     * Judge if the stroke is correct.
     */
    public static int judgeStroke(Context context, char answer, int bgColor) {
        throw new RuntimeException("stub");
    }

    /**
     * Filter the given string.
     */
    public static boolean filterString(Context context, String text, int lang) {
        throw new RuntimeException("stub");
    }

    /**
     * Launch the stroke order practice module.
     * @param context current context.
     */
    public static void launchStrokeOrder(Context context) {
        throw new RuntimeException("stub");
    }

}
