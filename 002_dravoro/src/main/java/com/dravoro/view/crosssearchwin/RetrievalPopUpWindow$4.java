package com.dravoro.view.crosssearchwin;

import android.view.KeyEvent;
import android.view.View;

/**
 * Returning true consumes the key event, so other handlers never receive it.
 */
class RetrievalPopUpWindow$4 implements View.OnKeyListener {
    public boolean onKey(View view, int keyCode, KeyEvent event) { throw new RuntimeException("stub"); }
}
