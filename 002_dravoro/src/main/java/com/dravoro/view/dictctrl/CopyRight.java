package com.dravoro.view.dictctrl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * The three key constants are the literal strings "picID", "picStream" and "htmlDoc". Any code
 * that supplies data under these keys must use the same values, so renaming one breaks those
 * callers. The screen shows the page under htmlDoc, else the picture under picStream (image file
 * bytes) or picID (a drawable resource).
 */
public class CopyRight extends Activity {

    protected void onPause() {
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }

    public static final String COPYRIGHT_IMAGE_ID = "picID";
    public static final String COPYRIGHT_IMAGE_STREAM = "picStream";
    public static final String COPYRIGHT_HTML_STRING = "htmlDoc";

    class LongClick implements OnLongClickListener
    {
        /** Consumed, so the copyright text can't be selected and copied. */
        public boolean onLongClick(View lp)
        {
            return true;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String html = intent.getStringExtra(COPYRIGHT_HTML_STRING);
        View view;
        if (html != null) {
            WebView webView = new WebView(this);
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            view = webView;
        } else {
            ImageView imageView = new ImageView(this);
            byte[] stream = intent.getByteArrayExtra(COPYRIGHT_IMAGE_STREAM);
            if (stream != null) {
                imageView.setImageBitmap(BitmapFactory.decodeByteArray(stream, 0, stream.length));
            } else {
                imageView.setImageResource(intent.getIntExtra(COPYRIGHT_IMAGE_ID, 0));
            }
            view = imageView;
        }
        view.setOnLongClickListener(new LongClick());
        setContentView(view);
    }
}
