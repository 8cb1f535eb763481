package com.dravoro.util.voicecorrect;

import android.content.Context;
import android.content.Intent;

public class BestaCCorrectJar {

    public static final String CCORRECT_PKG_NAME = "com.dravoro.app.CCorrect";

    public BestaCCorrectJar() { throw new RuntimeException("stub"); }

    /**
     * Opens the Chinese correction app for sWord, with the pronunciation in voice_path.
     * @return 0, or -1 (no result) when sWord holds no Han character.
     */
    public static int Correct(Context conText, String sWord, String voice_path) {
        if (sWord == null || sWord.codePoints().noneMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)) {
            return -1;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setPackage(CCORRECT_PKG_NAME);
        intent.putExtra("word", sWord);
        intent.putExtra("voicePath", voice_path);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        conText.startActivity(intent);
        return 0;
    }
}
