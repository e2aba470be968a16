package com.ironsource.adqualitysdk.sdk.bridge;

/** A unit of work run once per frame by {@link FrameDispatcher} or on demand. */
public interface Action {
    /**
     * Takes and returns nothing; any state lives in the implementing object.
     */
    void execute();
}
