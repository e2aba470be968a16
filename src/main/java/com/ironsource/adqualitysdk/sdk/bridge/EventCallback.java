package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Hands each event key to BackgroundExecutor as an EventDispatchTask instead of dispatching it on
 * the calling thread.
 */
class EventCallback implements EventListener {
    final ControllerCallbacks callbacks;

    EventCallback(ControllerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onEvent(String key) {
        BackgroundExecutor.submit(new EventDispatchTask(this, key));
    }
}
