package com.ironsource.adqualitysdk.sdk.bridge;

/** Base of the listener wrappers: keeps the app's original listener, which may be {@code null}. */
public abstract class ListenerHolder<L> {

    private final L listener;

    public ListenerHolder(L listener) {
        this.listener = listener;
    }

    /**
     * May return null, so callers must check it before forwarding.
     */
    public final L getListener() {
        return listener;
    }
}
