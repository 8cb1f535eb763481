/*
 * Declares SupportCorrect, which takes a word, name, code and language code; it and the
 * constructor both throw RuntimeException when called.
 */
package com.dravoro.util.voicecorrect;

import android.content.Context;

public class BestaECortestOrder {

    public BestaECortestOrder() { throw new RuntimeException("stub"); }

    public static int SupportCorrect(Context conText, String sWord, String sName, String sCode, String language_code) { throw new RuntimeException("stub"); }
}
