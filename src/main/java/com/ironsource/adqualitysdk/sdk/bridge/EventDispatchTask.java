/*
 * Passes a single received key to the owner's request manager, dispatched under a name that
 * decodeChars rebuilds from a lookup table. decodeChars reads the input two characters at a time
 * over a grid that is base columns wide. Its loop counters live in the static DecodeState, so
 * every call holds DecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;

final class EventDispatchTask extends MainThreadTask {
    private String key;
    private EventCallback callback;

    EventDispatchTask(EventCallback callback, String key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void execute() {
        // View.getDefaultSize(0, 0) is 0 with an unspecified measure spec, so the shift is 113.
        // The key is wrapped as a one-element list.
        callback.callbacks.owner.getRequestManager().dispatch(decodeChars((22 - MotionEvent.axisFromString("")), (byte) (View.getDefaultSize(0, 0) + 113), "").intern(), Collections.singletonList(key));
    }

    private static char[] table = new char[]{};
    private static char base = 4;

    private static String decodeChars(int limit, byte shift, String source) {
        char[] input = (source != null ? '3' : ')') == ')' ? null : source.toCharArray();
        synchronized (DecodeState.lock) {
            char[] lookup = table;
            char rowSize = base;
            char[] out = new char[limit];
            // For an odd length, the last character is decoded on its own by subtracting shift,
            // and the pair loop covers only the even-length prefix.
            if (((limit % 2) != 0 ? 'J' : 26) != 26) {
                limit = limit - 1;
                out[limit] = (char) (input[limit] - shift);
            }
            if ((limit > 1 ? 'V' : '.') != '.') {
                for (DecodeState.pos = 0; DecodeState.pos < limit; DecodeState.pos += 2) {
                    DecodeState.charA = input[DecodeState.pos];
                    DecodeState.charB = input[DecodeState.pos + 1];
                    // A pair of identical characters is not looked up; each is just shifted down.
                    if ((DecodeState.charA == DecodeState.charB ? '(' : 'm') == '(') {
                        out[DecodeState.pos] = (char) (DecodeState.charA - shift);
                        out[DecodeState.pos + 1] = (char) (DecodeState.charB - shift);
                    } else {
                        // With rowSize 4, the character 6 sits at row 1, column 2, since 6/4 is 1
                        // and 6%4 is 2.
                        DecodeState.rowA = DecodeState.charA / rowSize;
                        DecodeState.colA = DecodeState.charA % rowSize;
                        DecodeState.rowB = DecodeState.charB / rowSize;
                        DecodeState.colB = DecodeState.charB % rowSize;
                        // Same column: each character moves up one row, wrapping around. With
                        // rowSize 4, the pair 1 and 5 (rows 0 and 1, column 1) maps to indices 13
                        // and 1.
                        if ((DecodeState.colA == DecodeState.colB ? ']' : 23) == ']') {
                            DecodeState.rowA = (DecodeState.rowA + rowSize - 1) % rowSize;
                            DecodeState.rowB = (DecodeState.rowB + rowSize - 1) % rowSize;
                            int idxA = DecodeState.rowA * rowSize + DecodeState.colA;
                            int idxB = DecodeState.rowB * rowSize + DecodeState.colB;
                            out[DecodeState.pos] = lookup[idxA];
                            out[DecodeState.pos + 1] = lookup[idxB];
                        } else {
                            // Different rows and columns: the two characters swap columns. With
                            // rowSize 4, the pair 1 and 6 maps to indices 2 and 5.
                            if ((DecodeState.rowA == DecodeState.rowB ? '\'' : 'X') != '\'') {
                                int idxA = DecodeState.rowA * rowSize + DecodeState.colB;
                                int idxB = DecodeState.rowB * rowSize + DecodeState.colA;
                                out[DecodeState.pos] = lookup[idxA];
                                out[DecodeState.pos + 1] = lookup[idxB];
                            } else {
                                // Same row: each character moves left one column, wrapping around.
                                // With rowSize 4, the pair 5 and 6 maps to indices 4 and 5.
                                DecodeState.colA = (DecodeState.colA + rowSize - 1) % rowSize;
                                DecodeState.colB = (DecodeState.colB + rowSize - 1) % rowSize;
                                int idxA = DecodeState.rowA * rowSize + DecodeState.colA;
                                int idxB = DecodeState.rowB * rowSize + DecodeState.colB;
                                out[DecodeState.pos] = lookup[idxA];
                                out[DecodeState.pos + 1] = lookup[idxB];
                            }
                        }
                    }
                }
            }
            return new String(out);
        }
    }
}
