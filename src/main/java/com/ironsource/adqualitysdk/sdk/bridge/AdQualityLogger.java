/*
 * Writes error, info, debug and verbose messages to android.util.Log, choosing per call between
 * debug mode and the log level, both read fresh from the AdSdkController singleton. Public entry
 * points fix the tags and a respectLogLevel flag, then pass to printError, printInfo, logDebug or
 * printVerbose. Each of these logs with the debug tag whenever debug mode is on; otherwise it logs
 * with the normal tag only when respectLogLevel is set (printVerbose has no such flag) and the
 * level admits that severity. Every tag goes through buildTag, which prepends a prefix decoded by
 * decrypt under IntTransform.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class AdQualityLogger {
    // Key schedule for decrypting the embedded strings (placeholder values)
    private static int[] cipherKey = new int[18];
    // Opaque-predicate state: oddCounter stays odd and evenCounter even, so the trap branches never run
    private static int oddCounter = 1;
    private static int evenCounter = 0;

    /**
     * Turns an int array back into text: each pair of ints is one 64-bit block, split into two
     * 32-bit halves, run through 16 Feistel rounds using a copy of cipherKey and
     * IntTransform.applyTTable, then written out as four chars. The array length must be even,
     * since each pass reads two ints, and length must not exceed twice the array length, or the
     * final String constructor throws.
     */
    private static String decrypt(int[] encoded, int length) {
        String result;
        // IntTransform's static indexA, indexB and indexC serve as working registers, so the whole
        // decode holds IntTransform.lock; two decodes at once would otherwise overwrite each
        // other's halves and position.
        synchronized (IntTransform.lock) {
            // Works on a copy so that reversing the schedule leaves cipherKey itself untouched.
            int[] keySchedule = (int[]) cipherKey.clone();
            char[] block = new char[4];
            char[] output = new char[(encoded.length << 1)];
            IntTransform.indexC = 0;
            while (IntTransform.indexC < encoded.length) {
                block[0] = (char) (encoded[IntTransform.indexC] >> 16);
                block[1] = (char) encoded[IntTransform.indexC];
                block[2] = (char) (encoded[IntTransform.indexC + 1] >> 16);
                block[3] = (char) encoded[IntTransform.indexC + 1];
                // The chars hold unsigned 16-bit halves, so shifting the high one and adding the
                // low one rebuilds the original 32-bit word exactly.
                IntTransform.indexB = (block[0] << 16) + block[1];
                IntTransform.indexA = (block[2] << 16) + block[3];
                // Reversed so the rounds use the subkeys in reverse order; the second reversal
                // after the rounds restores the copy for the next block.
                IntTransform.reverseArray(keySchedule);
                int round = 0;
                while (round < 16) {
                    // One round: XOR the left half with this round's subkey, map it through
                    // applyTTable, XOR that into the right half, then swap the halves.
                    IntTransform.indexA = IntTransform.applyTTable(IntTransform.indexB ^= keySchedule[round]) ^ IntTransform.indexA;
                    int swap = IntTransform.indexA;
                    IntTransform.indexA = IntTransform.indexB;
                    IntTransform.indexB = swap;
                    round++;
                }
                // Undo the last round's swap, then mix in subkeys 16 and 17, so the schedule needs
                // 18 entries.
                int swap = IntTransform.indexA;
                IntTransform.indexA = IntTransform.indexB;
                IntTransform.indexB = swap;
                IntTransform.indexA = IntTransform.indexA ^ keySchedule[16];
                IntTransform.indexB ^= keySchedule[17];
                int outLeft = IntTransform.indexB;
                int outRight = IntTransform.indexA;
                block[0] = (char) (IntTransform.indexB >>> 16);
                block[1] = (char) IntTransform.indexB;
                block[2] = (char) (IntTransform.indexA >>> 16);
                block[3] = (char) IntTransform.indexA;
                IntTransform.reverseArray(keySchedule);
                output[IntTransform.indexC << 1] = block[0];
                output[(IntTransform.indexC << 1) + 1] = block[1];
                output[(IntTransform.indexC << 1) + 2] = block[2];
                output[(IntTransform.indexC << 1) + 3] = block[3];
                IntTransform.indexC += 2;
            }
            // Keeps only the first length chars and drops the rest of the final block.
            result = new String(output, 0, length);
        }
        return result;
    }

    /**
     * Fetches the level from the AdSdkController singleton on every call; nothing is cached. From
     * the starting counters, nextStep is 92 + 49 = 141, which is odd, so level is returned
     * directly.
     */
    private static ISAdQualityLogLevel getLogLevel() {
        int step = oddCounter + 91;
        evenCounter = step % 128;
        int parity = step % 2;
        ISAdQualityLogLevel level = AdSdkController.getInstance().getLogLevel();
        int nextStep = evenCounter + 49;
        oddCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 96 / 0;
                return level;
            } catch (Throwable e) {
                throw e;
            }
        }
        return level;
    }

    /**
     * Passes a null throwable to logErrorAtLevel, so the log level is respected outside debug
     * mode.
     */
    public static void logError(String tag, String message) {
        int step = evenCounter + 67;
        oddCounter = step % 128;
        int marker = step % 2 == 0 ? 35 : 32;
        logErrorAtLevel(tag, message, null);
        if (marker != 32) {
            try {
                int trap = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = evenCounter + 37;
        oddCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Asks the AdSdkController singleton on each call; the value is not kept.
     */
    private static boolean isDebugEnabled() {
        int step = oddCounter + 27;
        evenCounter = step % 128;
        int parity = step % 2;
        boolean debugMode = AdSdkController.getInstance().isDebugMode();
        int nextStep = evenCounter + 71;
        oddCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return debugMode;
    }

    /**
     * Uses tag as both the debug and the normal tag, and always respects the log level.
     */
    public static void logErrorAtLevel(String tag, String message, Throwable throwable) {
        int step = evenCounter + 69;
        oddCounter = step % 128;
        int parity = step % 2;
        printError(tag, tag, message, throwable, true);
        int nextStep = evenCounter + 17;
        oddCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Lets the caller decide whether the error may print outside debug mode.
     */
    public static void logError(String tag, String message, Throwable throwable, boolean respectLogLevel) {
        int step = evenCounter + 103;
        oddCounter = step % 128;
        int parity = step % 2;
        printError(tag, tag, message, throwable, respectLogLevel);
        int nextStep = evenCounter + 37;
        oddCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Logs with debugTag while debug mode is on; otherwise, if respectLogLevel is set, with tag when the level allows it
    private static void printError(String debugTag, String tag, String message, Throwable throwable, boolean respectLogLevel) {
        boolean debugMode = isDebugEnabled();
        int zero = 0;
        // Nonzero only with debug mode off; the level path then runs, and the method returns
        // without writing the debug-tag log.
        if ((debugMode ? 0 : 35) != 0) {
            // With respectLogLevel false, nothing prints outside debug mode; with it true, the
            // level must admit ERROR.
            if (respectLogLevel && (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR) ? 1 : zero) != 0) {
                int step = evenCounter + 49;
                oddCounter = step % 128;
                int parity = step % 2;
                Log.e(buildTag(tag), message, throwable);
            }
            return;
        }
        int step = evenCounter + 47;
        oddCounter = step % 128;
        int parity = step % 2;
        // In debug mode the error always prints under debugTag, whatever respectLogLevel or the
        // level say.
        Log.e(buildTag(debugTag), message, throwable);
        int nextStep = evenCounter + 49;
        oddCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Passes respectLogLevel as false, so outside debug mode this prints nothing.
     */
    public static void logError(String tag, String message, Throwable throwable) {
        int step = evenCounter + 117;
        oddCounter = step % 128;
        int parity = step % 2;
        printError(tag, tag, message, throwable, false);
        int nextStep = evenCounter + 111;
        oddCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Goes through the three-argument logError with a null throwable, so it prints only while
     * debug mode is on.
     */
    public static void logErrorIfEnabled(String tag, String message) {
        int step = evenCounter + 5;
        oddCounter = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        logError(tag, message, (Throwable) null);
        if (marker == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Keeps debugTag and tag separate, so debug-mode output and level-gated output can use
     * different tags.
     */
    public static void logError(String debugTag, String tag, String message, boolean respectLogLevel) {
        int step = oddCounter + 75;
        evenCounter = step % 128;
        int marker = step % 2 != 0 ? 1 : 0;
        printError(debugTag, tag, message, null, respectLogLevel);
        if (marker == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * respectLogLevel false: prints only in debug mode.
     */
    public static void logInfo(String tag, String message) {
        int step = evenCounter + 117;
        oddCounter = step % 128;
        if (step % 2 == 0) {
        }
        printInfo(tag, tag, message, false);
    }

    /**
     * Makes the same decision as printError, but at INFO severity and without a throwable.
     */
    private static void printInfo(String debugTag, String tag, String message, boolean respectLogLevel) {
        int step = oddCounter + 119;
        evenCounter = step % 128;
        // The labelled block is the debug-mode path; breaking out of it falls through to the level
        // check.
        debugCheck:
        {
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                boolean debugMode = isDebugEnabled();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (!debugMode) {
                    break debugCheck;
                }
            } else if ((isDebugEnabled() ? 25 : 6) == 6) {
                break debugCheck;
            }
            Log.i(buildTag(debugTag), message);
            int nextStep = evenCounter + 13;
            oddCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        // Entered only when respectLogLevel is true; otherwise, with debug mode off, nothing is
        // logged.
        if ((respectLogLevel ? 0 : 1) != 1) {
            int nextStep = evenCounter + 69;
            oddCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                boolean shouldPrintLog = getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO);
                int marker;
                try {
                    int trap = 42 / 0;
                    marker = shouldPrintLog ? 29 : 94;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 29) {
                    return;
                }
            } else if (!getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
                return;
            }
            Log.i(buildTag(tag), message);
        }
    }

    /**
     * respectLogLevel true: prints in debug mode, or outside it when the level admits INFO.
     */
    public static void logInfoIfEnabled(String tag, String message) {
        int step = oddCounter + 65;
        evenCounter = step % 128;
        if (step % 2 != 0) {
        }
        printInfo(tag, tag, message, true);
    }

    /**
     * Forwards to the four-argument overload with tag used for both debug and normal output.
     */
    public static void logError(String tag, String message, boolean respectLogLevel) {
        int step = evenCounter + 43;
        oddCounter = step % 128;
        int parity = step % 2;
        logError(tag, tag, message, respectLogLevel);
        int nextStep = evenCounter + 61;
        oddCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 50 : 67) != 67) {
            try {
                int trap = 87 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static void logDebugAtLevel(String debugTag, String tag, String message, Object details) {
        int step = oddCounter + 15;
        evenCounter = step % 128;
        int parity = step % 2;
        logDebug(debugTag, tag, message, details, true);
        int nextStep = oddCounter + 39;
        evenCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Appends details to message when given, then prints at DEBUG severity under the same
     * debug-mode or level rule as the other printers.
     */
    public static void logDebug(String debugTag, String tag, String message, Object details, boolean respectLogLevel) {
        int step = oddCounter + 83;
        evenCounter = step % 128;
        int parity = step % 2;
        int fallbackMarker = 43;
        int one = 1;
        if (details != null) {
            // View.MeasureSpec.makeMeasureSpec(0, 0) is 0, so the decoded separator keeps 1 - 0 =
            // 1 char; details.toString() runs only for non-null details.
            message = message + decrypt(new int[]{844099298, -1322500446}, 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern() + details.toString();
            int nextStep = evenCounter + 43;
            oddCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // With debug mode off, it prints only if respectLogLevel is set and the level admits
        // DEBUG, then returns.
        if ((isDebugEnabled() ? 0 : 1) != 0) {
            if (respectLogLevel) {
                int nextStep = oddCounter + 15;
                evenCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                if ((getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG) ? 0 : one) == 0) {
                    int lastStep = evenCounter + 109;
                    oddCounter = lastStep % 128;
                    int marker = lastStep % 2 == 0 ? 48 : fallbackMarker;
                    Log.d(buildTag(tag), message);
                    if (marker == 48) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }
            return;
        }
        int nextStep = oddCounter + 65;
        evenCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        // With debug mode on, the message prints under debugTag whatever the level.
        Log.d(buildTag(debugTag), message);
    }

    /**
     * Passes respectLogLevel false, so this prints only in debug mode.
     */
    public static void logDebugIfEnabled(String tag, String message, Object details) {
        int step = oddCounter + 97;
        evenCounter = step % 128;
        if (step % 2 != 0) {
        }
        logDebug(tag, tag, message, details, false);
    }

    /**
     * Goes through logDebugAtLevel, which respects the level outside debug mode.
     */
    public static void logDebug(String tag, String message, Object details) {
        int step = oddCounter + 63;
        evenCounter = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        logDebugAtLevel(tag, tag, message, details);
        if (marker != 1) {
            try {
                ((AdQualityLogger) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Null details leave message unchanged, with no separator appended.
     */
    public static void logDebugNoObject(String tag, String message) {
        int step = evenCounter + 103;
        oddCounter = step % 128;
        int parity = step % 2;
        logDebugAtLevel(tag, tag, message, null);
        int nextStep = evenCounter + 39;
        oddCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((AdQualityLogger) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void logVerbose(String tag, String message) {
        int step = evenCounter + 111;
        oddCounter = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        printVerbose(tag, tag, message);
        if (marker == 1) {
            try {
                ((AdQualityLogger) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Takes no respectLogLevel flag, so outside debug mode it always consults the VERBOSE level.
     */
    private static void printVerbose(String debugTag, String tag, String message) {
        int step = oddCounter + 109;
        evenCounter = step % 128;
        int marker = step % 2 != 0 ? 88 : 55;
        int zero = 0;
        if (marker != 88) {
            // In debug mode it prints under debugTag and returns before the level is checked.
            if (isDebugEnabled()) {
                Log.v(buildTag(debugTag), message);
                return;
            }
        } else {
            boolean debugMode = isDebugEnabled();
            int debugFlag;
            try {
                ((AdQualityLogger) null).superHashCode();
                debugFlag = debugMode ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (debugFlag == 1) {
                Log.v(buildTag(debugTag), message);
                return;
            }
        }
        if ((getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE) ? 1 : zero) == 1) {
            Log.v(buildTag(tag), message);
        }
        int nextStep = evenCounter + 29;
        oddCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Routed through logDebugIfEnabled, so it prints only in debug mode and with no details
     * appended.
     */
    public static void logDebugMessage(String tag, String message) {
        int step = evenCounter + 83;
        oddCounter = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        logDebugIfEnabled(tag, message, (Object) null);
        if (marker != 0) {
            try {
                ((AdQualityLogger) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = evenCounter + 31;
        oddCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * The prefix is decoded again on every call, so each emitted log runs one decrypt under
     * IntTransform.lock. Twelve ints give 24 chars; for any edge slop below 65536 the shift adds
     * 0, so 22 are kept.
     */
    private static String buildTag(String tag) {
        String fullTag = decrypt(new int[]{-1057978938, 37391221, -632930766, -1934947097, -77526778, 1544890517, 201079025, -432713091, -1078583596, -1880637242, 1293853424, -341555429}, (ViewConfiguration.getEdgeSlop() >> 16) + 22).intern() + tag;
        int step = oddCounter + 27;
        evenCounter = step % 128;
        if ((step % 2 != 0 ? 90 : 91) != 91) {
            try {
                int length = ((Object[]) null).length;
                return fullTag;
            } catch (Throwable e) {
                throw e;
            }
        }
        return fullTag;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
