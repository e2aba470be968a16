package com.ironsource.adqualitysdk.sdk.bridge;

/** Reported times: the server's time (0 when unknown) and the device's wall-clock and elapsed times then. */
public final class TimeInfo {
    /**
     * elapsedTime is 0 when unknown. TimeOffsetUpdateTask then uses cpuTime in its place.
     */
    private final long elapsedTime;
    private final long cpuTime;
    private final long timestamp;

    public TimeInfo(long elapsedTime, long cpuTime, long timestamp) {
        this.elapsedTime = elapsedTime;
        this.cpuTime = cpuTime;
        this.timestamp = timestamp;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public long getCpuTime() {
        return cpuTime;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
