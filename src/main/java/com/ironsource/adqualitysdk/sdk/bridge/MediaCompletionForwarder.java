/*
 * Completion events reach the wrapped handler only through a MainThreadTask posted to
 * TaskDispatcher. The source wrapper and player are captured as final parameters, so the task
 * hands the same objects on when it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * MediaPlayer listener that forwards to the wrapped listener through the task dispatcher.
 */
final class MediaCompletionForwarder implements CompletionListenerWrapper.CompletionHandler {

    final CompletionListenerWrapper.CompletionHandler listener;

    MediaCompletionForwarder(CompletionListenerWrapper.CompletionHandler listener) {
        this.listener = listener;
    }

    @Override
    public void handleCompletion(final CompletionListenerWrapper source, final MediaPlayer mp) {
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                listener.handleCompletion(source, mp);
            }
        });
    }
}
