/*
 * Defers MediaPlayer info events. handle posts a MainThreadTask that later calls the wrapped
 * callback with the same source, player, what and extra values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Wraps an [InfoListenerWrapper.InfoCallback] so info callbacks are posted through the task dispatcher.
final class MediaInfoForwarder implements InfoListenerWrapper.InfoCallback {

    final InfoListenerWrapper.InfoCallback listener;

    MediaInfoForwarder(InfoListenerWrapper.InfoCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean handle(final InfoListenerWrapper source, final MediaPlayer mp, final int what,
                          final int extra) {
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                listener.handle(source, mp, what, extra);
            }
        });

        // Returns false at once, before the wrapped callback runs, so that callback's own result
        // is discarded.
        return false;
    }
}
