package com.dravoro.util.sentencesearchorder;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.dravoro.util.sensrchengine.SentSrchEngine;
import com.dravoro.util.sensrchengine.SentSrchProvider;

/**
 * Looks up example sentences through the sentence search provider and shows them in the
 * example-sentence app. The constructor throws RuntimeException when called.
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

    public static final String EXAMPLE_DICT_PKG_NAME = "com.dravoro.app.dict.exampledict";

    /**
     * The sentences of language sProjCode, with translations in language sInfo, that match sWord
     * by type (RUN_ALLMATCH_TYPE: the whole sentence; any other: a part of it), with the COLUMNS_*
     * columns; null when the provider is not there.
     */
    public static Cursor runSentSrch(Context context, String sWord, String sProjCode, String sInfo, int type) {
        return context.getContentResolver().query(Uri.parse("content://" + SentSrchProvider.AUTHORITY + "/sentence"),
                new String[] { COLUMNS_ID, COLUMNS_KEYWORDS, COLUMNS_SRCCONTENT, COLUMNS_DSTCONTENT },
                sWord, new String[] { sProjCode, sInfo, String.valueOf(type) }, null);
    }

    /**
     * Shows the sentences that runSentSrch finds in the example-sentence app and returns how many
     * there are; 0 starts nothing.
     */
    public static int sentenceShow(Context context, String sWord, String sProjCode, String sInfo, int type) {
        Cursor cursor = runSentSrch(context, sWord, sProjCode, sInfo, type);
        int count = cursor == null ? 0 : cursor.getCount();
        if (cursor != null) {
            cursor.close();
        }
        if (count == 0) {
            return 0;
        }
        Intent intent = new Intent(Intent.ACTION_SEARCH);
        intent.setPackage(EXAMPLE_DICT_PKG_NAME);
        intent.putExtra(SearchManager.QUERY, sWord);
        intent.putExtra("language", sProjCode);
        intent.putExtra("destLanguage", sInfo);
        intent.putExtra("type", type);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, SEARCH_REQUEST_CODE);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return count;
    }

    /** Whether the sentence library holds sentences in language sProjCode ("zh" covers "zh_TW"). */
    public static boolean isSupportLanguage(String sProjCode) {
        SentSrchEngine engine = new SentSrchEngine();
        int count = engine.setDataManager(SentSrchProvider.LIBRARY_PATH, SentSrchProvider.LIBRARY_NAME);
        for (int i = 0; i < count; i++) {
            if (sProjCode.startsWith(engine.getCurSentenceLanguage(i, 0))) {
                return true;
            }
        }
        return false;
    }

}
