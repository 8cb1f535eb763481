package com.dravoro.view.crosssearchwin;

import android.widget.PopupWindow;

/**
 * Runs when the pop-up window is dismissed, by the user or by code.
 */
class RetrievalPopUpWindow$1 implements PopupWindow.OnDismissListener {
    public void onDismiss() { throw new RuntimeException("stub"); }
}
