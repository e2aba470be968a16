package com.ironsource.adqualitysdk.sdk.bridge;

/** A handle on one bridge call of the ad-network manager; a cancelled call does not run. */
final class CallHandle {
    private final String name;
    /**
     * volatile, so a cancel made on one thread is seen by the thread about to run the call.
     */
    private volatile boolean cancelled;

    CallHandle(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    void cancel() {
        cancelled = true;
    }

    boolean isCancelled() {
        return cancelled;
    }
}
