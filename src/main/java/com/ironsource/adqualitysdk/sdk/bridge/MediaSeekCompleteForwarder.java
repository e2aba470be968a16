package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Forwards the seek-complete event from a SeekCompleteListenerWrapper to the wrapped listener through the task dispatcher.
final class MediaSeekCompleteForwarder implements SeekCompleteListenerWrapper.SeekCallback {

    final SeekCompleteListenerWrapper.SeekCallback listener;

    MediaSeekCompleteForwarder(SeekCompleteListenerWrapper.SeekCallback listener) {
        this.listener = listener;
    }

    @Override
    public void handle(final SeekCompleteListenerWrapper wrapper, final MediaPlayer mp) {
        // The wrapped listener is not called here; it runs when TaskDispatcher executes the posted
        // task, with the wrapper and player captured as passed.
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                listener.handle(wrapper, mp);
            }
        });
    }
}
