/*
 * Shared constants: data file names, each in a bare form and a /sdcard/ form, three search levels,
 * size limits and two language ids. Interface fields are implicitly public, static and final, and
 * any class that implements this interface can use the names without qualification.
 */
package com.dravoro.content.supplypinyin;

public abstract interface IConstValues {

	/**
	 * Each bare name has a twin that is "/sdcard/" plus the same name, e.g. "GBS.sys" and
	 * "/sdcard/GBS.sys"; renaming one side means renaming the other to keep the pairs matched.
	 */
	public static final String SYS_FILE_PATH = "GBS.sys";
	public static final String PHRASE_FILE_PATH = "GBSPhrase.bin";
	public static final String PHR_TREE_FILE_PATH = "GBSPhrTree.bin";
	public static final String JPN_FILE_PATH = "JPN.tab";
	public static final String SYS_FILE_SD_PATH = "/sdcard/GBS.sys";
	public static final String PHRASE_FILE_SD_PATH = "/sdcard/GBSPhrase.bin";
	public static final String PHR_TREE_FILE_SD_PATH = "/sdcard/GBSPhrTree.bin";
	public static final String JPN_FILE_SD_PATH = "/sdcard/JPN.tab";

	/**
	 * Pinyin data comes in a plain form and a TW form, e.g. "AppendPinyin.dat" and
	 * "AppendPinyinTW.dat".
	 */
	public static final String APPEND_PINYIN_FILE_PATH = "AppendPinyin.dat";
	public static final String APPEND_PINYINTW_FILE_PATH = "AppendPinyinTW.dat";

	public static final String PINYIN_TAB_FILE_PATH = "PinyinTab.dat";
	public static final String PINYIN_TABTW_FILE_PATH = "PinyinTabTW.dat";
	public static final String PY2ZHUYIN_TABTW_FILE_PATH = "Pin2Zhu.tab";
	public static final String FY2PINYIN_FILE_PATH = "zy2pystr.bin";

	public static final String APPEND_PINYIN_FILE_SD_PATH = "/sdcard/AppendPinyin.dat";
	public static final String APPEND_PINYINTW_FILE_SD_PATH = "/sdcard/AppendPinyinTW.dat";
	public static final String PINYIN_TAB_FILE_SD_PATH = "/sdcard/PinyinTab.dat";
	public static final String PINYIN_TABTW_FILE_SD_PATH = "/sdcard/PinyinTabTW.dat";
	public static final String PY2ZHUYIN_TABTW_FILE_SD_PATH = "/sdcard/Pin2Zhu.tab";
	public static final String FY2PINYIN_FILE_SD_PATH = "/sdcard/zy2pystr.bin";

	/**
	 * Search levels are shorts 0, 1 and 2, the same type as InputHandle.m_searchLevelState and the
	 * result of getSearchType.
	 */
	public static final short SEARCHLEVEL_CHAR = 0;
	public static final short SEARCHLEVEL_WORD = 1;
	public static final short SEARCHLEVEL_PHRASE = 2;

	/**
	 * Two modes, matching ENGLISH_LANGUAGE 0 and CHINESE_LANGUAGE 1, which fill exactly the range
	 * 0..1.
	 */
	public static final int LANGUAGE_MODE_NUM = 2;

	public static final int MAX_NUM_CHARS_WORD = 32;

	public static final int MAX_NUM_INPUT_WORD = 10;

	public static final int MAX_NUM_RELATED_WORD = 30;

	public static final int MAX_NUM_EDITE_LEN = 80;

	public static final short ENGLISH_LANGUAGE = 0;

	public static final short CHINESE_LANGUAGE = 1;

}
