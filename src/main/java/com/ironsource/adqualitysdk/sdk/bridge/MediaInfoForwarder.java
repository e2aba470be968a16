package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Wraps a [MediaInfoSource.InfoCallback] so info callbacks are posted through the task dispatcher.
final class MediaInfoForwarder implements MediaInfoSource.InfoCallback {

    final MediaInfoSource.InfoCallback listener;

    MediaInfoForwarder(MediaInfoSource.InfoCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean handle(final MediaInfoSource source, final MediaPlayer wapperPlayer, final int player,
                          final int source2) {
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                listener.handle(source, wapperPlayer, player, source2);
            }
        });

        return false;
    }
}
