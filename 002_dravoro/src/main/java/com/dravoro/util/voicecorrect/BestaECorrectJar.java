/*
 * Declares Correct, which takes a word, name, code, voice path, raw voice bytes and a driver id,
 * and throws RuntimeException when called.
 */
package com.dravoro.util.voicecorrect;

import android.content.Context;

public class BestaECorrectJar {

    public BestaECorrectJar() { throw new RuntimeException("stub"); }

    public static int Correct(Context conText, String sWord, String sName, String sCode, String voice_path, byte[] voice_data, String driver_id) { throw new RuntimeException("stub"); }
}
