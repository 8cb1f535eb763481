package com.dravoro.util.voicecorrect;

import android.content.Context;

public class BestaCCorrectJar {

    public BestaCCorrectJar() { throw new RuntimeException("stub"); }

    /**
     * Throws RuntimeException on every call, so no int result is ever returned.
     */
    public static int Correct(Context conText, String sWord, String voice_path) { throw new RuntimeException("stub"); }
}
