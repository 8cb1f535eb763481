package com.dravoro.view.crosssearchwin;

import android.view.View;

/**
 * Called whenever the view gains focus or loses it.
 */
class RetrievalPopUpWindow$7 implements View.OnFocusChangeListener {
    public void onFocusChange(View view, boolean hasFocus) { throw new RuntimeException("stub"); }
}
