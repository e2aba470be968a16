package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Forwards the seek-complete event from a MediaPlayerWrapper to the wrapped listener through the task dispatcher.
final class MediaPreparedForwarder implements MediaPlayerWrapper.SeekCallback {

    final MediaPlayerWrapper.SeekCallback listener;

    MediaPreparedForwarder(MediaPlayerWrapper.SeekCallback listener) {
        this.listener = listener;
    }

    @Override
    public void handle(final MediaPlayerWrapper wrapper, final MediaPlayer mp) {
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                listener.handle(wrapper, mp);
            }
        });
    }
}
