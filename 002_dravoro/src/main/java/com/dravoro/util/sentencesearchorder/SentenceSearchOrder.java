package com.dravoro.util.sentencesearchorder;

import android.content.Context;
import android.database.Cursor;

/**
 * Every constructor and method throws RuntimeException when called. Only the constants are usable,
 * since compile-time constants are inlined into callers.
 */
public class SentenceSearchOrder {

public static final int RUN_CMPSRCH_TYPE   =  0;

public static final int RUN_ALLMATCH_TYPE   =  1;

public static final int RUN_EXPDICT_TYPE   =  2;

public static final int RUN_SENSRCH_TYPE   =  4;

public static final int RUN_KEY_TYPE   =  8;

/**
 * 65535 is 0xFFFF, the largest unsigned 16-bit value, well apart from the other type codes.
 */
public static final int RUN_UNKNOW_TYPE   =  65535;

public static final int SEARCH_REQUEST_CODE	= 0x1007;
    public SentenceSearchOrder() { throw new RuntimeException("stub"); }
    
    public final static String COLUMNS_ID = "_id";
    public final static String COLUMNS_KEYWORDS = "_keywords";
    public final static String COLUMNS_SRCCONTENT = "_srcContent";
    public final static String COLUMNS_DSTCONTENT = "_dstContent";

    public static Cursor runSentSrch(Context context, String sWord, String sProjCode, String sInfo, int type) { throw new RuntimeException("stub"); }
    public static int sentenceShow(Context context, String sWord, String sProjCode, String sInfo, int type) {throw new RuntimeException("stub");}
    public static boolean isSupportLanguage(String sProjCode) { throw new RuntimeException("stub"); }

}
