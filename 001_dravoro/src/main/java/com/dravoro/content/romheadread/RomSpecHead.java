/*
 * Parses the fixed binary header of a data file, plus a category record and a table of
 * per-language name records, into FileHead, ExtendCategory and ExtendName objects, and builds
 * TitleInfo and RomInfo from them. The key-taking constructors first test whether
 * FileProcessHelper can open the file with initBDD and openFileBDD, set fileFlag to DECODE_FILE or
 * NOT_DECODE_FILE, close that test helper, and for DECODE_FILE open a fresh helper and parse.
 * Parsing must run initFileOffset first, since every load method indexes its arrays, and must load
 * the header, then the category, then the names, because each step reads values from the one
 * before. The helper stays open after parsing because title and ROM strings are read only when
 * asked for, so close belongs after those reads. The static language bits and the LAN and LAN_STR
 * tables turn a search mask into language codes.
 */
package com.dravoro.content.romheadread;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * RomSpecHead 读取BDD或P文件的文件头信息
 */
public class RomSpecHead {

	// Rom类型
	public static final int ROM_TAG = 0x464D;

	/**
	 * Second accepted magic value: name records are read only when the header magic equals ROM_TAG
	 * or CARD_TAG.
	 */
	public static final int CARD_TAG = 0x4649;
	/** The unsigned 32-bit 0xFFFFFFFF that a header holds for "no table". */
	public static final long NO_TABLE = 0xFFFFFFFFL;

	// 表示RomInfo中字符串的最大长度
	public static final int ROM_INFO_STR_MAX_LEN = 50;

	// 表示ExtendNameInfo中字符串的最大长度
	public static final int TITLE_INFO_STR_MAX_LEN = 100;

	/**
	 * BDD文件
	 */
	public static final int LANG_CHINESE_SIMPLIFIED = 0x0001; // zh-CN(简体中文)

	public static final int LANG_CHINESE_TRADITIONAL = 0x0002; // zh-TW(繁体)

	/**
	 * Equals 0x0003, the OR of both Chinese bits, so getCrossSearchLan adds "zh" whenever either
	 * Chinese bit is set.
	 */
	public static final int LANG_CHINESE = LANG_CHINESE_SIMPLIFIED | LANG_CHINESE_TRADITIONAL; // 中文

	public static final int LANG_JAPANESE = 0x0004; // Japan(日文)

	public static final int LANG_KOREAN = 0x0008; // Korean

	public static final int LANG_THAI = 0x0010; // Thai

	public static final int LANG_ARABIC = 0x0020; // Arab

	public static final int LANG_KOREAN_CHI_CHAR = 0x0040; // Korean(with Chinese
													// character)

	// 欧洲常用语言
	public static final int LANG_FRENCH = 0x0080; // French

	public static final int LANG_GERMAN = 0x0100; // German

	public static final int LANG_ITALIAN = 0x0200; // Italian

	public static final int LANG_SPANISH = 0x0400; // Spanish

	public static final int LANG_DUTCH = 0x0800; // Dutch

	public static final int LANG_ENGLISH = 0x1000; // English

	public static final int LANG_INDONESIA = 0x2000; // Indonesia

	public static final int LANG_JAP_CHI_CHAR = 0x4000; // Japan with Chinese

	public static final int LANG_UNICODE = 0x8000; // Unicode

	public static final int LANG_UTF8 = 0x7FFF;

	/**
	 * P文件扩充语言
	 */
	public static final int LANG_MAY = 0x20000; // 马来语

	/**
	 * These P-file bits are above 0xFFFF, so they cannot sit in the uint16 lanID field and appear
	 * only in 32-bit values such as langIdExt or dwMajorSearch.
	 */
	public static final int LANG_RUSSIAN = 0x40000; // 俄语

	public static final int LANG_PORTUGAL = 0x80000; // 葡萄牙语

	public static final int LANG_BIAOZHU = 0x100000; // 标注语言

	public static final int LANG_VIETNAM = 0x400000; // 越南语

	public static final int LANG_PERSIAN = 0x800000; // 波斯语

	public static final int LANG_HINDI = 0x1000000; // 印地语

	public static final int LANG_TURKISH = 0x2000000; // 土耳其语

	// 文件读取辅助类
	private FileProcessHelper fileProcessHelper;

	// 文件信息头在文件中的偏移量
	private int[] fileHeadOffset;

	// 创建日期在文件信息头偏移量
	private int[] createDateOffset;

	// 标识符的长度
	private int[] idStampLen;

	// 保留字长度
	private int reservedLen;

	// 扩展的类别信息的偏移量
	private int[] categoryOffset;

	// 扩展名信息的偏移量
	private int[] extNameOffset;

	private static final boolean isDebug = false;

	/**
	 * Parsed header that the title and ROM builders read, so a constructor must have filled it
	 * before those calls; NOT_DECODE_FILE instances get a default FileHead.
	 */
	private FileHead fileHead;

	/**
	 * Null when the header's name-table offset is NO_TABLE; getExtendCategory hands out this same
	 * object.
	 */
	private ExtendCategory extendCategory;

	/**
	 * One entry per 32-byte name record, or an empty array when there is no table or the magic
	 * does not match; title lookups scan it in order.
	 */
	private ExtendName extendNames[];

	private Context context = null;

	/**
	 * Passed to the helper's open calls and also used, as given, by getExtendNameCount to measure
	 * the file length.
	 */
	private String path = null;

	/**
	 * Set only on the DECODE_FILE path, from "/sdcard/" + path; for path "/data/x.bdd" the joined
	 * path ends in "x.bdd", which getName returns.
	 */
	private String fileName = "";

	/**
	 * Passed to initBDD both in the probe and in the real parse, so both use the same key.
	 */
	private String keyString = "";

	public static final int NOT_DECODE_FILE = 0;

	public static final int DECODE_FILE = 1;

	public static final int UNKNOW_FILE = -1;

	/**
	 * Both All dispatchers return null for any value other than NOT_DECODE_FILE and DECODE_FILE.
	 */
	private int fileFlag = UNKNOW_FILE;

	/**
	 * 跨语言搜索，字符串定义
	 */

	public static final String CROSS_LANGUAGE_EN = "en";

	public static final String CROSS_LANGUAGE_ZH = "zh";

	public static final String CROSS_LANGUAGE_JA = "ja";

	public static final String CROSS_LANGUAGE_KO = "ko";

	public static final String CROSS_LANGUAGE_DE = "de";

	public static final String CROSS_LANGUAGE_FR = "fr";

	public static final String CROSS_LANGUAGE_ES = "es";

	public static final String CROSS_LANGUAGE_PT = "pt";

	public static final String CROSS_LANGUAGE_IT = "it";

	public static final String CROSS_LANGUAGE_RU = "ru";

	public static final String CROSS_LANGUAGE_TH = "th";

	public static final String CROSS_LANGUAGE_IN = "in";

	public static final String CROSS_LANGUAGE_VI = "vi";

	public static final String CROSS_LANGUAGE_MAY = "may";

	public static final String CROSS_LANGUAGE_AR = "ar";

	public static final String CROSS_LANGUAGE_NL = "nl";

	public static final String CROSS_LANGUAGE_HI = "hi";

	public static final String CROSS_LANGUAGE_BIAOZHU = "biaozhu";

	public static final String CROSS_LANGUAGE_FA = "fa";

	public static final String CROSS_LANGUAGE_TR = "tr";

	/**
	 * 构造函数，按未解密文件处理
	 */
	public RomSpecHead(final Context context, final File sourceFile, final int flag) {
		// Builds a NOT_DECODE_FILE instance through the path constructor, which reads nothing from
		// the file.
		this(context, sourceFile.getAbsolutePath(), flag);
	}

	public RomSpecHead(final File sourceFile, final Context context, final String keyString, final int flag) {
		// Runs the key-based probe-and-parse constructor with the absolute path; the flag argument
		// goes no further.
		this(sourceFile.getAbsolutePath(), context, keyString);
	}

	/**
	 * 
	 * @param sourceFile
	 *            源文件路径
	 * @param context
	 * @param keyString
	 *            解密用的key
	 */
	public RomSpecHead(final String sourceFile, final Context context, final String keyString) {
		// These fields must be set before getFileStyle, which reads keyString and path.
		this.keyString = keyString;
		this.path = sourceFile;
		this.context = context;

		// getFileStyle opens and closes a test helper; initDataAll then opens a second helper for
		// DECODE_FILE, so a decodable file is opened twice.
		getFileStyle();
		initDataAll();
	}

	private void initDataAll() {
		switch (this.fileFlag) {
		case NOT_DECODE_FILE:
			fileHead = new FileHead();
			extendCategory = new ExtendCategory();
			// An empty array, rather than null, lets the title loops run zero times and return an
			// empty TitleInfo.
			extendNames = new ExtendName[0];
			break;
		case DECODE_FILE:
			// fileName is filled only here and in the two-string constructor, so NOT_DECODE_FILE
			// instances keep the empty string.
			fileName = new File("/sdcard/" + path).getName();
			initFileBDD();
			break;
		}
	}

	/**
	 * 
	 * @param path
	 *            文件路径
	 * @param flag
	 */
	public RomSpecHead(final Context context, final String path, final int flag) {
		// No file is opened; the default header objects make loadRomInfoAll and loadTitleInfoAll
		// return empty results.
		fileFlag = NOT_DECODE_FILE;
		this.context = context;
		this.path = path;
		fileHead = new FileHead();
		extendCategory = new ExtendCategory();
		extendNames = new ExtendName[0];
	}

	/**
	 * Sets DECODE_FILE without probing; if initFileBDD fails, fileHead, extendCategory and
	 * extendNames stay null.
	 */
	public RomSpecHead(final String keyString, final String sourceFile) {
		fileFlag = DECODE_FILE;
		this.keyString = keyString;
		this.path = sourceFile;
		fileName = new File("/sdcard/" + path).getName();

		// The boolean result is not checked here.
		initFileBDD();
	}

	/**
	 * 解密打开文件并读取文件头
	 * 
	 * @return 是否成功
	 */
	private boolean initFileBDD() {
		// Replaces the helper field; the helper from getFileStyle was already closed and set to
		// null.
		fileProcessHelper = new FileProcessHelper();

		// The && order means openFileBDD runs only after initBDD succeeds with the key.
		if (fileProcessHelper.initBDD(keyString) && fileProcessHelper.openFileBDD(path)) {
			// Offsets must exist before the load calls below index fileHeadOffset and the other
			// arrays.
			initFileOffset();
			fileHead = loadFileHeadBDD();
			// The category is read at the header's extNameOffset and the names need the category's
			// total, so these three calls must keep this order.
			extendCategory = loadExtendCategoryBDD(fileHead);
			extendNames = loadExtendNameBDD(fileHead, extendCategory);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断文件能否按BDD方式解密打开，并设置文件类型
	 */
	private void getFileStyle() {
		// Throwaway helper used only to test whether the key opens the file.
		fileProcessHelper = new FileProcessHelper();

		if (fileProcessHelper.initBDD(keyString) && fileProcessHelper.openFileBDD(path)) {
			fileFlag = DECODE_FILE;
			// fileFlag is set before close because close passes it to the helper.
			close();
		} else {
			fileFlag = NOT_DECODE_FILE;
		}
	}

	/**
	 * 按普通数据文件方式打开并读取文件头
	 */
	private void initFile() {
		// Same parse order as initFileBDD, but with the context-based helper and the plain
		// getters.
		fileProcessHelper = new FileProcessHelper(context);
		fileProcessHelper.openDataFile(path);

		initFileOffset();

		fileHead = loadFileHead();
		extendCategory = loadExtendCategory(fileHead);
		extendNames = loadExtendName(fileHead, extendCategory);
	}

	/**
	 * 初始化数据，定义文件头各字段的偏移地址
	 */
	private void initFileOffset() {
		// 文件头部分，magic 位于偏移 0
		int[] fileHeadOff = new int[27];

		// uint16 size
		fileHeadOff[1] = 2;

		// uint16 type
		fileHeadOff[2] = 4;

		// uint16 checksum
		fileHeadOff[3] = 6;

		// uint16 patCheck
		fileHeadOff[4] = 8;

		// uint16 appId
		fileHeadOff[5] = 10;

		// uint16 lanID
		fileHeadOff[6] = 12;

		// uint16 optionalSize
		fileHeadOff[7] = 14;

		// 创建日期
		fileHeadOff[8] = 16;

		// uint32 romSize
		fileHeadOff[9] = 28;

		// uint32 ramSize
		fileHeadOff[10] = 32;

		// uint32 offsetFileName
		fileHeadOff[11] = 36;

		// uint32 offsetCopyright 版权信息偏移地址
		fileHeadOff[12] = 40;

		// uint32 offsetIcon 图标偏移地址
		fileHeadOff[13] = 44;

		// uint32 offsetVers 版本信息偏移地址
		fileHeadOff[14] = 48;

		// uint32 offsetTabl 数据表偏移地址
		fileHeadOff[15] = 52;

		// uint32 offsetSdkv SDK版本信息的偏移值
		fileHeadOff[16] = 56;

		// uint8 idStamp[8] 标识符
		fileHeadOff[17] = 60;

		// uint32 offsetCate
		fileHeadOff[18] = 68;

		// uint32 flashSize
		fileHeadOff[19] = 72;

		// uint16 attrib
		fileHeadOff[20] = 76;

		// uint16 extAttrib
		fileHeadOff[21] = 78;

		// uint32 extNameOffs 多语言文件名表的偏移地址
		fileHeadOff[22] = 80;

		// uint32 securityID
		fileHeadOff[23] = 84;

		// uint32 langIdExt
		fileHeadOff[24] = 88;

		// uint32 subType
		fileHeadOff[25] = 92;

		// uint32 reserved[8] 保留域
		fileHeadOff[26] = 96;

		// Index 0 of each offset array keeps Java's default 0, the offset of the first field. The
		// create date at 16 spans six 2-byte fields, 12 bytes, which is why romSize starts at 28;
		// the 8-byte idStamp at 60 ends where offsetCate starts at 68; reserved at 96 is read as
		// eight 4-byte ints, so the header runs to byte 127.
		fileHeadOffset = fileHeadOff;

		// 创建日期各字段的偏移：wYear、wMonth、wDay、wHour、wMinute、wSecond
		int[] createDateOff = new int[6];

		// Date fields are relative to fileHeadOffset[8]; the month, for example, is read at 16 + 2
		// = 18.
		createDateOff[1] = 2;
		createDateOff[2] = 4;
		createDateOff[3] = 6;
		createDateOff[4] = 8;
		createDateOff[5] = 10;

		createDateOffset = createDateOff;

		// 标识符共8个字节
		int[] idStampLenArray = new int[1];
		// Eight bytes, filling offsets 60 through 67 exactly.
		idStampLenArray[0] = 8;
		idStampLen = idStampLenArray;

		// 扩展类别信息
		int[] categoryOff = new int[4];

		// Four 4-byte category fields at 0, 4, 8 and 12 make a 16-byte record, which is why name
		// records start at extNameOffset + 16.
		categoryOff[1] = 4;

		categoryOff[2] = 8;

		categoryOff[3] = 12;

		categoryOffset = categoryOff;

		int[] extNameOff = new int[5];

		// Name fields at 0, 4, 8 and 12, then four reserved ints at 16, fill 32 bytes, the stride
		// used by the i * 32 in the name loaders.
		extNameOff[1] = 4;

		extNameOff[2] = 8;

		extNameOff[3] = 12;

		extNameOff[4] = 16;

		extNameOffset = extNameOff;

		// Count of reserved ints read from offset 96.
		reservedLen = 8;
	}

	/**
	 * 关闭BDD文件头
	 */
	public void close() {
		// Setting the field to null makes a second close do nothing; the BDD string reads in
		// loadTitleInfoBDD and loadRomInfoBDD use this helper, so call close only after them.
		if (fileProcessHelper != null) {
			fileProcessHelper.close(fileFlag);
			fileProcessHelper = null;
		}
	}

	/**
	 * 根据文件类型读取标题信息
	 */
	public TitleInfo loadTitleInfoAll() {

		switch (this.fileFlag) {
		case NOT_DECODE_FILE:
			return new TitleInfo();
		case DECODE_FILE:
			return loadTitleInfoBDD();
		}
		// Returned for any fileFlag other than the two handled cases.
		return null;
	}

	/**
	 * Dispatches like loadTitleInfoAll: an empty RomInfo for NOT_DECODE_FILE, header data for
	 * DECODE_FILE, null otherwise.
	 */
	public RomInfo loadRomInfoAll() {
		switch (this.fileFlag) {
		case NOT_DECODE_FILE:
			return new RomInfo();
		case DECODE_FILE:
			return loadRomInfoBDD();
		}
		return null;
	}

	/**
	 * 读取与系统语言匹配的标题信息
	 * 
	 * @return TitleInfo
	 */
	public TitleInfo loadTitleInfoBDD() {
		// Unlike loadTitleInfo there is no English fallback; if no record matches the system
		// language, an empty TitleInfo is returned.
		TitleInfo titleInfo = new TitleInfo();

		int sysLanguage = getLanguage();
		int index = 0;

		while (index < extendNames.length) {
			if (extendNames[index].getDwMajorLangID() == sysLanguage) {
				titleInfo.setFname(fileName);
				titleInfo.setLanguage(extendNames[index].getDwMajorLangID());
				// Both strings are read at offsets stored in the matched record, each capped at
				// TITLE_INFO_STR_MAX_LEN, 100.
				titleInfo.setTitlename(fileProcessHelper.getStringBDD(extendNames[index].getDwOffset(),
						RomSpecHead.TITLE_INFO_STR_MAX_LEN, 1));
				titleInfo.setTitleshortname(fileProcessHelper.getStringBDD(extendNames[index].getDwOffset2(),
						RomSpecHead.TITLE_INFO_STR_MAX_LEN, 1));
				// Overwrites the language set two lines above, so the returned language is the
				// header's lanID rather than the record's.
				titleInfo.setLanguage(fileHead.getLanguageID());
				titleInfo.setSubType(fileHead.getSubType());
				titleInfo.setExtAttrib(fileHead.getExtAttrib());
				printInfo(titleInfo);
				break;
			}
			index++;
		}

		return titleInfo;
	}

	/**
	 * 读取ROM信息
	 * 
	 * @return RomInfo
	 */
	public RomInfo loadRomInfoBDD() {
		// Numbers are copied from the parsed header; the four strings below are read from the open
		// file at header offsets.
		RomInfo romInfo = new RomInfo();

		romInfo.setRomSize(fileHead.getRomSize());
		romInfo.setRamSize(fileHead.getRamSize());
		romInfo.setFlashSize(fileHead.getFlashSize());
		romInfo.setLanguage(fileHead.getLanguageID());

		romInfo.setCheckSum(fileHead.getCheckSum());
		romInfo.setPatcheckSum(fileHead.getPatcheckSum());
		romInfo.setDate(fileHead.getDate());

		// Each string read is capped at 100, so the helper must still be open here.
		romInfo.setCopyright(fileProcessHelper.getStringBDD(fileHead.getCopyrightOffset(), 100, 1));
		romInfo.setVersion(fileProcessHelper.getStringBDD(fileHead.getVersionOffset(), 100, 1));
		romInfo.setSdkVersion(fileProcessHelper.getStringBDD(fileHead.getSDKVersionOffset(), 100, 1));
		romInfo.setFilename(fileProcessHelper.getStringBDD(fileHead.getFileNameOffset(), 100, 1));
		romInfo.setIdstamp(fileHead.getIDStamp());

		printInfo(romInfo);

		return romInfo;
	}

	/**
	 * 读取并解析扩展名
	 * 
	 * @param fileHead
	 *            ，提起信息头
	 * @param eCategory
	 *            ，扩展名类别
	 * @return ExtendName
	 */
	private ExtendName[] loadExtendNameBDD(FileHead fileHead, ExtendCategory eCategory) {
		// Names are read only when the magic is ROM_TAG or CARD_TAG and the table offset is not
		// NO_TABLE. Otherwise no names are returned.
		if ((fileHead.getMagic() == CARD_TAG || fileHead.getMagic() == ROM_TAG)
				&& fileHead.getExtNameOffset() != NO_TABLE) {
			// The count is capped by file size in getExtendNameCount, so a large dwTotal in a
			// short file cannot make a huge array.
			ExtendName[] extendName = new ExtendName[getExtendNameCount(fileHead, eCategory)];
			for (int i = 0; i < extendName.length; i++) {
				extendName[i] = new ExtendName();
			}

			// 跳过扩展类别信息（16字节），每条扩展名占32字节
			long extNameStart = fileHead.getExtNameOffset() + 16L;

			for (int i = 0; i < extendName.length; i++) {
				extendName[i].setDwMajorLangID(fileProcessHelper.getUnSignedIntBDD(
						extNameStart + i * 32 + extNameOffset[0]));
				extendName[i].setDwMinorLangID(fileProcessHelper.getUnSignedIntBDD(
						extNameStart + i * 32 + extNameOffset[1]));

				extendName[i].setDwOffset(fileProcessHelper.getUnSignedIntBDD(
						extNameStart + i * 32 + extNameOffset[2]));
				extendName[i].setDwOffset2(fileProcessHelper.getUnSignedIntBDD(
						extNameStart + i * 32 + extNameOffset[3]));
				extendName[i].setDwReserved(fileProcessHelper.getUnSignedIntArrayBDD(
						extNameStart + i * 32 + extNameOffset[4], 4));
				printInfo(extendName[i]);
			}

			return extendName;
		}
		// Reached for a non-matching magic or a NO_TABLE offset.
		return new ExtendName[0];
	}

	/**
	 * @param fileHead
	 * @return
	 */
	private ExtendCategory loadExtendCategoryBDD(FileHead fileHead) {
		// NO_TABLE marks a header with no extension table, and null is returned then.
		if (fileHead.getExtNameOffset() != NO_TABLE) {

			// The category record sits at extNameOffset itself, ahead of the name records.
			ExtendCategory extendCategory = new ExtendCategory();

			long categoryStart = fileHead.getExtNameOffset();

			extendCategory
					.setDwTotal(fileProcessHelper.getUnSignedIntBDD(categoryStart + categoryOffset[0]));
			extendCategory.setDwMajorSearch(
					fileProcessHelper.getUnSignedIntBDD(categoryStart + categoryOffset[1]));
			extendCategory.setDwMinorSearch(
					fileProcessHelper.getUnSignedIntBDD(categoryStart + categoryOffset[2]));
			extendCategory
					.setDwReserved(fileProcessHelper.getUnSignedIntBDD(categoryStart + categoryOffset[3]));

			printInfo(extendCategory);

			return extendCategory;
		} else {
			// The name loaders test the same NO_TABLE condition before touching the category, so
			// this null is not dereferenced there.
			return null;
		}
	}

	/**
	 * 读取文件信息
	 */
	private FileHead loadFileHeadBDD() {
		FileHead fileHead = new FileHead();
		// Every field is read at a fixed offset from initFileOffset, so fields can be read in any
		// order.
		fileHead.setMagic(fileProcessHelper.getUnSignedShortBDD(fileHeadOffset[0]));
		fileHead.setSize(fileProcessHelper.getUnSignedShortBDD(fileHeadOffset[1]));
		fileHead.setType(fileProcessHelper.getUnSignedShortBDD(fileHeadOffset[2]));

		fileHead.setCheckSum(fileProcessHelper.getUnSignedShortBDD(fileHeadOffset[3]));

		fileHead.setPatcheckSum(fileProcessHelper.getUnSignedShortBDD(fileHeadOffset[4]));
		fileHead.setAppID(fileProcessHelper.getUnSignedShortBDD(fileHeadOffset[5]));
		fileHead.setLanguageID(fileProcessHelper.getUnSignedShortBDD(fileHeadOffset[6]));

		fileHead.setOptionalSize(fileProcessHelper.getUnSignedShortBDD(fileHeadOffset[7]));

		fileHead.setDate(loadCreateDateBDD());

		// romSize and ramSize go through the signed int getter, while the other 32-bit fields use
		// the unsigned one.
		fileHead.setRomSize(fileProcessHelper.getIntBDD(fileHeadOffset[9]));
		fileHead.setRamSize(fileProcessHelper.getIntBDD(fileHeadOffset[10]));

		fileHead.setFileNameOffset(fileProcessHelper.getUnSignedIntBDD(fileHeadOffset[11]));
		fileHead.setCopyrightOffset(fileProcessHelper.getUnSignedIntBDD(fileHeadOffset[12]));
		fileHead.setIconOffset(fileProcessHelper.getUnSignedIntBDD(fileHeadOffset[13]));
		fileHead.setVersionOffset(fileProcessHelper.getUnSignedIntBDD(fileHeadOffset[14]));
		fileHead.setDataTableOffset(fileProcessHelper.getUnSignedIntBDD(fileHeadOffset[15]));
		fileHead.setSDKVersionOffset(fileProcessHelper.getUnSignedIntBDD(fileHeadOffset[16]));

		fileHead.setIDStamp(loadIdStampBDD());

		fileHead.setCategoryOffset(fileProcessHelper.getUnSignedIntBDD(fileHeadOffset[18]));
		fileHead.setFlashSize(fileProcessHelper.getUnSignedIntBDD(fileHeadOffset[19]));
		fileHead.setAttrib(fileProcessHelper.getUnSignedShortBDD(fileHeadOffset[20]));
		fileHead.setExtAttrib(fileProcessHelper.getUnSignedShortBDD(fileHeadOffset[21]));
		// This offset decides whether the category and name records are read at all.
		fileHead.setExtNameOffset(fileProcessHelper.getUnSignedIntBDD(fileHeadOffset[22]));
		fileHead.setSecurityID(fileProcessHelper.getUnSignedIntBDD(fileHeadOffset[23]));
		fileHead.setLanguageIDExt(fileProcessHelper.getUnSignedIntBDD(fileHeadOffset[24]));
		fileHead.setSubType(fileProcessHelper.getUnSignedIntBDD(fileHeadOffset[25]));
		// The eight reserved values are read as signed ints.
		fileHead.setReserved(fileProcessHelper.getIntArrayBDD(fileHeadOffset[26], reservedLen));

		printInfo(fileHead);

		return fileHead;
	}

	/**
	 * 
	 * 
	 * @return CreateData
	 */
	private CreateDate loadCreateDateBDD() {
		CreateDate cd = new CreateDate();

		// Each date part is a signed 2-byte read at 16 plus its own offset; the day, for example,
		// is at 20.
		cd.setWYear(fileProcessHelper.getShortBDD(fileHeadOffset[8] + createDateOffset[0]));
		cd.setWMonth(fileProcessHelper.getShortBDD(fileHeadOffset[8] + createDateOffset[1]));
		cd.setWDay(fileProcessHelper.getShortBDD(fileHeadOffset[8] + createDateOffset[2]));
		cd.setWHour(fileProcessHelper.getShortBDD(fileHeadOffset[8] + createDateOffset[3]));
		cd.setWMinute(fileProcessHelper.getShortBDD(fileHeadOffset[8] + createDateOffset[4]));
		cd.setWSecond(fileProcessHelper.getShortBDD(fileHeadOffset[8] + createDateOffset[5]));

		return cd;
	}

	/**
	 * 
	 * 
	 * @return IdStamp
	 */
	private IdStamp loadIdStampBDD() {
		IdStamp idStamp = new IdStamp();

		// Reads the eight stamp bytes at offset 60.
		idStamp.setStamp(fileProcessHelper.getByteArrayBDD(fileHeadOffset[17], idStampLen[0]));

		return idStamp;
	}

	/**
	 * 读取标题信息，系统语言不存在时使用英文
	 */
	public TitleInfo loadTitleInfo() {
		// Tries the system language, then English, reading through the plain getters rather than
		// the BDD ones.
		TitleInfo titleInfo = new TitleInfo();

		int sysLanguage = getLanguage();

		int index = 0;

		boolean isLanExists = false;

		// On a match the loop breaks with index on that record; with no match index ends at
		// extendNames.length.
		for (index = 0; index < extendNames.length; index++) {
			if (extendNames[index].getDwMajorLangID() == sysLanguage) {
				isLanExists = true;
				break;
			}
		}
		// Example: records [Japanese 0x4, English 0x1000] with a French system: the first loop
		// ends at 2, and this loop stops at 1, the English record.
		if (!isLanExists) {
			sysLanguage = LANG_ENGLISH;

			for (index = 0; index < extendNames.length; index++) {
				if (extendNames[index].getDwMajorLangID() == sysLanguage) {
					break;
				}
			}
		}
		// A name table with neither language, or an empty one, yields an empty TitleInfo.
		if (index < extendNames.length) {
			titleInfo.setFname(fileName);
			titleInfo.setLanguage(extendNames[index].getDwMajorLangID());
			// Uses getString rather than getStringBDD, so this reads through the plain helper.
			titleInfo.setTitlename(fileProcessHelper.getString(extendNames[index].getDwOffset(),
					RomSpecHead.TITLE_INFO_STR_MAX_LEN, 1));
			titleInfo.setTitleshortname(fileProcessHelper.getString(extendNames[index].getDwOffset2(),
					RomSpecHead.TITLE_INFO_STR_MAX_LEN, 1));
			titleInfo.setLanguage(fileHead.getLanguageID());
			titleInfo.setSubType(fileHead.getSubType());
			titleInfo.setExtAttrib(fileHead.getExtAttrib());
			printInfo(titleInfo);
		}
		return titleInfo;
	}

	/**
	 * 读取ROM信息
	 */
	public RomInfo loadRomInfo() {
		// Same field copy as loadRomInfoBDD, with strings read through the plain getters.
		RomInfo romInfo = new RomInfo();

		romInfo.setRomSize(fileHead.getRomSize());
		romInfo.setRamSize(fileHead.getRamSize());
		romInfo.setFlashSize(fileHead.getFlashSize());
		romInfo.setLanguage(fileHead.getLanguageID());

		romInfo.setCheckSum(fileHead.getCheckSum());
		romInfo.setPatcheckSum(fileHead.getPatcheckSum());
		romInfo.setDate(fileHead.getDate());

		romInfo.setCopyright(fileProcessHelper.getString(fileHead.getCopyrightOffset(), 100, 1));
		romInfo.setVersion(fileProcessHelper.getString(fileHead.getVersionOffset(), 100, 1));
		romInfo.setSdkVersion(fileProcessHelper.getString(fileHead.getSDKVersionOffset(), 100, 1));
		romInfo.setFilename(fileProcessHelper.getString(fileHead.getFileNameOffset(), 100, 1));
		romInfo.setIdstamp(fileHead.getIDStamp());

		printInfo(romInfo);

		return romInfo;
	}

	/**
	 * 读取并解析扩展名
	 * 
	 * @param fileHead
	 *            ，提起信息头
	 * @param eCategory
	 *            ，扩展名类别
	 * @return ExtendName
	 */
	private ExtendName[] loadExtendName(FileHead fileHead, ExtendCategory eCategory) {
		// Same layout, count cap and empty rule as loadExtendNameBDD, read through the plain
		// getters.
		if ((fileHead.getMagic() == CARD_TAG || fileHead.getMagic() == ROM_TAG)
				&& fileHead.getExtNameOffset() != NO_TABLE) {

			// Uses the same file-size cap as the BDD loader.
			ExtendName[] extendName = new ExtendName[getExtendNameCount(fileHead, eCategory)];
			for (int i = 0; i < extendName.length; i++) {
				extendName[i] = new ExtendName();
			}
			// 跳过扩展类别信息（16字节），每条扩展名占32字节
			long extNameStart = fileHead.getExtNameOffset() + 16L;

			for (int i = 0; i < extendName.length; i++) {
				extendName[i].setDwMajorLangID(fileProcessHelper.getUnSignedInt(
						extNameStart + i * 32 + extNameOffset[0]));
				extendName[i].setDwMinorLangID(fileProcessHelper.getUnSignedInt(
						extNameStart + i * 32 + extNameOffset[1]));

				extendName[i].setDwOffset(fileProcessHelper.getUnSignedInt(
						extNameStart + i * 32 + extNameOffset[2]));
				extendName[i].setDwOffset2(fileProcessHelper.getUnSignedInt(
						extNameStart + i * 32 + extNameOffset[3]));
				extendName[i].setDwReserved(fileProcessHelper.getUnSignedIntArray(
						extNameStart + i * 32 + extNameOffset[4], 4));
				printInfo(extendName[i]);
			}

			return extendName;
		}
		return new ExtendName[0];
	}

	/**
	 * 计算扩展名条目数，不超过文件中实际可容纳的条目数
	 */
	private int getExtendNameCount(FileHead fileHead, ExtendCategory eCategory) {
		// dwTotal comes from the 16-byte category record.
		long total = eCategory.getDwTotal();
		long maxCount = Integer.MAX_VALUE;
		File file = new File(path);
		if (file.isFile()) {
			// Number of whole 32-byte records after the category, floored at 0; for a 1000-byte
			// file with the table at 600, (1000 - 600 - 16) / 32 = 12, so a total of 40 becomes
			// 12.
			maxCount = Math.max(0L, (file.length() - fileHead.getExtNameOffset() - 16L) / 32L);
		}
		// A negative total gives zero records.
		if (total < 0L) {
			return 0;
		}
		// The cast holds because maxCount is at most Integer.MAX_VALUE; if path is not a regular
		// file, dwTotal is capped only by that.
		return (int) Math.min(total, maxCount);
	}

	/**
	 * @param fileHead
	 * @return
	 */
	private ExtendCategory loadExtendCategory(FileHead fileHead) {
		// Plain-getter copy of loadExtendCategoryBDD; it also returns null for a NO_TABLE offset.
		if (fileHead.getExtNameOffset() != NO_TABLE) {
			ExtendCategory extendCategory = new ExtendCategory();
			long categoryStart = fileHead.getExtNameOffset();
			extendCategory.setDwTotal(fileProcessHelper
					.getUnSignedInt(categoryStart + categoryOffset[0]));
			extendCategory.setDwMajorSearch(fileProcessHelper
					.getUnSignedInt(categoryStart + categoryOffset[1]));
			extendCategory.setDwMinorSearch(fileProcessHelper
					.getUnSignedInt(categoryStart + categoryOffset[2]));
			extendCategory
					.setDwReserved(fileProcessHelper.getUnSignedInt(categoryStart + categoryOffset[3]));
			printInfo(extendCategory);

			return extendCategory;
		} else {
			return null;
		}
	}

	/**
	 * 根据当前系统语言返回对应的语言ID
	 * 
	 * @return
	 */
	private int getLanguage() {
		// Most checks compare whole locales, so en_CA matches none of them and falls to the
		// language-code check, which then defaults to English.
		Locale locale = Locale.getDefault();
		if (Locale.SIMPLIFIED_CHINESE.equals(locale) || Locale.PRC.equals(locale) || Locale.CHINA.equals(locale)
				|| Locale.CHINESE.equals(locale)) {
			// 简体中文
			return LANG_CHINESE_SIMPLIFIED;
		} else if (Locale.TRADITIONAL_CHINESE.equals(locale) || Locale.TAIWAN.equals(locale)) {
			// 繁体中文
			return LANG_CHINESE_TRADITIONAL;
		} else if (Locale.CHINESE.equals(locale)) {
			// zh
			return LANG_CHINESE;
		} else if (Locale.ENGLISH.equals(locale) || Locale.UK.equals(locale) || Locale.US.equals(locale)) {
			// 英文
			return LANG_ENGLISH;
		} else if (Locale.JAPANESE.equals(locale) || Locale.JAPAN.equals(locale)) {
			// 日文
			return LANG_JAPANESE;
		} else if (Locale.KOREAN.equals(locale) || Locale.KOREA.equals(locale)) {
			// 韩文
			return LANG_KOREAN;
		} else if (Locale.FRENCH.equals(locale) || Locale.FRANCE.equals(locale)) {
			// 法语
			return LANG_FRENCH;
		} else if (Locale.GERMAN.equals(locale) || Locale.GERMANY.equals(locale)) {
			// 德语
			return LANG_GERMAN;
		} else if (Locale.ITALIAN.equals(locale) || Locale.ITALY.equals(locale)) {
			// 意大利语
			return LANG_ITALIAN;
		} else {
			// Only "th" and "in" are recognized here; any other language, such as es or zh_HK,
			// returns LANG_ENGLISH.
			String language = locale.getLanguage();
			// An empty language code goes straight to the English default.
			if (language != null && !language.equals("")) {
				// 按语言代码判断
				if (language.equals(CROSS_LANGUAGE_TH)) {
					// 泰语
					return LANG_THAI;
				} else if (language.equals(CROSS_LANGUAGE_IN)) {
					// 印度尼西亚语
					return LANG_INDONESIA;
				}
			}
			// 默认返回英文
			return LANG_ENGLISH;
		}
	}

	/**
	 * 读取文件信息
	 */
	private FileHead loadFileHead() {
		FileHead fileHead = new FileHead();
		fileHead.setMagic(fileProcessHelper.getUnSignedShort(fileHeadOffset[0]));
		fileHead.setSize(fileProcessHelper.getUnSignedShort(fileHeadOffset[1]));
		fileHead.setType(fileProcessHelper.getUnSignedShort(fileHeadOffset[2]));

		fileHead.setCheckSum(fileProcessHelper.getUnSignedShort(fileHeadOffset[3]));

		fileHead.setPatcheckSum(fileProcessHelper.getUnSignedShort(fileHeadOffset[4]));
		fileHead.setAppID(fileProcessHelper.getUnSignedShort(fileHeadOffset[5]));
		fileHead.setLanguageID(fileProcessHelper.getUnSignedShort(fileHeadOffset[6]));

		fileHead.setOptionalSize(fileProcessHelper.getUnSignedShort(fileHeadOffset[7]));

		fileHead.setDate(loadCreateDate());

		fileHead.setRomSize(fileProcessHelper.getInt(fileHeadOffset[9]));
		fileHead.setRamSize(fileProcessHelper.getInt(fileHeadOffset[10]));

		fileHead.setFileNameOffset(fileProcessHelper.getUnSignedInt(fileHeadOffset[11]));
		fileHead.setCopyrightOffset(fileProcessHelper.getUnSignedInt(fileHeadOffset[12]));
		fileHead.setIconOffset(fileProcessHelper.getUnSignedInt(fileHeadOffset[13]));
		fileHead.setVersionOffset(fileProcessHelper.getUnSignedInt(fileHeadOffset[14]));
		fileHead.setDataTableOffset(fileProcessHelper.getUnSignedInt(fileHeadOffset[15]));
		fileHead.setSDKVersionOffset(fileProcessHelper.getUnSignedInt(fileHeadOffset[16]));

		fileHead.setIDStamp(loadIdStamp());

		fileHead.setCategoryOffset(fileProcessHelper.getUnSignedInt(fileHeadOffset[18]));
		fileHead.setFlashSize(fileProcessHelper.getUnSignedInt(fileHeadOffset[19]));
		fileHead.setAttrib(fileProcessHelper.getUnSignedShort(fileHeadOffset[20]));
		fileHead.setExtAttrib(fileProcessHelper.getUnSignedShort(fileHeadOffset[21]));
		fileHead.setExtNameOffset(fileProcessHelper.getUnSignedInt(fileHeadOffset[22]));
		fileHead.setSecurityID(fileProcessHelper.getUnSignedInt(fileHeadOffset[23]));
		fileHead.setLanguageIDExt(fileProcessHelper.getUnSignedInt(fileHeadOffset[24]));
		fileHead.setSubType(fileProcessHelper.getUnSignedInt(fileHeadOffset[25]));
		fileHead.setReserved(fileProcessHelper.getIntArray(fileHeadOffset[26], reservedLen));

		printInfo(fileHead);

		return fileHead;
	}

	/**
	 * @param titleInfo
	 */
	private void printInfo(TitleInfo titleInfo) {
	}

	/**
	 * @param romInfo
	 */
	private void printInfo(RomInfo romInfo) {
	}

	/**
	 * 打印扩展分类信息
	 * 
	 * @param extendCategory
	 */
	private void printInfo(ExtendCategory extendCategory) {
	}

	/**
	 * @param extendName
	 */
	private void printInfo(ExtendName extendName) {
	}

	/**
	 * @param fileHead
	 */
	private void printInfo(FileHead fileHead) {
	}

	/**
	 * 
	 * 
	 * @return CreateData
	 */
	private CreateDate loadCreateDate() {
		CreateDate cd = new CreateDate();

		// Plain-getter copy of loadCreateDateBDD, each part a signed 2-byte read at 16 plus its
		// offset.
		cd.setWYear(fileProcessHelper.getShort(fileHeadOffset[8] + createDateOffset[0]));
		cd.setWMonth(fileProcessHelper.getShort(fileHeadOffset[8] + createDateOffset[1]));
		cd.setWDay(fileProcessHelper.getShort(fileHeadOffset[8] + createDateOffset[2]));
		cd.setWHour(fileProcessHelper.getShort(fileHeadOffset[8] + createDateOffset[3]));
		cd.setWMinute(fileProcessHelper.getShort(fileHeadOffset[8] + createDateOffset[4]));
		cd.setWSecond(fileProcessHelper.getShort(fileHeadOffset[8] + createDateOffset[5]));

		return cd;
	}

	/**
	 * 
	 * 
	 * @return IdStamp
	 */
	private IdStamp loadIdStamp() {
		IdStamp idStamp = new IdStamp();

		// Plain-getter copy of loadIdStampBDD, reading eight bytes at offset 60.
		idStamp.setStamp(fileProcessHelper.getByteArray(fileHeadOffset[17], idStampLen[0]));

		return idStamp;
	}

	/**
	 * 跨语言搜索：语言位与语言字符串的对应表。zh_CN-简体中文，zh_TW-繁体中文，zh-中文，ja-日文，ko-韩文，
	 * fr-法文，de-德文，it-意大利文，es-西班牙文，en-英文，th-泰文，in-印度尼西亚文，may-马来语，ru-俄文，
	 * pt-葡萄牙语，biaozhu-标注语种，vi-越南语，fa-波斯语，hi-印地语，tr-土耳其语
	 */
	public static final int[] LAN = { LANG_CHINESE_SIMPLIFIED, LANG_CHINESE_TRADITIONAL, LANG_CHINESE, LANG_JAPANESE,
			LANG_KOREAN, LANG_FRENCH, LANG_GERMAN, LANG_ITALIAN, LANG_SPANISH, LANG_ENGLISH, LANG_THAI,
			LANG_INDONESIA, LANG_MAY, LANG_RUSSIAN, LANG_PORTUGAL, LANG_BIAOZHU, LANG_VIETNAM, LANG_PERSIAN,
			LANG_HINDI, LANG_TURKISH };

	/**
	 * Paired with LAN by index, 20 entries each; getCrossSearchLan loops over LAN.length and
	 * indexes this array, so both must stay the same length and order.
	 */
	public static final String[] LAN_STR = { "zh_CN", "zh_TW", CROSS_LANGUAGE_ZH, CROSS_LANGUAGE_JA,
			CROSS_LANGUAGE_KO, CROSS_LANGUAGE_FR, CROSS_LANGUAGE_DE, CROSS_LANGUAGE_IT, CROSS_LANGUAGE_ES,
			CROSS_LANGUAGE_EN, CROSS_LANGUAGE_TH, CROSS_LANGUAGE_IN, CROSS_LANGUAGE_MAY, CROSS_LANGUAGE_RU,
			CROSS_LANGUAGE_PT, CROSS_LANGUAGE_BIAOZHU, CROSS_LANGUAGE_VI, CROSS_LANGUAGE_FA, CROSS_LANGUAGE_HI,
			CROSS_LANGUAGE_TR };

	/**
	 * 将 dwMajorSearch 中置位的语言转换为以“|”分隔的语言字符串
	 */
	public String getCrossSearchLan(long dwMajorSearch) {
		// Output follows LAN order, not bit order: mask 0x1004 gives "ja|en", 0x0002 gives
		// "zh_TW|zh", and 0 gives "".
		String ret = "";
		for (int i = 0; i < LAN.length; i++) {
			if ((dwMajorSearch & LAN[i]) != 0) {
				if (ret.equals("")) {
					// The first match is stored without a separator, so the result never starts
					// with "|".
					ret = LAN_STR[i];
				} else {
					ret += "|" + LAN_STR[i];
				}
			}
		}
		return ret;
	}

	/**
	 * null when the table offset is NO_TABLE, and an empty ExtendCategory for a file that is not
	 * decrypted.
	 */
	public ExtendCategory getExtendCategory() {
		// Returns the stored object itself, so changes made through its setters change this
		// instance.
		return this.extendCategory;
	}
}
