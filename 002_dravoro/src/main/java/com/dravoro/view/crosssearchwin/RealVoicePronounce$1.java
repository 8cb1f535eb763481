package com.dravoro.view.crosssearchwin;

import android.os.Handler;
import android.os.Message;


/**
 * handleMessage runs on the thread of this Handler's Looper, not on the sender's thread.
 */
class RealVoicePronounce$1 extends Handler {
    public void handleMessage(Message message) { throw new RuntimeException("stub"); }
}
