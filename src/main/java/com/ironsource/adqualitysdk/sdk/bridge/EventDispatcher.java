/*
 * Turns a JSON object into a string extra on an Intent with the given action and hands it to
 * LocalBroadcaster for the given context, using EventKeys.payloadExtraKey as the extra name. Also
 * holds a table-driven string decoder whose inputs are set by initTables, run in the static
 * initializer, with the decoder's working state kept in StringDecodeState under its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class EventDispatcher {
    /**
     * Decoder inputs set by initTables: seedValue is added to the first char, tablePosition is the
     * base index into the tables, and tableShift adjusts both the length and any length read from
     * a table.
     */
    private static int seedValue;
    private static int tablePosition;
    private static int seedOffset;
    private static int stateIndex2;
    private static int tableShift;
    private static short[] shortTable;
    private static byte[] byteTable;

    static {
        stateIndex2 = 1;
        // Tables are filled before anything else in the class, so a later decodeString call reads
        // them already set.
        initTables();
        objectCache = new HashMap<String, Object>();
        integerValues = new HashMap<String, Integer>();
        integerCodes = new HashMap<String, Integer>();
        // With seedOffset at its default of 0, this stores 7.
        int i3 = (seedOffset + 7) % 128;
        stateIndex2 = i3;
        if (i3 % 2 != 0) {
        }
    }

    static void initTables() {
        tablePosition = -1895253775;
        tableShift = 56;
        seedValue = 819992543;
        byteTable = new byte[1];
        byteTable[0] = -55;
    }

    // Decodes a string constant from the byte (or short) table, each char relative to the previous one
    private static String decodeString(byte key, int offset, int length, short delta, int base) {
        // The index, key and previous-char values live in static fields of StringDecodeState, so
        // the lock keeps concurrent calls from mixing them.
        synchronized (StringDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            // A size of -1 means the length is stored in the table; with tableShift at 56, a
            // length of -57 selects that case.
            int size = length + tableShift;
            boolean sizeFromTable = size == -1;
            if(sizeFromTable) {
                if(byteTable != null) {
                    size = (byte) (byteTable[tablePosition + offset] + tableShift);
                }
                else {
                    size = (short) (shortTable[tablePosition + offset] + tableShift);
                }
            }
            // A size of zero or less yields an empty string.
            if(size > 0) {
                // Reading starts at the last entry and walks backward; the extra 1 when the size
                // came from the table skips the entry that held it.
                StringDecodeState.index = offset + size - 2 + tablePosition + (sizeFromTable ? 1 : 0);
                StringDecodeState.keyByte = key;
                // The first char is base plus seedValue narrowed to 16 bits; each later char adds
                // an XORed table entry to the one before, so the entries hold differences between
                // neighbouring chars.
                StringDecodeState.current = (char)(base + seedValue);
                builder.append(StringDecodeState.current);
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.count = 1;
                while(StringDecodeState.count < size) {
                    if(byteTable != null) {
                        byte value = byteTable[StringDecodeState.index--];
                        StringDecodeState.current = (char)(StringDecodeState.previous + ((byte) (value + delta) ^ StringDecodeState.keyByte));
                    }
                    else {
                        short value = shortTable[StringDecodeState.index--];
                        StringDecodeState.current = (char)(StringDecodeState.previous + ((short) (value + delta) ^ StringDecodeState.keyByte));
                    }
                    builder.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.count++;
                }
            }
            return builder.toString();
        }
    }

    private static Map<String, Object> objectCache;
    private static Map<String, Integer> integerValues;
    private static Map<String, Integer> integerCodes;

    /**
     * payload must be non-null because its toString is read; receivers get a plain string under
     * the extra name and must parse it back into JSON.
     */
    public static void sendBroadcast(Context ctx, String action, JSONObject payload, Object... args) {
        Intent intent = new Intent(action);
        intent.putExtra(EventKeys.payloadExtraKey, payload.toString());
        LocalBroadcaster.getInstance(ctx).sendBroadcast(intent);
        int i3 = (seedOffset + 11) % 128;
        stateIndex2 = i3;
        if (i3 % 2 == 0) {
            int i4 = 72 / 0;
        }
    }

}
