package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Forwards the prepared event from a MediaPlayerWrapper to the wrapped listener through the task dispatcher.
final class MediaPreparedForwarder implements MediaPlayerWrapper.PlayerPreparedListener {

    final MediaPlayerWrapper.PlayerPreparedListener listener;

    MediaPreparedForwarder(MediaPlayerWrapper.PlayerPreparedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPrepared(final MediaPlayerWrapper wrapper, final MediaPlayer mp) {
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                listener.onPrepared(wrapper, mp);
            }
        });
    }
}
