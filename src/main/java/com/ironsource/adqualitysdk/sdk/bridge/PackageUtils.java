/*
 * Gathers facts about the host app and its runtime. addPackageInfo writes the package name,
 * installer, versionCode, versionName and application label into a caller-supplied JSONObject.
 * getVersionName returns the version name alone, hasPermission reports whether a permission is
 * granted, and resolveRuntimeName picks a name according to which classes Class.forName can load.
 * JSON keys, log tags and messages are built at call time by two private decoders that read static
 * tables under their own locks. Errors are logged through AdQualityLogger rather than thrown,
 * except where a decoder rethrows.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public final class PackageUtils {

    /**
     * cursor and lastCursor are counters advanced by every public method. Only getVersionName and
     * resolveRuntimeName branch on their parity, and only addPackageInfo writes cursor.
     */
    private static int cursor = 1;
    private static int lastCursor = 0;
    /**
     * decodeText checks useReverseTable before useByteTable, so while useReverseTable is true its
     * byte-reading branch runs and the other two modes are never reached.
     */
    private static boolean useByteTable = true;
    private static int key = 236;
    private static boolean useReverseTable = true;
    /**
     * charTable is indexed by decodeText, and encodedChars is sliced by decodeShifted.
     */
    private static char[] charTable = {};
    private static char[] encodedChars = {};

    public static boolean hasPermission(Context context, String permission) {
        int i = cursor + 121;
        lastCursor = i % 128;
        int i2 = i % 2;
        // checkCallingOrSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
        // The ternary maps 0 to 35 and anything else to 78, so the result is true exactly when the
        // permission is granted.
        if ((context.checkCallingOrSelfPermission(permission) == 0 ? 35 : 78) != 78) {
            return true;
        }
        int i3 = cursor + 77;
        lastCursor = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    public static void addPackageInfo(Context context, JSONObject info) {
        int i = cursor + 15;
        lastCursor = i % 128;
        int i2 = i % 2;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of complexToFraction(0, 0, 0) is 0, so the offset passed to decodeText is 127.
        // The resulting tag is shared by every log call below.
        String tag = decodeText(null, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127, null, "").intern();
        String packageName = context.getPackageName();
        try {
            // TextUtils.indexOf("", "") is 0, so this key is also decoded at offset 127.
            info.put(decodeText(null, 127 - TextUtils.indexOf("", ""), null, "").intern(), packageName);
            int i3 = lastCursor + 67;
            cursor = i3 % 128;
            int i4 = i3 % 2;
        } catch (JSONException e) {
            AdQualityLogger.logError(tag, decodeShifted(new int[]{}, true, "").intern(), e);
        }
        PackageManager packageManager = context.getPackageManager();
        // Each field is written in its own try block. A failure in one step is logged, the entries
        // already written stay in info, and the later steps still run.
        try {
            // getInstallerPackageName can return null, and JSONObject.put with a null value
            // removes the key instead of storing null.
            info.put(decodeShifted(new int[]{}, true, "").intern(), packageManager.getInstallerPackageName(packageName));
        } catch (JSONException e2) {
            AdQualityLogger.logDebugMessage(tag, decodeText(null, 127 - KeyEvent.normalizeMetaState(0), null, "").intern() + e2.getLocalizedMessage());
        }
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // versionCode is stored as a decimal string, not as a number; for example, 42 becomes
            // "42".
            info.put(decodeShifted(new int[]{}, false, "").intern(), Integer.toString(packageInfo.versionCode));
            // getCapsMode on an empty string with zero flags yields 0, so the offset stays 127.
            String versionNameKey = decodeText(null, 127 - TextUtils.getCapsMode("", 0, 0), null, "").intern();
            String versionName = packageInfo.versionName;
            // A null versionName also removes this key rather than storing a value.
            info.put(versionNameKey, versionName);
        } catch (PackageManager.NameNotFoundException e3) {
            // The debug message joins a decoded prefix, the package name, a decoded separator and
            // the exception text.
            AdQualityLogger.logDebugMessage(tag, decodeText(null, 127 - Drawable.resolveOpacity(0, 0), null, "").intern() + packageName + decodeShifted(new int[]{}, true, "").intern() + e3.getLocalizedMessage());
        } catch (JSONException e4) {
            AdQualityLogger.logDebugMessage(tag, decodeText(null, 127 - TextUtils.getTrimmedLength(""), null, "").intern() + e4.getLocalizedMessage());
        }
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            // getApplicationLabel returns a CharSequence, which is converted so that the JSON
            // holds a plain string.
            info.put(decodeShifted(new int[]{}, true, "").intern(), packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e5) {
            AdQualityLogger.logDebugMessage(tag, decodeText(null, KeyEvent.keyCodeFromString("") + 127, null, "").intern() + packageName + decodeShifted(new int[]{}, true, "").intern() + e5.getLocalizedMessage());
        } catch (JSONException e6) {
            AdQualityLogger.logDebugMessage(tag, decodeShifted(new int[]{}, false, "").intern() + e6.getLocalizedMessage());
        }
    }

    public static String getVersionName(Context context) {
        PackageManager packageManager = null;
        int i = cursor + 49;
        lastCursor = i % 128;
        int i2 = i % 2;
        String versionName = null;
        String packageName = null;
        try {
            packageName = context.getPackageName();
            // This branches on the parity of cursor + 49, which selects getPackageInfo flags 1 or
            // 0. For example, cursor = 1 gives 50, which is even, so the flags-0 branch runs.
            // versionName is read the same way on both paths.
            if (!(i2 == 0)) {
                packageManager = context.getPackageManager();
                versionName = packageManager.getPackageInfo(packageName, 1).versionName;
            } else {
                packageManager = context.getPackageManager();
                versionName = packageManager.getPackageInfo(packageName, 0).versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            String tag = decodeText(null, 127 - KeyEvent.normalizeMetaState(0), null, "").intern();
            // getMaximumFlingVelocity() is shifted right by 16, so any velocity below 65536
            // becomes 0 and the offset is 127.
            int maximumFlingVelocity = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            AdQualityLogger.logDebugMessage(tag, decodeText(null, maximumFlingVelocity, null, "").intern() + packageName + decodeShifted(new int[]{}, true, "").intern() + e.getLocalizedMessage());
        }
        // If the package lookup fails, the method returns null after logging.
        return versionName;
    }

    public static String resolveRuntimeName() {
        int i = cursor + 59;
        lastCursor = i % 128;
        // With cursor = 1, i is 60, which is even, so branch is 1 and the else path at the second
        // Class.forName probe is taken.
        int branch = i % 2 != 0 ? 0 : 1;
        try {
            int nameIndex;
            if (branch != 1) {
                Class.forName(decodeText(null, View.resolveSizeAndState(0, 0, 1) + 95, null, "").intern());
                float complexToFraction = TypedValue.complexToFraction(1, 2.0F, 0.0F);
                nameIndex = 79 % (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            } else {
                Class.forName(decodeText(null, 127 - View.resolveSizeAndState(0, 0, 0), null, "").intern());
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction(0, 0, 0) is 0, so nameIndex is 127.
                nameIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
            }
            // The name returned depends on which probe succeeded. A ClassNotFoundException from
            // the first probe falls through to the second probe.
            return decodeText(null, nameIndex, null, "").intern();
        } catch (ClassNotFoundException e) {
            try {
                Class.forName(decodeShifted(new int[]{}, true, "").intern());
                // TextUtils.indexOf("", '0', 0) finds nothing and returns -1, so the offset is
                // 127.
                return decodeText(null, TextUtils.indexOf("", '0', 0) + 128, null, "").intern();
            } catch (ClassNotFoundException e2) {
                // This is the final fallback when neither probed class can be loaded.
                return decodeShifted(new int[]{}, true, "").intern();
            }
        }
    }

    // Decodes an obfuscated string by looking its characters up in the character table.
    private static String decodeText(String text, int offset, int[] indices, String byteText) {
        // Each output character i comes from input element length-1-i, so the input is read back
        // to front. That element plus offset (or minus offset, in the char and int modes) indexes
        // charTable, and key is subtracted from the table entry. For example, if the last byte is
        // 3 and offset is 127, the first output character is charTable[130] - 236.
        try {
            byte[] bytes = byteText != null ? byteText.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String result;
            // The loop index and length live in the static ByteCipherState fields, so the lock
            // keeps concurrent calls from overwriting each other's position.
            synchronized (ByteCipherState.lock) {
                char[] table = charTable;
                int tableKey = key;
                if (useReverseTable) {
                    char[] decoded = new char[ByteCipherState.length = bytes.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        decoded[ByteCipherState.index] = (char) (table[bytes[ByteCipherState.length - 1 - ByteCipherState.index] + offset] - tableKey);
                        ByteCipherState.index++;
                    }
                    return new String(decoded);
                }
                if (useByteTable) {
                    char[] decoded = new char[ByteCipherState.length = chars.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        decoded[ByteCipherState.index] = (char) (table[chars[ByteCipherState.length - 1 - ByteCipherState.index] - offset] - tableKey);
                        ByteCipherState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[ByteCipherState.length = indices.length];
                ByteCipherState.index = 0;
                while (ByteCipherState.index < ByteCipherState.length) {
                    decoded[ByteCipherState.index] = (char) (table[indices[ByteCipherState.length - 1 - ByteCipherState.index] - offset] - tableKey);
                    ByteCipherState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Decodes an obfuscated string from a slice of the encoded characters: optional bit mixing,
    // rotation, reversal and a constant shift.
    private static String decodeShifted(int[] params, boolean reverse, String bitText) {
        // params holds the start in encodedChars, the slice length, a constant shift and a
        // rotation count, in that order. The steps apply strictly in the order mixing, rotation,
        // reversal, shift, and reordering them changes the output.
        try {
            byte[] bits = bitText != null ? bitText.getBytes("") : null;
            String result;
            // DecodeKeys.index is a shared static loop counter, so every step runs under
            // DecodeKeys.lock.
            synchronized (DecodeKeys.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bits != null) {
                    char[] mixed = new char[length];
                    DecodeKeys.index = 0;
                    char previous = '\0';
                    while (DecodeKeys.index < length) {
                        if (bits[DecodeKeys.index] == 1) {
                            // Each mixed character is twice the source character plus its bit,
                            // minus the previous mixed character. For example, with source 5 and 8
                            // and bits 1 and 0, the results are 10+1-0 = 11, then 16-11 = 5.
                            mixed[DecodeKeys.index] = (char) ((chars[DecodeKeys.index] << 1) + 1 - previous);
                        } else {
                            mixed[DecodeKeys.index] = (char) ((chars[DecodeKeys.index] << 1) - previous);
                        }
                        previous = mixed[DecodeKeys.index];
                        DecodeKeys.index++;
                    }
                    chars = mixed;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // This rotates left by rotation places: the first rotation characters move to
                    // the end. For example, "abcde" with rotation 2 becomes "cdeab".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeKeys.index = 0;
                    while (DecodeKeys.index < length) {
                        reversed[DecodeKeys.index] = chars[length - DecodeKeys.index - 1];
                        DecodeKeys.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecodeKeys.index = 0;
                    while (DecodeKeys.index < length) {
                        // Every character is lowered by params[2]; a non-positive shift skips this
                        // step.
                        chars[DecodeKeys.index] = (char) (chars[DecodeKeys.index] - params[2]);
                        DecodeKeys.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
