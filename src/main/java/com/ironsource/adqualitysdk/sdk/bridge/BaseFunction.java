/*
 * Provides static helpers that script-bridge functions use to read typed values from a positional
 * argument list. getArgument returns the element at an index as the requested type,
 * isArgumentOfType runs the same test without throwing, and getListArgument combines the two to
 * read an optional list with an empty-list fallback. A private TEA-style routine builds the text
 * of the type-mismatch exception. The argument helpers read and rewrite the static flowCounter and
 * flowCheck fields, which every caller shares with no locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class BaseFunction {

    /**
     * Returns the element at index as expectedType. A null element is returned for any type. An
     * element whose class is not assignable to expectedType raises ClassCastException. An index
     * outside the list throws from List.get before any check runs.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getArgument(List<Object> arguments,
                                    int index, Class<T> expectedType) {
        int step = flowCounter + 41;
        flowCheck = step % 128;
        Object argument = arguments.get(index);
        if (step % 2 == 0) {
            int out = 13 / 0;
        }
        if (argument == null) {
            int next = flowCheck + 19;
            flowCounter = next % 128;
            return (T) argument;
        }
        step = flowCounter + 41;
        flowCheck = step % 128;
        // isAssignableFrom also accepts subclasses and implementors, so asking for List.class
        // matches an ArrayList argument.
        boolean isAssignable = expectedType.isAssignableFrom(argument.getClass());
        if (step % 2 == 0) {
            int out = 43 / 0;
        }
        if (isAssignable) {
            int next = flowCheck + 19;
            flowCounter = next % 128;
            return (T) argument;
        }
        // The message puts two decoded fragments around the actual class name, followed by the
        // expected type name.
        throw new ClassCastException(decryptText("", 12 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern() + argument.getClass().getName() + decryptText("", 4 - ExpandableListView.getPackedPositionGroup(0L)).intern() + expectedType.getName());
    }

    // A null argument counts as matching any type
    protected static <T> boolean isArgumentOfType(List<Object> arguments, int index, Class<T> expectedType) {
        int step = flowCounter + 93;
        flowCheck = step % 128;
        Object argument = arguments.get(index);
        // Only a non-null element of an unrelated class gives false. An index outside the list
        // still throws from List.get.
        if (argument != null && !expectedType.isAssignableFrom(argument.getClass())) {
            int next = flowCheck + 81;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int out = 0 / 0;
            }
            return false;
        }
        return true;
    }

    /**
     * Reads an optional list at startIndex. If the list of arguments is too short, or the element
     * is not a List, a new empty ArrayList is returned. A null element passes the type test, so
     * null is returned. Otherwise the caller gets the very list object held in arguments. Example:
     * with 2 arguments and startIndex 2, the size test fails and the empty list comes back.
     */
    protected static List<Object> getListArgument(List<Object> arguments, int startIndex) {
        List<Object> arr = new ArrayList<>();
        boolean hasArguments = arguments.size() > startIndex;
        if (hasArguments) {
            if (isArgumentOfType(arguments, startIndex, List.class)) {
                int step = flowCheck + 41;
                flowCounter = step % 128;
                arr = getArgument(arguments, startIndex, List.class);
                if (step % 2 != 0) {
                    ((BaseFunction) null).hashCode();
                }
            }
        }
        int next = flowCounter + 117;
        flowCheck = next % 128;
        return arr;
    }

    // Decrypts text in two-char blocks with a TEA-style cipher
    private static String decryptText(String text, int length) {
        char[] input = text != null ? text.toCharArray() : null;
        String result;
        // The lock guards the shared TeaDecoderState.index cursor, so concurrent calls cannot
        // interleave their blocks.
        synchronized (TeaDecoderState.lock) {
            // Input is read two chars per block, so its length must be even.
            char[] output = new char[input.length];
            TeaDecoderState.index = 0;
            char[] block = new char[2];
            while (TeaDecoderState.index < input.length) {
                block[0] = input[TeaDecoderState.index];
                block[1] = input[TeaDecoderState.index + 1];
                // sum starts at a fixed value and drops by a fixed step in each of the 16 rounds.
                // Within each round block[1] is undone before block[0].
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key0 ^ (block[0] >>> 5) + key1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key2 ^ (block[1] >>> 5) + key3;
                    sum -= 40503;
                }
                output[TeaDecoderState.index] = block[0];
                output[TeaDecoderState.index + 1] = block[1];
                TeaDecoderState.index += 2;
            }
            // Only the first length chars are kept, so length must not exceed the input length.
            result = new String(output, 0, length);
        }
        return result;
    }

    private static int flowCheck = 1;

    /**
     * The four key chars are mixed into every round of decryptText.
     */
    private static char key3 = '\ua7ae';

    private static char key1 = '\ua09f';

    private static char key2 = '\u1a84';

    private static char key0 = '\u72d1';

    private static int flowCounter;

}
