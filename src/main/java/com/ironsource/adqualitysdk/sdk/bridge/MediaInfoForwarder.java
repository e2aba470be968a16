package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Wraps a [MediaInfoSource.MediaInfoListener] so info callbacks are posted through the task dispatcher.
final class MediaInfoForwarder implements MediaInfoSource.MediaInfoListener {

    final MediaInfoSource.MediaInfoListener listener;

    MediaInfoForwarder(MediaInfoSource.MediaInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInfo(final MediaInfoSource source, final MediaPlayer wapperPlayer, final int player,
                          final int source2) {
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                listener.onInfo(source, wapperPlayer, player, source2);
            }
        });

        return false;
    }
}
