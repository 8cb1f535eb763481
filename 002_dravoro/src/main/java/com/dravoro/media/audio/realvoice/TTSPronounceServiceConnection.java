package com.dravoro.media.audio.realvoice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class TTSPronounceServiceConnection implements ServiceConnection {
    /**
     * Both callbacks run on the main thread.
     */
    @Override
    public void onServiceConnected(ComponentName arg0, IBinder service) {
        throw new RuntimeException("stub");
    }

    /**
     * This runs when the service process dies, not on unbind; the binding stays, so
     * onServiceConnected can run again.
     */
    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        throw new RuntimeException("stub");
    }
}
