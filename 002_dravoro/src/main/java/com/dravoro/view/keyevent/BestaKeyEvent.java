package com.dravoro.view.keyevent;

/**
 * Besta key event
 */
public class BestaKeyEvent {
    /**
     * The first set runs from 111 to 126 in steps of one: sixteen codes in a fixed order that the
     * second set below repeats.
     */
    public static final int KEYCODE_BESTA_IME = 111;                    // key event of ime.
    public static final int KEYCODE_BESTA_V_PRONOUNCE = 112;            // key event of pronounce practice.
    public static final int KEYCODE_BESTA_V_READ = 113;                 // key event of read practice.
    public static final int KEYCODE_BESTA_V_SYLLABLE = 114;             // key event of syllable practice.
    public static final int KEYCODE_BESTA_V_CORRECT = 115;              // key event of correct practice.
    public static final int KEYCODE_BESTA_V_FLWSPCH = 116;              // key event of flow speech function.
    public static final int KEYCODE_BESTA_EPUB = 117;                   // key event of ebook.
    public static final int KEYCODE_BESTA_MUSIC = 118;                  // key event of music.
    public static final int KEYCODE_BESTA_GALLERY = 119;                // key event of gallery.
    public static final int KEYCODE_BESTA_VOLUME = 120;                 // key event of volume.
    public static final int KEYCODE_BESTA_V_CANTONESE = 121;            // key event of cantonese practice.
    public static final int KEYCODE_BESTA_IME_CHINESE = 122;            // key event of chinese ime.
    /**
     * FUNC13 to FUNC16 carry no named function here. They fill the last four slots, so both sets
     * stay sixteen long.
     */
    public static final int KEYCODE_BESTA_FUNC13 = 123;                 // key event of func_13
    public static final int KEYCODE_BESTA_FUNC14 = 124;                 // key event of func_14
    public static final int KEYCODE_BESTA_FUNC15 = 125;                 // key event of func_15
    public static final int KEYCODE_BESTA_FUNC16 = 126;                 // key event of func_16

    /**
     * Each KEYCODE2 value is its KEYCODE partner plus 146. For example, MUSIC 118 pairs with 264
     * and FUNC16 126 with 272. Adding or reordering a code in one set needs the same change in the
     * other to keep that offset.
     */
    public static final int KEYCODE2_BESTA_IME = 257;                   // description is same as above.
    public static final int KEYCODE2_BESTA_V_PRONOUNCE = 258;
    public static final int KEYCODE2_BESTA_V_READ = 259;
    public static final int KEYCODE2_BESTA_V_SYLLABLE = 260;
    public static final int KEYCODE2_BESTA_V_CORRECT = 261;
    public static final int KEYCODE2_BESTA_V_FLWSPCH = 262;
    public static final int KEYCODE2_BESTA_EPUB = 263;
    public static final int KEYCODE2_BESTA_MUSIC = 264;
    public static final int KEYCODE2_BESTA_GALLERY = 265;
    public static final int KEYCODE2_BESTA_VOLUME = 266;
    public static final int KEYCODE2_BESTA_V_CANTONESE = 267;
    public static final int KEYCODE2_BESTA_IME_CHINESE = 268;
    public static final int KEYCODE2_BESTA_FUNC13 = 269;
    public static final int KEYCODE2_BESTA_FUNC14 = 270;
    public static final int KEYCODE2_BESTA_FUNC15 = 271;
    public static final int KEYCODE2_BESTA_FUNC16 = 272;

    public BestaKeyEvent() {
        throw new RuntimeException("stub");
    }
}
