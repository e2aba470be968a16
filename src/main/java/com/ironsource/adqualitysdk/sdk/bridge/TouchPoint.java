package com.ironsource.adqualitysdk.sdk.bridge;

/** Last touch on screen: position, time and how long the finger was down. */
public final class TouchPoint {
    private final int x;
    private final int y;
    private final long timestamp;
    private final long duration;

    /**
     * Immutable, and every value is stored exactly as given, with no unit conversion or range
     * check.
     */
    public TouchPoint(int x, int y, long timestamp, long duration) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final long getDuration() {
        return duration;
    }
}
