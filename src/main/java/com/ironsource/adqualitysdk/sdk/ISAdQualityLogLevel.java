package com.ironsource.adqualitysdk.sdk;

/** How much the SDK logs, from errors only to everything. */
public enum ISAdQualityLogLevel {
    ERROR,
    INFO,
    DEBUG,
    VERBOSE;

    /** Whether a message of {@code level} is printed while this is the configured level. */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        // Lower ordinals are more severe: at INFO, ERROR and INFO print but DEBUG does not.
        return level.ordinal() <= ordinal();
    }
}
