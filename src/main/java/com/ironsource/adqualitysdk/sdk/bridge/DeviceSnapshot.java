/*
 * Carries two int values and two long timestamps, set together by the four-argument constructor
 * and read back through final getters; with no setters, a snapshot keeps its values after
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DeviceSnapshot {

    private int firstValue;
    private int secondValue;
    private long firstTimestamp;
    private long secondTimestamp;

    /**
     * Leaves all four fields at their default of zero.
     */
    public DeviceSnapshot() {
    }

    public DeviceSnapshot(int firstValue, int secondValue, long firstTimestamp, long secondTimestamp) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstTimestamp = firstTimestamp;
        this.secondTimestamp = secondTimestamp;
    }

    public final int getFirstValue() {
        return this.firstValue;
    }

    public final int getSecondValue() {
        return this.secondValue;
    }

    public final long getFirstTimestamp() {
        return this.firstTimestamp;
    }

    public final long getSecondTimestamp() {
        return this.secondTimestamp;
    }
}
