/*
 * Reads settings through the ConfigBase it extends. The list and count getters delegate to the
 * object returned by getSettings, and the two flag getters look up a decoded key in getJsonObject,
 * defaulting to true. Key strings come from a private decoder that slices a static char table,
 * then mixes, rotates, reverses and shifts it as directed by an int[] key. Every getter also
 * advances two static counters that choose guard branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

/**
 * config read from a {@link ConfigSource}
 *
 */
public final class SettingsConfig extends ConfigBase {

    // counters driving the guard branches; a guard that fires throws
    private static int opNum0 = 1;
    private static int opNum1;

    public SettingsConfig(ConfigSource source) {
        setSource(source);
    }

    public final List<String> getNames() {
        opNum0 = (opNum1 + 75) % 128;
        List<String> nameList = getSettings().getNameList();
        if (opNum0 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        opNum1 = (opNum0 + 63) % 128;
        if (opNum1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return nameList;
    }

    public final int getCount() {
        opNum1 = (opNum0 + 23) % 128;
        int count = getSettings().getCount();
        if (opNum1 % 2 != 0) {
            ((SettingsConfig) null).superHashCode();
        }
        return count;
    }

    public final List<String> getItems() {
        opNum1 = (opNum0 + 105) % 128;
        List<String> itemList = getSettings().getItemList();
        if (opNum1 % 2 != 0) {
            int quotient = 93 / 0;
        }
        opNum1 = (opNum0 + 59) % 128;
        return itemList;
    }

    public final int getSize() {
        opNum1 = (opNum0 + 43) % 128;
        int size = getSettings().getSize();
        opNum0 = (opNum1 + 17) % 128;
        return size;
    }

    public final boolean isAllowed() {
        opNum1 = (opNum0 + 119) % 128;
        JSONObject jsonObject = getJsonObject();
        // The parity of opNum1 supplies b1, so the decoded key is reversed only when opNum1 comes
        // out even. optBoolean falls back to true when the key is absent.
        String decodedStr = decode(new int[]{}, opNum1 % 2 == 0, "");
        return jsonObject.optBoolean(decodedStr.intern(), true);
    }

    public final boolean isPending() {
        opNum0 = (opNum1 + 63) % 128;
        // This call always decodes without reversal, and a missing key reads as true.
        boolean optBoolean = getJsonObject().optBoolean(decode(new int[]{}, false, "").intern(), true);
        opNum1 = (opNum0 + 9) % 128;
        if (opNum1 % 2 != 0) {
            ((SettingsConfig) null).superHashCode();
        }
        return optBoolean;
    }

    private int superHashCode() {
        return super.hashCode();
    }


    /* region encryption */
    static private char[] cipherTable = {};

    /**
     * key must hold at least four ints: a start index into cipherTable, a count n, a value
     * subtracted from each char and a left-rotation shift. A non-null text supplies one byte per
     * output char, and each byte equal to 1 adds a set bit in the mixing step.
     */
    static private String decode(int[] key, boolean b1, String text) {
        try {
            byte[] bytes = text != null ? text.getBytes("") : null;

            // CipherState.index is shared static state, so every loop that uses it stays inside
            // this lock.
            synchronized (CipherState.lock) {
                //read the parameters from key
                int start = key[0];
                int n = key[1];
                int c = key[2];
                int shift = key[3];

                //get encrypted set of chars
                char[] keyChars = SettingsConfig.cipherTable;
                // start + n must lie within cipherTable, or arraycopy throws
                // IndexOutOfBoundsException, which the catch rethrows unchanged.
                char[] chars = new char[n];

                //extract data to work with from the set of chars and put it in chars
                System.arraycopy(keyChars, start, chars, 0, n);

                //transform the chars array if data was provided (bytes != null)
                if (bytes != null) {
                    char[] state = new char[n];
                    CipherState.index = 0;
                    char p1 = 0; //previous (i-1) (i=CipherState.index)

                    // Each output is the char doubled, plus its byte's bit, minus the previous
                    // output. For example, chars {3, 4} with bytes {1, 0} give 3*2 + 1 - 0 = 7,
                    // then 4*2 - 7 = 1. bytes must be at least n long.
                    while (CipherState.index < n) {
                        if (bytes[CipherState.index] == 1) {
                            state[CipherState.index] = (char) ((((int) chars[CipherState.index]) << 1) + 1 - p1);
                        } else {
                            state[CipherState.index] = (char) ((((int) chars[CipherState.index]) << 1) - p1);
                        }
                        p1 = state[CipherState.index];
                        CipherState.index++;
                    }
                    chars = state;
                }

                //rotate the chars left by shift if shift > 0
                if (shift > 0) {
                    char[] state = new char[n];
                    System.arraycopy(chars, 0, state, 0, n);

                    // For n = 5 and shift = 2, stop is 3: the first two chars move to the end and
                    // the rest move to the front, so abcde becomes cdeab.
                    int stop = n - shift;
                    System.arraycopy(state, 0, chars, stop, shift);
                    System.arraycopy(state, shift, chars, 0, stop);
                }

                //reverse the chars array if b1 is true
                if (b1) {
                    char[] state = new char[n];
                    CipherState.index = 0;
                    while (CipherState.index < n) {
                        // Position i takes the char from n - 1 - i, so cdeab becomes baedc.
                        state[CipherState.index] = chars[n - CipherState.index - 1];
                        CipherState.index++;
                    }
                    chars = state;
                }

                //subtract c from each char if c > 0
                if (c > 0) {
                    CipherState.index = 0;
                    while (CipherState.index < n) {
                        // key[2] is the same value as c. Char arithmetic wraps, so 1 minus 3 gives
                        // 65534.
                        chars[CipherState.index] -= key[2];
                        CipherState.index++;
                    }
                }

                //create a string from processed chars
                String rv = new String(chars);
                return rv;
            }
        } catch (Throwable thrown) {
            // Any failure inside, such as a bad charset name or an index out of range, propagates
            // as the original throwable, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail at runtime and the original
        // throwable propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), so the compiler treats that path as ending.
        throw (T) thrown;
    }
    /* endregion */
}
