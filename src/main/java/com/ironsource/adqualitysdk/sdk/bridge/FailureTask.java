/*
 * A main-thread task that, when executed, passes its stored message to the listener's onError
 * callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class FailureTask extends MainThreadTask {
    private String message;
    private ResultListener listener;

    FailureTask(ResultListener listener, String s, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void execute() {
        this.listener.onError(this.message);
    }
}
