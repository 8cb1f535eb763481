package com.dravoro.view.strokeorder;

import android.content.Context;
import android.content.Intent;

/**
 * A class for practicing the stroke order.
 */
public class BestaStrokeOrder {

    public static final String STROKE_PKG_NAME = "com.dravoro.app.stroke.mainview";

    /** What the last filterString kept, and its code page, for launchStrokeOrder. */
    private static String filteredText = "";
    private static int filteredLang;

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
     * Filter the given string: keeps its Han characters, in code page lang, for launchStrokeOrder.
     * @return whether any were kept.
     */
    public static boolean filterString(Context context, String text, int lang) {
        StringBuilder kept = new StringBuilder();
        text.codePoints().filter(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)
                .forEach(kept::appendCodePoint);
        filteredText = kept.toString();
        filteredLang = lang;
        return filteredText.length() > 0;
    }

    /**
     * Launch the stroke order practice module with what filterString kept.
     * @param context current context.
     */
    public static void launchStrokeOrder(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setPackage(STROKE_PKG_NAME);
        intent.putExtra("text", filteredText);
        intent.putExtra("codepage", filteredLang);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
