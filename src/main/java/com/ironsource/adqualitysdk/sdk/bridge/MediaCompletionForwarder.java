package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Relays completion callbacks to the wrapped listener through the task dispatcher.
final class MediaCompletionForwarder implements MediaPlayerHost.PlayerCompletionListener {

    final MediaPlayerHost.PlayerCompletionListener listener;

    MediaCompletionForwarder(MediaPlayerHost.PlayerCompletionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(final MediaPlayerHost host, final MediaPlayer mp) {
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                listener.onCompletion(host, mp);
            }
        });
    }
}
