/*
 * A WebView subclass whose only constructor calls super(ctx) and then throws a RuntimeException.
 */
package com.dravoro.view.dictctrl;

import android.content.Context;
import android.webkit.WebView;

public class DictPreView extends WebView{


    public DictPreView(Context ctx) {
        super(ctx);
        throw new RuntimeException("stub");
    }

}
