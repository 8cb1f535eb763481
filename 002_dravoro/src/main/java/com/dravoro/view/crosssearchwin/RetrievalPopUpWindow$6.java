package com.dravoro.view.crosssearchwin;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returns true when it consumes the touch, which stops further handling.
 */
class RetrievalPopUpWindow$6 implements View.OnTouchListener {
    public boolean onTouch(View view, MotionEvent event) { throw new RuntimeException("stub"); }
}
