package com.ironsource.adqualitysdk.sdk.bridge;

/** Short logging calls of the SDK core, printed through {@link AdQualityLogger} at the controller's log level. */
public final class Logger {

    private Logger() {
    }

    /** A debug line. */
    public static void log(String tag, String message) {
        // Both two-argument log and debug print the same debug line.
        AdQualityLogger.logDebugNoObject(tag, message);
    }

    /** An error line with its cause. */
    public static void log(String tag, String message, Throwable throwable) {
        AdQualityLogger.logError(tag, message, throwable);
    }

    /** A debug line followed by the details' text. */
    public static void log(String tag, String message, Object details) {
        // The overload is chosen by the static type: a Throwable passed as Object lands here as
        // details, not as an error.
        AdQualityLogger.logDebug(tag, message, details);
    }

    /** An error line. */
    public static void logError(String tag, String message) {
        AdQualityLogger.logError(tag, message);
    }

    /** An error line with its cause. */
    public static void logError(String tag, String message, Throwable throwable) {
        // Same as the three-argument log with a Throwable.
        AdQualityLogger.logError(tag, message, throwable);
    }

    /** An error line printed only in debug mode. */
    public static void logErrorIfEnabled(String tag, String message) {
        AdQualityLogger.logErrorIfEnabled(tag, message);
    }

    /** A debug line. */
    public static void debug(String tag, String message) {
        AdQualityLogger.logDebugNoObject(tag, message);
    }

    /** An info line. */
    public static void info(String tag, String message) {
        AdQualityLogger.logInfo(tag, message);
    }
}
