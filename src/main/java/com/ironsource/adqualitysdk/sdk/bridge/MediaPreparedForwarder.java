/*
 * Defers prepared events. handle only posts a MainThreadTask to TaskDispatcher, which later calls
 * the wrapped handler with the captured wrapper and player.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Relays prepared callbacks to the wrapped listener through the task dispatcher.
final class MediaPreparedForwarder implements PreparedListenerWrapper.PreparedHandler {

    final PreparedListenerWrapper.PreparedHandler listener;

    MediaPreparedForwarder(PreparedListenerWrapper.PreparedHandler listener) {
        this.listener = listener;
    }

    @Override
    public void handle(final PreparedListenerWrapper host, final MediaPlayer mp) {
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                listener.handle(host, mp);
            }
        });
    }
}
