/*
 * Holds a name and an int code, built only through create, which returns null while
 * AdSdkController reports itself inactive. toString joins the name, a short separator decoded at
 * run time by decodeString, and the code. decodeString runs under ByteCipherState.markerLock
 * because its length and index live in static fields of that class. Checked exceptions from it,
 * such as an unsupported charset, are rethrown unchanged through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class Marker {

    private static int keyCursor;
    private static int keyIndex = 1;
    /**
     * Checked first, so while it is true the byte branch runs and useChars is never consulted.
     */
    private static boolean useBytes = true;
    /**
     * Subtracted from each table character after the lookup.
     */
    private static int keyCharOffset = 141;
    private static boolean useChars = true;
    /**
     * Lookup table indexed by each input unit plus offset for bytes, or minus offset for chars and
     * ints.
     */
    private static char[] keyCharTable = new char[]{'\u00C7'};
    private int code;
    private String name;

    private Marker(String markerName, int index) {
        super();
        this.name = markerName;
        this.code = index;
    }

    /**
     * Returns null when the controller is inactive, so callers must check the result before
     * calling getCode or toString.
     */
    public static Marker create(String name, int code) {
        int step = keyCursor + 37;
        keyIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            boolean active = AdSdkController.getInstance().isActive();
            int crash = 37 / 0;
            if (!active) {
                return null;
            }
        } else if (!AdSdkController.getInstance().isActive()) {
            return null;
        }

        Marker marker = new Marker(name, code);
        int nextStep = keyIndex + 19;
        keyCursor = nextStep % 128;
        if ((nextStep % 2 != 0 ? 8 : 35) != 8) {
            return marker;
        }

        ((Marker) null).objectHashCode();
        return marker;
    }

    /**
     * Returns the code given to create.
     */
    public final int getCode() {
        int step = keyCursor + 3;
        keyIndex = step % 128;
        int parity = step % 2;
        int value = this.code;
        int nextStep = keyIndex + 83;
        keyCursor = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return value;
        }

        ((Marker) null).objectHashCode();
        return value;
    }

    @Override
    public final String toString() {
        // The separator is decoded again on every call; intern returns one shared instance for
        // equal text.
        String text = new StringBuilder().append(this.name)
                .append(decodeString(null, TextUtils.indexOf("", "") + 127, null, "\u0081").intern())
                .append(this.code).toString();
        int step = keyCursor + 49;
        keyIndex = step % 128;
        if ((step % 2 == 0 ? 87 : 30) != 30) {
            int crash = 83 / 0;
            return text;
        }

        return text;
    }

    // Decodes reversed input through the char table; the flags pick bytes, chars or ints as input.
    private static String decodeString(String encodedChars, int offset, int[] encodedInts, String encodedBytes) {
        try {
            // ISO-8859-1 turns each char up to U+00FF into exactly one byte, so the array is as
            // long as the string; Java bytes are signed, so offset must bring each one into the
            // table's index range.
            byte[] bytes = (byte[]) (encodedBytes != null ? encodedBytes.getBytes("ISO-8859-1") : encodedBytes);
            char[] chars = (char[]) (encodedChars != null ? encodedChars.toCharArray() : encodedChars);
            String result;
            synchronized (ByteCipherState.markerLock) {
                char[] table = keyCharTable;
                int charOffset = keyCharOffset;
                if (useBytes) {
                    // Output length equals input length, and input is read from its last element
                    // to its first, so the result comes out reversed.
                    char[] decoded = new char[ByteCipherState.markerLength = bytes.length];
                    ByteCipherState.markerIndex = 0;
                    while (ByteCipherState.markerIndex < ByteCipherState.markerLength) {
                        decoded[ByteCipherState.markerIndex] = (char) (table[bytes[ByteCipherState.markerLength - 1
                                - ByteCipherState.markerIndex] + offset] - charOffset);
                        ByteCipherState.markerIndex++;
                    }
                    return new String(decoded);
                }
                // Reached only when useBytes is false.
                if (useChars) {
                    char[] decoded = new char[ByteCipherState.markerLength = chars.length];
                    ByteCipherState.markerIndex = 0;
                    while (ByteCipherState.markerIndex < ByteCipherState.markerLength) {
                        decoded[ByteCipherState.markerIndex] = (char) (table[chars[ByteCipherState.markerLength - 1
                                - ByteCipherState.markerIndex] - offset] - charOffset);
                        ByteCipherState.markerIndex++;
                    }
                    return new String(decoded);
                }
                // Reached only when both flags are false; encodedInts must then be non-null.
                char[] decoded = new char[ByteCipherState.markerLength = encodedInts.length];
                ByteCipherState.markerIndex = 0;
                while (ByteCipherState.markerIndex < ByteCipherState.markerLength) {
                    decoded[ByteCipherState.markerIndex] = (char) (table[encodedInts[ByteCipherState.markerLength - 1
                            - ByteCipherState.markerIndex] - offset] - charOffset);
                    ByteCipherState.markerIndex++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            // The original throwable, checked or not, propagates as is without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no ClassCastException occurs; the RuntimeException return type
        // only lets callers write throw before the call.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash for this instance.
     */
    private int objectHashCode() {
        return super.hashCode();
    }
}
