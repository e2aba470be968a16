package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Relays prepared callbacks to the wrapped listener through the task dispatcher.
final class MediaCompletionForwarder implements MediaPlayerHost.PreparedHandler {

    final MediaPlayerHost.PreparedHandler listener;

    MediaCompletionForwarder(MediaPlayerHost.PreparedHandler listener) {
        this.listener = listener;
    }

    @Override
    public void handle(final MediaPlayerHost host, final MediaPlayer mp) {
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                listener.handle(host, mp);
            }
        });
    }
}
