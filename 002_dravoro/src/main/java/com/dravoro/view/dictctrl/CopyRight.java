package com.dravoro.view.dictctrl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnLongClickListener;

/**
 * The three key constants are the literal strings "picID", "picStream" and "htmlDoc". Any code
 * that supplies data under these keys must use the same values, so renaming one breaks those
 * callers.
 */
public class CopyRight extends Activity {

    protected void onPause() {
        throw new RuntimeException("stub");
    }

    protected void onResume() {
        throw new RuntimeException("stub");
    }

    public static final String COPYRIGHT_IMAGE_ID = "picID";
    public static final String COPYRIGHT_IMAGE_STREAM = "picStream";
    public static final String COPYRIGHT_HTML_STRING = "htmlDoc";

    class LongClick implements OnLongClickListener
    {
        public boolean onLongClick(View lp)
        {
            throw new RuntimeException("stub");
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        throw new RuntimeException("stub");
    }
}
