/*
 * Holds only static fields, so all threads share one copy of each, and nothing here resets them
 * between uses; two separate lock objects are provided, one for the entry-prefixed fields and one
 * for the rest.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class StringDecodeState {
    /**
     * The entry-prefixed fields form their own group, guarded apart from the others by this lock.
     */
    public static final Object entryLock = new Object();
    public static int entryCounter;
    public static char entryCurrent;
    public static byte entryIndex;
    public static int entryPosition;
    public static char entryPrevious;
    public static char charValue;
    public static int count;
    public static int counter;
    public static char current;
    public static char currentChar;
    public static byte flag;
    public static int index;
    public static byte key;
    public static byte keyByte;
    public static byte lastByte;
    public static final Object lock = new Object();
    public static int pos;
    public static int position;
    public static char prev;
    public static char previous;
    public static char previousChar;
    public static int step;
}
