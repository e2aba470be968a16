package com.ironsource.adqualitysdk.sdk.bridge;

/** One checked ad network: active until its call is reported (its value is then the call's name) or it fails. */
final class ItemEntry {
    private final String key;
    private String value;
    private boolean active = true;
    private ErrorKind error;
    private Listener listener;

    ItemEntry(String key) {
        this.key = key;
    }

    synchronized boolean isActive() {
        return active;
    }

    synchronized String getValue() {
        return value;
    }

    /** The network's call was made: the entry is finished with it. */
    void report(CallHandle callHandle) {
        // The value and the active flag change together under the lock, so no reader sees the
        // entry finished with its old value.
        synchronized (this) {
            // A null handle still finishes the entry, with a null value.
            value = callHandle != null ? callHandle.getName() : null;
            active = false;
        }
        // The listener is called outside the lock, so a listener that calls back into this entry
        // cannot deadlock against it.
        notifyListener();
    }

    synchronized void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The network's check failed: the entry is finished with the error. */
    void setError(ErrorKind error) {
        // After an error the entry is inactive and keeps any value it already had.
        synchronized (this) {
            this.error = error;
            active = false;
        }
        notifyListener();
    }

    synchronized ErrorKind getError() {
        return error;
    }

    private void notifyListener() {
        Listener current;
        synchronized (this) {
            current = listener;
        }
        if (current != null) {
            current.onFinished(key);
        }
    }

    /** Why an entry failed. */
    enum ErrorKind {
        ERROR
    }

    /** Told when an entry is finished. */
    interface Listener {
        void onFinished(String key);
    }
}
