/*
 * Exposes twelve string slots through named commands. execute first switches on the hash of the
 * incoming name, then confirms the match with equals against a name rebuilt by decryptString or
 * unscrambleString. The result is an action index, which a second switch routes to a setter, a
 * getter or a JSON snapshot; unmatched names return null. Every accessor also advances the shared
 * static counters flowSeed and flowState modulo 128, so results that branch on their parity depend
 * on the order of all earlier calls, across instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandHandler extends BaseFunction implements CommandExecutor {
    /**
     * Shared counter starting at 1 that accessors read to derive flowState or overwrite from it;
     * each update takes a sum of non-negative values modulo 128, so it stays within 0..127.
     */
    private static int flowSeed = 1;
    /**
     * Fallback table that decryptString reads only when byteTable is null; this class never
     * assigns it.
     */
    private static short[] shortTable;
    /**
     * Second shared counter, starting at 0 by default and updated the same way as flowSeed, always
     * modulo 128.
     */
    private static int flowState;
    /**
     * Added to lengthDelta in decryptString to give the output length; a lengthDelta of -77 yields
     * 15 characters, and a sum of exactly -1 makes the length come from the table instead.
     */
    private static int lengthOffset = 92;
    /**
     * Added to firstChar in decryptString, with the int sum narrowed to char, to produce the first
     * output character.
     */
    private static int charOffset = 505664109;
    /**
     * Added to start in decryptString to turn the large negative start values passed by execute
     * into a table position.
     */
    private static int indexOffset = 101642598;
    /**
     * Decode table that decryptString prefers; while it is non-null, shortTable is ignored.
     */
    private static byte[] byteTable = {};
    /**
     * Subtracted from every shifted char in unscrambleString, so the net change per char is shift
     * minus 94; a shift of 195, for example, raises each char by 101.
     */
    private static int shiftOffset = 94;
    /**
     * Slot written by action 20 and read by action 21; toJsonObject leaves it out.
     */
    private String denaryValue;
    /**
     * Slot written by action 22 and read by action 23; toJsonObject leaves it out.
     */
    private String undenaryValue;
    /**
     * Slot written by action 10 and read by action 11.
     */
    private String quinaryValue;
    /**
     * Slot written by action 16 and read by action 17.
     */
    private String octonaryValue;
    /**
     * Slot written by action 18 and read by action 19.
     */
    private String nonaryValue;
    /**
     * Slot written by action 12 and read by action 13.
     */
    private String senaryValue;
    /**
     * Slot written by action 14 and read by action 15.
     */
    private String septenaryValue;
    /**
     * Slot written by action 0 and read by action 1.
     */
    private String primaryValue;
    /**
     * Slot written by action 4 and read by action 5; toJsonObject leaves it out.
     */
    private String tertiaryValue;
    /**
     * Slot written by action 2 and read by action 3.
     */
    private String secondaryValue;
    /**
     * Slot written by action 8 and read by action 9.
     */
    private String quaternaryValue;
    /**
     * Slot written by action 6, the initial action value, and read by action 7.
     */
    private String duodenaryValue;

    /**
     * Sets flowState to (flowSeed + 37) % 128 and branches on that step's parity; with the initial
     * flowSeed of 1 the step is 38, which is even, so marker is 22 and the call only stores the
     * value.
     */
    private void setPrimaryValue(String value) {
        int step = flowSeed + 37;
        flowState = step % 128;
        int marker = step % 2 != 0 ? 75 : 22;
        // The assignment comes before the parity branch, so the slot holds the new value on either
        // branch.
        primaryValue = value;
        if (marker == 75) {
            try {
                ((CommandHandler) null).callSuperHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Leaves flowSeed at (flowState + 99) % 128, because the earlier write from flowState + 67 is
     * overwritten; with flowState 38, next is 137, flowSeed becomes 9, and the odd next returns
     * the stored value directly.
     */
    private String getPrimaryValue() {
        int step = flowState + 67;
        flowSeed = step % 128;
        int parity = step % 2;
        String value = primaryValue;
        int next = flowState + 99;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            int trap = 9 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets flowSeed to (flowState + 7) % 128 and stores the value before testing parity; with
     * flowState 38 the step is 45, which is odd, so marker is 46 and nothing else happens.
     */
    private void setDuodenaryValue(String value) {
        int step = flowState + 7;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 70 : 46;
        duodenaryValue = value;
        if (marker != 46) {
            try {
                ((CommandHandler) null).callSuperHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the duodenary slot unconditionally and leaves flowSeed at (flowState + 107) % 128;
     * flowState 38 gives 145, so flowSeed becomes 17.
     */
    private String getDuodenaryValue() {
        int step = flowState + 31;
        flowSeed = step % 128;
        int parity = step % 2;
        String value = duodenaryValue;
        int next = flowState + 107;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Stores the secondary slot between two flowSeed updates, the final one being (flowState + 11)
     * % 128; with flowState 0 the first step is 45, which is odd, so marker is 71 and flowSeed
     * ends at 11.
     */
    private void setSecondaryValue(String secondaryValue) {
        int step = flowState + 45;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 76 : 71;
        this.secondaryValue = secondaryValue;
        if (marker == 76) {
            try {
                int trap = 59 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowState + 11;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    /**
     * The local variable shadows the field, so the method returns the stored field value;
     * flowState ends at (flowSeed + 109) % 128, so flowSeed 11 gives 120.
     */
    private String getSecondaryValue() {
        int step = flowSeed + 59;
        flowState = step % 128;
        int parity = step % 2;
        String secondaryValue = this.secondaryValue;
        int next = flowSeed + 109;
        flowState = next % 128;
        int nextParity = next % 2;
        return secondaryValue;
    }

    /**
     * Sets flowSeed to (flowState + 47) % 128 and stores the value; the marker is 23 on an even
     * step and 3 on an odd one.
     */
    private void setTertiaryValue(String value) {
        int step = flowState + 47;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 23 : 3;
        tertiaryValue = value;
        if (marker != 3) {
            try {
                int trap = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Declared as returning Object but yields the tertiary String; flowState ends at (flowSeed +
     * 119) % 128, and an even next, such as flowSeed 9 giving 128 and so flowState 0, returns
     * directly.
     */
    private Object getTertiaryValue() {
        int step = flowSeed + 109;
        flowState = step % 128;
        int parity = step % 2;
        String value = tertiaryValue;
        int next = flowSeed + 119;
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            ((CommandHandler) null).callSuperHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets flowSeed to (flowState + 49) % 128 before storing; an even step makes marker 0, an odd
     * one makes it 1.
     */
    private void setQuaternaryValue(String value) {
        int step = flowState + 49;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        quaternaryValue = value;
        if (marker == 0) {
            try {
                ((CommandHandler) null).callSuperHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Chains the counters: flowState becomes (flowSeed + 81) % 128, then flowSeed is computed from
     * that new flowState plus 41; flowSeed 1 gives flowState 82 and then flowSeed 123.
     */
    private String getQuaternaryValue() {
        int step = flowSeed + 81;
        flowState = step % 128;
        int parity = step % 2;
        String value = quaternaryValue;
        int next = flowState + 41;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * One of two setters with no parity branch; it stores the value and leaves flowState at
     * (flowSeed + 105) % 128, so flowSeed 1 gives 106.
     */
    private void setQuinaryValue(String value) {
        int step = flowSeed + 99;
        flowState = step % 128;
        int parity = step % 2;
        quinaryValue = value;
        int next = flowSeed + 105;
        flowState = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Chains the counters like getQuaternaryValue: flowState becomes (flowSeed + 89) % 128, then
     * flowSeed becomes (flowState + 55) % 128.
     */
    private String getQuinaryValue() {
        int step = flowSeed + 89;
        flowState = step % 128;
        int parity = step % 2;
        String value = quinaryValue;
        int next = flowState + 55;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Runs two parity checks around the store. With flowState 0, the step is 81, which is odd, so
     * marker is 1 and the value is stored. flowSeed becomes 81 and next is 90, which is even, so
     * the method returns normally with flowState 90.
     */
    private void setSenaryValue(String value) {
        int step = flowState + 81;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        senaryValue = value;
        if (marker == 0) {
            try {
                ((CommandHandler) null).callSuperHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowSeed + 9;
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 76 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Both branches read the same slot, so the value returned does not depend on parity; with
     * flowState 0, flowSeed becomes 101, the odd step takes the else branch, and flowState ends at
     * 166 % 128 = 38.
     */
    private String getSenaryValue() {
        int step = flowState + 101;
        flowSeed = step % 128;
        String value;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            value = senaryValue;
            try {
                int trap = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = senaryValue;
        }
        int next = flowSeed + 65;
        flowState = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Stores the value, then computes flowSeed a second time from the unchanged flowState plus 45;
     * with flowState 0 the first step is 109, which is odd, and flowSeed ends at 45.
     */
    private void setSeptenaryValue(String value) {
        int step = flowState + 109;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 20 : 92;
        septenaryValue = value;
        if (marker == 20) {
            try {
                int trap = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowState + 45;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    /**
     * With flowState 0, flowSeed becomes 23 and the odd step reads the slot in the else branch;
     * next is 60, which is even, so the 93 marker returns the value and flowState ends at 60.
     */
    private String getSeptenaryValue() {
        int step = flowState + 23;
        flowSeed = step % 128;
        String value;
        if ((step % 2 == 0 ? 21 : 67) != 67) {
            value = septenaryValue;
            try {
                int trap = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = septenaryValue;
        }
        int next = flowSeed + 37;
        flowState = next % 128;
        if ((next % 2 != 0 ? 4 : 93) != 4) {
            return value;
        }
        try {
            int trap = 89 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The second setter with no branch; both steps compute the same (flowState + 7) % 128, so
     * flowSeed ends there and the stored value is the only other effect.
     */
    private void setOctonaryValue(String value) {
        int step = flowState + 7;
        flowSeed = step % 128;
        int parity = step % 2;
        octonaryValue = value;
        int next = flowState + 7;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    /**
     * flowSeed becomes (flowState + 27) % 128, then flowState becomes (flowSeed + 99) % 128;
     * flowState 0 gives 27 and then 126, which is even, so the 67 marker returns the value.
     */
    private String getOctonaryValue() {
        int step = flowState + 27;
        flowSeed = step % 128;
        int parity = step % 2;
        String value = octonaryValue;
        int next = flowSeed + 99;
        flowState = next % 128;
        if ((next % 2 != 0 ? 51 : 67) != 51) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Updates flowState rather than flowSeed, to (flowSeed + 115) % 128; flowSeed 1 gives 116,
     * which is even, so marker is 52 and the call only stores.
     */
    private void setNonaryValue(String value) {
        int step = flowSeed + 115;
        flowState = step % 128;
        int marker = step % 2 != 0 ? 7 : 52;
        nonaryValue = value;
        if (marker != 52) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the nonary slot unconditionally after chaining flowSeed = (flowState + 61) % 128 and
     * flowState = (flowSeed + 121) % 128; flowState 0 ends with flowState 54.
     */
    private String getNonaryValue() {
        int step = flowState + 61;
        flowSeed = step % 128;
        int parity = step % 2;
        String value = nonaryValue;
        int next = flowSeed + 121;
        flowState = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Sets flowSeed to (flowState + 25) % 128 and stores the value; marker 75 marks an even step.
     */
    private void setDenaryValue(String value) {
        int step = flowState + 25;
        flowSeed = step % 128;
        int marker = step % 2 == 0 ? 75 : 33;
        denaryValue = value;
        if (marker == 75) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Declared as returning Object; flowState ends at (flowSeed + 65) % 128, and when that is
     * even, such as flowSeed 1 giving 66, the marker is 20 and the value is returned at the end.
     */
    private Object getDenaryValue() {
        int step = flowSeed + 25;
        flowState = step % 128;
        int parity = step % 2;
        String value = denaryValue;
        int next = flowSeed + 65;
        flowState = next % 128;
        if ((next % 2 != 0 ? 78 : 20) != 20) {
            try {
                ((CommandHandler) null).callSuperHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * With flowState 0, the step is 111, which is odd, so marker is 0 and the value is stored;
     * flowSeed 111 then gives next 130, so flowState becomes 2, and the even result lets the
     * method return normally.
     */
    private void setUndenaryValue(String value) {
        int step = flowState + 111;
        flowSeed = step % 128;
        int parity = step % 2;
        int one = 1;
        int marker = parity == 0 ? 1 : 0;
        undenaryValue = value;
        if (marker != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowSeed + 19;
        flowState = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            try {
                ((CommandHandler) null).callSuperHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Declared as returning Object and returns the undenary slot unconditionally; only the second
     * write, (flowSeed + 99) % 128, survives in flowState.
     */
    private Object getUndenaryValue() {
        int step = flowSeed + 7;
        flowState = step % 128;
        int parity = step % 2;
        String value = undenaryValue;
        int next = flowSeed + 99;
        flowState = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Builds a snapshot of nine of the twelve slots; tertiary, denary and undenary are not
     * included. putOpt skips null values, so unset slots add no key: with only primary and
     * secondary set, the object has two entries.
     */
    private JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.putOpt(JsonKeys.KEY_PRIMARY, primaryValue);
            object.putOpt(JsonKeys.KEY_DUODENARY, duodenaryValue);
            object.putOpt(JsonKeys.KEY_SECONDARY, secondaryValue);
            object.putOpt(JsonKeys.KEY_QUATERNARY, quaternaryValue);
            object.putOpt(JsonKeys.KEY_QUINARY, quinaryValue);
            object.putOpt(JsonKeys.KEY_SENARY, senaryValue);
            object.putOpt(JsonKeys.KEY_SEPTENARY, septenaryValue);
            object.putOpt(JsonKeys.KEY_OCTONARY, octonaryValue);
            object.putOpt(JsonKeys.KEY_NONARY, nonaryValue);
        } catch (JSONException e) {
            // On a JSONException the partly filled object is returned, and the counter update
            // below is skipped.
            return object;
        }
        // The counter step runs only when all nine puts succeed; it sets flowState to (flowSeed +
        // 55) % 128.
        int step = flowSeed + 55;
        flowState = step % 128;
        int parity = step % 2;
        return object;
    }

    /**
     * Resolves commandName to an action in a first switch, then performs it in a second. Setters
     * take args element 0 as a String through getArgument and return null. Getters return their
     * slot's value, and action 24 returns the JSON snapshot. A null commandName fails at hashCode
     * before any switch runs.
     */
    @Override
    public final Object execute(String commandName, List<Object> args, CallContext callContext) {
        // Maps the command name, compared against encoded names, to an action index.
        int hashCode = commandName.hashCode();
        // The initial value 6 matters: the -1207642840 case does not assign action when its name
        // matches, so a match there falls through to setDuodenaryValue.
        int action = 6;
        int sideStep;
        // The hash only narrows the search; each case still compares the full name with equals, so
        // a different name that shares a hash gets action -1.
        switch (hashCode) {
            // Key and length mix constants with the signs of elapsed-time values, each -1, 0 or 1;
            // a match selects action 7, the duodenary getter.
            case -2118395364:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    byte keyByte = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    int start = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 101642539;
                    int lengthDelta = (ViewConfiguration.getScrollBarSize() >> 8) - 77;
                    long laterRealtime = SystemClock.elapsedRealtime();
                    if (commandName.equals(decryptString(keyByte, start, lengthDelta,
                            (short) (21 - (laterRealtime < 0L ? -1 : laterRealtime == 0L ? 0 : 1)),
                            -505664006 - Color.blue(0)).intern())) {
                        action = 7;
                        break;
                    }
                    action = -1;
                    break;
                }
            // A match selects action 12, the senary setter.
            case -2061646392:
                if (commandName.equals(unscrambleString(1 - TextUtils.lastIndexOf("", '0', 0, 0),
                        "", 198 - TextUtils.indexOf("", ""),
                        12 - TextUtils.indexOf("", "", 0, 0), false).intern())) {
                    action = 12;
                    break;
                }
                action = -1;
                break;
            // A match selects action 20, the denary setter, and also sets flowState to (flowSeed +
            // 7) % 128.
            case -1670022962:
                if (commandName.equals(decryptString((byte) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) - 101642473, TextUtils.indexOf("", "") - 81,
                        (short) (View.MeasureSpec.getSize(0) + 13), -505663994 - (KeyEvent.getMaxKeyCode() >> 16))
                        .intern())) {
                    int step = flowSeed + 7;
                    flowState = step % 128;
                    int parity = step % 2;
                    action = 20;
                    break;
                }
                action = -1;
                break;
            // Action is set to 3 before the comparison and replaced with -1 on a mismatch; the
            // 83/99 ternary only encodes the boolean result of equals.
            case -1616003519:
                {
                    action = 3;
                    int rotation = 2 - (android.os.Process.myTid() >> 22);
                    int shift = 193 - (KeyEvent.getMaxKeyCode() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if ((commandName.equals(unscrambleString(rotation, "", shift,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13, true).intern())
                            ? 83 : 99) != 99) {
                        break;
                    }
                    action = -1;
                    break;
                }
            // On a match, the parity of flowSeed + 71 decides which slot is written: odd gives
            // action 2, the secondary setter, and even gives action 4, the tertiary setter.
            // flowSeed 1 gives 72, so action 4.
            case -1585083924:
                if (commandName.equals(decryptString((byte) (TextUtils.indexOf("", '0', 0) + 1),
                        -101642580 - TextUtils.getCapsMode("", 0, 0),
                        -77 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (short) (Gravity.getAbsoluteGravity(0, 0) - 117),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 505663994).intern())) {
                    int step = flowSeed + 71;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        action = 2;
                        break;
                    }
                    action = 4;
                    break;
                }
                action = -1;
                break;
            // The 57/82 ternary encodes equals; a match selects action 21, the denary getter.
            case -1581443134:
                if ((commandName.equals(unscrambleString(7 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        "",
                        TextUtils.indexOf("", '0') + 194, 11 - (ViewConfiguration.getTapTimeout() >> 16), false)
                        .intern()) ? 57 : 82) != 57) {
                    action = -1;
                    break;
                }
                action = 21;
                break;
            // A match selects action 19, the nonary getter.
            case -1448564938:
                if (commandName.equals(unscrambleString(1 - TextUtils.getOffsetBefore("", 0),
                        "",
                        Color.rgb(0, 0, 0) + 16777409, 15 - TextUtils.lastIndexOf("", '0'), false).intern())) {
                    action = 19;
                    break;
                }
                action = -1;
                break;
            // On a match, an even flowSeed + 115 gives action 22, the undenary setter, while an
            // odd sum gives 62, which the second switch has no case for, so execute returns null.
            // flowSeed 1 gives 116, so action 22.
            case -1295434132:
                if (commandName.equals(unscrambleString(TextUtils.indexOf("", '0', 0, 0) + 3,
                        "",
                        197 - View.MeasureSpec.getSize(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 14, true)
                        .intern())) {
                    int step = flowSeed + 115;
                    flowState = step % 128;
                    action = step % 2 != 0 ? 62 : 22;
                    break;
                }
                action = -1;
                break;
            // A match only advances flowSeed from flowState + 31 and keeps the initial action 6.
            case -1207642840:
                if (commandName.equals(decryptString((byte) TextUtils.indexOf("", "", 0),
                        (ViewConfiguration.getTapTimeout() >> 16) - 101642552,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) - 77, (short) (10 - Color.argb(0, 0, 0, 0)),
                        TextUtils.indexOf("", "") - 505663994).intern())) {
                    sideStep = flowState + 31;
                    flowSeed = sideStep % 128;
                    int parity = sideStep % 2;
                    break;
                }
                action = -1;
                break;
            // A match selects action 10, the quinary setter.
            case -1027873480:
                if (commandName.equals(decryptString((byte) TextUtils.indexOf("", "", 0), ImageFormat.getBitsPerPixel(0) - 101642523,
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) - 82,
                        (short) (TextUtils.indexOf("", "", 0) + 120), KeyEvent.getDeadChar(0, 0) - 505663994).intern())) {
                    action = 10;
                    break;
                }
                action = -1;
                break;
            // The 0/1 ternary encodes equals; a match selects action 24, the JSON snapshot.
            case -869156349:
                if ((commandName.equals(decryptString((byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        -101642464 - TextUtils.indexOf("", '0', 0, 0),
                        -86 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (short) (View.combineMeasuredStates(0, 0) + 93),
                        (ViewConfiguration.getTapTimeout() >> 16) - 505663993).intern()) ? 0 : 1) != 1) {
                    action = 24;
                    break;
                }
                action = -1;
                break;
            // Both the key byte and the firstChar adjustment come from time-value signs; a match
            // selects action 2, the secondary setter.
            case -841872307:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    byte keyByte = (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    int start = -101642592 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int lengthDelta = (ViewConfiguration.getWindowTouchSlop() >> 8) - 79;
                    short delta = (short) (ExpandableListView.getPackedPositionChild(0L) + 73);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (commandName.equals(decryptString(keyByte, start, lengthDelta, delta,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 505663995).intern())) {
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                }
            // A match selects action 16, the octonary setter.
            case -587837303:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (commandName.equals(unscrambleString(3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            "",
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 195, 15 - ImageFormat.getBitsPerPixel(0),
                            true).intern())) {
                        action = 16;
                        break;
                    }
                    action = -1;
                    break;
                }
            // A match selects action 1, the primary getter, after setting flowSeed from flowState
            // + 45.
            case -75693804:
                if (commandName.equals(unscrambleString((ViewConfiguration.getEdgeSlop() >> 16) + 7, "",
                        TextUtils.getTrimmedLength("") + 188, 7 - TextUtils.getOffsetBefore("", 0), false).intern())) {
                    int step = flowState + 45;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    action = 1;
                    break;
                }
                action = -1;
                break;
            // On a match, an even flowSeed + 125 gives action 23, the undenary getter, and an odd
            // sum gives 42, which has no case and yields null; flowSeed 1 gives 126, so action 23.
            case 476302072:
                {
                    int rotation = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int shift = KeyEvent.getDeadChar(0, 0) + 196;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (commandName.equals(unscrambleString(rotation, "", shift,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 13, true).intern())) {
                        int step = flowSeed + 125;
                        flowState = step % 128;
                        action = step % 2 != 0 ? 42 : 23;
                        break;
                    }
                    action = -1;
                    break;
                }
            // On a match, the parity of flowSeed + 15 picks the inner marker: even gives 62 and so
            // action 13, the senary getter, and odd gives 79 and so action 92, which has no case.
            // flowSeed 1 gives 16, so action 13.
            case 684328276:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (commandName.equals(decryptString((byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                            -101642506 - KeyEvent.getDeadChar(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) - 79,
                            (short) (Color.red(0) - 80), Color.alpha(0) - 505664006).intern())) {
                        int step = flowSeed + 15;
                        flowState = step % 128;
                        action = (step % 2 != 0 ? 79 : 62) != 79 ? 13 : 92;
                        break;
                    }
                    action = -1;
                    break;
                }
            // The 64/88 ternary encodes equals; a match selects action 18, the nonary setter.
            case 1014959530:
                if ((commandName.equals(unscrambleString(9 - KeyEvent.normalizeMetaState(0),
                        "",
                        194 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        16 - View.combineMeasuredStates(0, 0), false).intern()) ? 64 : 88) != 64) {
                    action = -1;
                    break;
                }
                action = 18;
                break;
            // A match selects action 9, the quaternary getter.
            case 1076166944:
                if (commandName.equals(unscrambleString(KeyEvent.keyCodeFromString("") + 7,
                        "",
                        TextUtils.indexOf("", '0', 0, 0) + 195, 13 - View.getDefaultSize(0, 0), true).intern())) {
                    action = 9;
                    break;
                }
                action = -1;
                break;
            // A match selects action 17, the octonary getter.
            case 1243605525:
                if (commandName.equals(decryptString((byte) Color.argb(0, 0, 0, 0),
                        -101642488 - ExpandableListView.getPackedPositionGroup(0L),
                        -76 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (short) ((ViewConfiguration.getTapTimeout() >> 16) + 1),
                        -505664007 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    action = 17;
                    break;
                }
                action = -1;
                break;
            // The length term depends on the sign of the uptime; a match selects action 11, the
            // quinary getter.
            case 1330288580:
                {
                    byte keyByte = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int start = -101642515 - Color.argb(0, 0, 0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (commandName.equals(decryptString(keyByte, start, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 83,
                            (short) (View.combineMeasuredStates(0, 0) - 120), TextUtils.indexOf("", "", 0) - 505664006)
                            .intern())) {
                        action = 11;
                        break;
                    }
                    action = -1;
                    break;
                }
            // A match selects action 14, the septenary setter.
            case 1390601082:
                if (commandName.equals(unscrambleString((ViewConfiguration.getScrollBarSize() >> 8) + 4,
                        "", 194 - Gravity.getAbsoluteGravity(0, 0),
                        8 - TextUtils.getCapsMode("", 0, 0), false).intern())) {
                    action = 14;
                    break;
                }
                action = -1;
                break;
            // On a match, an odd flowSeed + 117 gives action 3, the secondary getter, and an even
            // sum gives 5, the tertiary getter; flowSeed 1 gives 118, so action 5.
            case 1799130848:
                if (commandName.equals(decryptString((byte) (android.os.Process.getGidForName("") + 1),
                        -101642567 - TextUtils.indexOf("", '0'), -77 - Drawable.resolveOpacity(0, 0),
                        (short) ((android.os.Process.myPid() >> 22) + 9), -505664006 - View.combineMeasuredStates(0, 0))
                        .intern())) {
                    int step = flowSeed + 117;
                    flowState = step % 128;
                    action = step % 2 != 0 ? 3 : 5;
                    break;
                }
                action = -1;
                break;
            // On a match, an odd flowState + 69 gives marker 35 and action 8, the quaternary
            // setter, while an even sum gives marker 99 and action 31, which has no case;
            // flowState 0 gives 69, so action 8. flowSeed is then recomputed from flowState + 51.
            case 1850298156:
                {
                    if ((commandName.equals(unscrambleString(6 - View.resolveSizeAndState(0, 0, 0),
                            "",
                            KeyEvent.normalizeMetaState(0) + 195, Color.alpha(0) + 13, true).intern()) ? 25 : 70) != 25) {
                        action = -1;
                        break;
                    }
                    int step = flowState + 69;
                    flowSeed = step % 128;
                    action = (step % 2 == 0 ? 99 : 35) != 99 ? 8 : 31;
                    sideStep = flowState + 51;
                    flowSeed = sideStep % 128;
                    int parity = sideStep % 2;
                    break;
                }
            // A match selects action 15, the septenary getter.
            case 1951713542:
                if (commandName.equals(decryptString((byte) ExpandableListView.getPackedPositionGroup(0L),
                        -101642496 - TextUtils.indexOf("", '0', 0), View.resolveSizeAndState(0, 0, 0) - 84,
                        (short) (AndroidCharacter.getMirror('0') - 144), View.getDefaultSize(0, 0) - 505664006).intern())) {
                    action = 15;
                    break;
                }
                action = -1;
                break;
            // A match selects action 0, the primary setter.
            case 1984415776:
                if (commandName.equals(decryptString((byte) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        -101642599 - ImageFormat.getBitsPerPixel(0), -86 - TextUtils.indexOf("", '0', 0),
                        (short) ((android.os.Process.myPid() >> 22) - 44), TextUtils.indexOf("", '0', 0, 0) - 505663993)
                        .intern())) {
                    action = 0;
                    break;
                }
                action = -1;
                break;
            // Hashes not listed above get -1, which the second switch ignores.
            default:
                action = -1;
                break;
        }
        // Even-numbered actions from 0 to 22 write slots and odd ones from 1 to 23 read them;
        // values outside 0 to 24, including -1, 31, 42, 62 and 92, reach the default case.
        switch (action) {
            case 0:
                setPrimaryValue(getArgument(args, 0, String.class));
                break;
            case 1:
                return getPrimaryValue();
            case 2:
                setSecondaryValue(getArgument(args, 0, String.class));
                break;
            case 3:
                return getSecondaryValue();
            case 4:
                setTertiaryValue(getArgument(args, 0, String.class));
                break;
            case 5:
                return getTertiaryValue();
            case 6:
                setDuodenaryValue(getArgument(args, 0, String.class));
                break;
            case 7:
                return getDuodenaryValue();
            case 8:
                setQuaternaryValue(getArgument(args, 0, String.class));
                break;
            case 9:
                return getQuaternaryValue();
            case 10:
                setQuinaryValue(getArgument(args, 0, String.class));
                break;
            case 11:
                return getQuinaryValue();
            case 12:
                setSenaryValue(getArgument(args, 0, String.class));
                break;
            case 13:
                return getSenaryValue();
            case 14:
                setSeptenaryValue(getArgument(args, 0, String.class));
                break;
            case 15:
                return getSeptenaryValue();
            case 16:
                setOctonaryValue(getArgument(args, 0, String.class));
                break;
            case 17:
                return getOctonaryValue();
            case 18:
                setNonaryValue(getArgument(args, 0, String.class));
                break;
            case 19:
                return getNonaryValue();
            case 20:
                setDenaryValue(getArgument(args, 0, String.class));
                break;
            case 21:
                return getDenaryValue();
            case 22:
                setUndenaryValue(getArgument(args, 0, String.class));
                break;
            case 23:
                return getUndenaryValue();
            case 24:
                return toJsonObject();
            default:
                break;
        }
        // Reached by setters, unmatched names and actions with no case, so a null result does not
        // tell a write apart from a failed lookup.
        return null;
    }

    // Decodes a string from the static tables, each char built from the previous one with an XOR key.
    private static String decryptString(byte key, int start, int lengthDelta, short delta, int firstChar) {
        // The result has length characters: the first comes from firstChar, and each later one
        // consumes one table entry, so length - 1 entries are read.
        String result;
        // index, key, current, previous and count are static fields shared by all calls, so the
        // lock keeps concurrent decodes from overwriting one another's loop state.
        synchronized (XorDecoderState.LOCK) {
            StringBuilder builder = new StringBuilder();
            int length = lengthDelta + lengthOffset;
            int none = 0;
            int fromTable;
            // A computed length of exactly -1 means the real length is stored in the table at
            // indexOffset + start, which also shifts the read position one entry further on.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteTable != null) {
                    length = (byte) (byteTable[indexOffset + start] + lengthOffset);
                } else {
                    length = (short) (shortTable[indexOffset + start] + lengthOffset);
                }
            }
            // A length of zero or less skips decoding and yields an empty string.
            if (length > 0) {
                // Reading starts at the last entry and walks backward. With start + indexOffset =
                // 10 and length 5, index starts at 13 and the loop reads 13, 12, 11 and 10: four
                // entries for the four characters after the first.
                XorDecoderState.index = start + length - 2 + indexOffset + (fromTable != 0 ? 1 : none);
                XorDecoderState.key = key;
                // The first character comes from firstChar alone, not from the table.
                XorDecoderState.current = (char) (firstChar + charOffset);
                builder.append(XorDecoderState.current);
                XorDecoderState.previous = XorDecoderState.current;
                XorDecoderState.count = 1;
                while (XorDecoderState.count < length) {
                    if (byteTable != null) {
                        byte tableByte = byteTable[XorDecoderState.index--];
                        // Each character is the previous one plus the narrowed (entry + delta) XOR
                        // key. Because every character builds on the one before, a change to one
                        // table entry shifts every later character.
                        XorDecoderState.current = (char) (XorDecoderState.previous + ((byte) (tableByte + delta) ^ XorDecoderState.key));
                    } else {
                        // Same step for the short table, with the sum narrowed to short instead of
                        // byte before the XOR.
                        short tableShort = shortTable[XorDecoderState.index--];
                        XorDecoderState.current = (char) (XorDecoderState.previous + ((short) (tableShort + delta) ^ XorDecoderState.key));
                    }
                    builder.append(XorDecoderState.current);
                    XorDecoderState.previous = XorDecoderState.current;
                    XorDecoderState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // Shifts each char, rotates the result left and optionally reverses it.
    private static String unscrambleString(int rotation, String source, int shift, int length, boolean reverse) {
        // Reads source as a char array; when source is null the cast leaves sourceChars null.
        char[] sourceChars = (char[]) (source != null ? source.toCharArray() : source);
        String result;
        // ShiftDecoderState holds the index, current char and rotation as shared static fields, so
        // decodes are serialized on its lock.
        synchronized (ShiftDecoderState.LOCK) {
            // The output size comes from the length argument, not from source, so source must hold
            // at least length characters.
            char[] chars = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = sourceChars[ShiftDecoderState.index];
                // Each char gets shift added and shiftOffset removed, with char narrowing wrapping
                // the sum; 'a' (97) with shift 195 becomes 97 + 195 - 94 = 198.
                chars[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + shift);
                chars[ShiftDecoderState.index] -= shiftOffset;
                ShiftDecoderState.index++;
            }
            // Rotates left by rotation places: "abcde" with rotation 2 becomes "cdeab". A rotation
            // larger than length makes arraycopy throw IndexOutOfBoundsException, and zero or
            // negative values skip this step.
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, chars, 0, length - ShiftDecoderState.rotation);
            }
            // Reversal runs after the rotation, so "cdeab" from the example becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] = chars[length - ShiftDecoderState.index - 1];
                    ShiftDecoderState.index++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Returns the superclass hashCode for this instance, and is the target of the parity branches
     * in several accessors.
     */
    private int callSuperHashCode() {
        return super.hashCode();
    }
}
