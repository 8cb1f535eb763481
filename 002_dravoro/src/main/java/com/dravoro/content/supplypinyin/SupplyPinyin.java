/*
 * Entry point built from a data path, with constants for two language types, three output modes,
 * marker characters and two transform directions. pinyinZhuyinTransform takes TYPE_P2Z or
 * TYPE_Z2P; getPinyinString and getZhuyinString take an input string with a length.
 * BESTA_DATA_PATH is public, static and not final, so every instance and any caller shares and can
 * change it.
 */
package com.dravoro.content.supplypinyin;

public class SupplyPinyin {
    public static final int LANGTYPE_TW = 1;
    public static final int LANGTYPE_CN = 2;
    public static final int ONLYPHRASE = 1;
    public static final int PHRASE_PINYIN = 2;
    public static final int PHRASE_ZHUYIN = 3;
    /**
     * U+FFFF and U+FFFE are Unicode noncharacters, so these two markers cannot match any valid
     * text character.
     */
    public static final char FLAG_BREAK = '\uFFFF';
    public static final char FLAG_DEFAULT_SEQ = '\uFFFE';
    public static final char FLAG_NULL = '≠';
    public static final char FLAG_NOT_FIND = '◎';
    public static final char FLAG_CHAR_BEGIN = '＜';
    public static final char FLAG_CHAR_END = '＞';
    public static final char FLAG_YIN_BEGIN = '⊙';
    public static final char FLAG_YIN_END = '\u2024';
    public static final char FLAG_DOT = '.';
    /**
     * The two direction codes for pinyinZhuyinTransform's type argument: 1 for TYPE_P2Z and 2 for
     * TYPE_Z2P.
     */
    public static final int TYPE_P2Z = 1;
    public static final int TYPE_Z2P = 2;
    public static String BESTA_DATA_PATH;

    public String pinyinZhuyinTransform(String input, int type) {
	throw new RuntimeException("stub");
    }

    public String getPinyinString(String input, int length) {
	throw new RuntimeException("stub");
    }

    public String getZhuyinString(String input, int length) {
	throw new RuntimeException("stub");
    }

    public void deSupplyPinyin() {
	throw new RuntimeException("stub");
    }

    /**
     * One constructor takes a data path string and the other takes no arguments.
     */
    public SupplyPinyin(String dataPath) {
	throw new RuntimeException("stub");
    }

    public SupplyPinyin() {
	throw new RuntimeException("stub");
    }
}
