/*
 * Relays binding events for one TTSPronounce. On connection it wraps the binder as IVWTTS and
 * hands it over to start the text. On disconnection it ends the playback.
 */
package com.dravoro.media.audio.realvoice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dravoro.media.audio.tts.aidl.IVWTTS;

class TTSPronounceServiceConnection implements ServiceConnection {
    private final TTSPronounce ttsPronounce;

    TTSPronounceServiceConnection(TTSPronounce ttsPronounce) {
        this.ttsPronounce = ttsPronounce;
    }

    @Override
    public void onServiceConnected(ComponentName arg0, IBinder service) {
        ttsPronounce.onTTSConnected(IVWTTS.Stub.asInterface(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        // onTTSFinish ignores repeats, so a disconnect after the finish has already been handled
        // changes nothing.
        ttsPronounce.onTTSFinish();
    }
}
