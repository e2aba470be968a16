/*
 * Static helpers that send every error to AdQualityLogger.logError. Some variants then add a debug
 * entry carrying an id, extra details or the error's text. Only the logException overload that
 * takes a details string fixes the log-level flag at false; the others pass the caller's flag
 * through.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/** Reports the SDK's internal errors through {@link AdQualityLogger}; the flag says whether the log level is honoured. */
public final class DebugLogger {

    /**
     * Private so the helpers are only ever called statically.
     */
    private DebugLogger() {
    }

    public static void log(String tag, String message, Throwable error, boolean respectLogLevel) {
        AdQualityLogger.logError(tag, message, error, respectLogLevel);
    }

    /**
     * The id becomes the message of the debug entry, and details is its payload. When details is
     * null, only the error line is logged.
     */
    public static void log(String tag, String message, String id, Throwable error, Object details, boolean respectLogLevel) {
        AdQualityLogger.logError(tag, message, error, respectLogLevel);
        if (details != null) {
            AdQualityLogger.logDebug(tag, id, details);
        }
    }

    public static void logError(String tag, String message, Throwable error, boolean respectLogLevel) {
        AdQualityLogger.logError(tag, message, error, respectLogLevel);
    }

    /**
     * Always passes false for the log-level flag, then logs the details string as a debug message
     * with no payload.
     */
    public static void logException(String tag, String message, String details, Throwable error) {
        AdQualityLogger.logError(tag, message, error, false);
        AdQualityLogger.logDebug(tag, details, null);
    }

    public static void logException(String tag, String message, Throwable error, boolean respectLogLevel) {
        AdQualityLogger.logError(tag, message, error, respectLogLevel);
    }

    /**
     * withDetails adds a debug entry under the same message. withStackTrace picks its payload: the
     * full stack trace text, or else String.valueOf(error), which looks like "java.io.IOException:
     * timeout".
     */
    public static void logException(String tag, String message, Throwable error, boolean respectLogLevel,
                                    boolean withDetails, boolean withStackTrace) {
        AdQualityLogger.logError(tag, message, error, respectLogLevel);
        if (withDetails) {
            AdQualityLogger.logDebug(tag, message, withStackTrace ? toText(error) : String.valueOf(error));
        }
    }

    public static String toText(Throwable error) {
        // Uses Android's Log formatting, so the text has the same shape as a stack trace printed
        // to logcat.
        return Log.getStackTraceString(error);
    }
}
