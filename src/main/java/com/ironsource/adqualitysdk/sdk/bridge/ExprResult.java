package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

/** Value of an evaluated expression or statement, with the return/break/continue flags of control flow. */
public final class ExprResult {
    private final Object value;
    /**
     * All flags start false and are set independently, so one result can carry several.
     */
    private boolean returned;
    private boolean broken;
    private boolean continued;

    public ExprResult(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    /**
     * Truthiness: null, false, zero and "" are false; every other value is true.
     */
    public final boolean asBoolean() {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // The comparison uses doubleValue, so NaN counts as true and -0.0 as false.
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            // A whitespace-only string is true; only a zero-length string is false.
            return !((String) value).isEmpty();
        }
        return true;
    }

    /**
     * The value as a number: Integer, Long and Double stay as they are, other numbers and numeric
     * strings become the narrowest of the three.
     */
    public final Number asNumber() {
        if (value instanceof Integer || value instanceof Long || value instanceof Double) {
            return (Number) value;
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Short || value instanceof Byte) {
            return ((Number) value).intValue();
        }
        // A value that is neither a number nor a string throws ClassCastException. Text that
        // doesn't parse, including a null value read as "null", throws NumberFormatException.
        BigDecimal number = new BigDecimal(value instanceof String ? ((String) value).trim() : String.valueOf((Number) value));
        // Whole numbers narrow: "42" becomes Integer 42, "3000000000" becomes Long, and "1e20"
        // overflows long and becomes Double. "2.0" has scale 1, so it stays Double 2.0.
        if (number.scale() <= 0) {
            try {
                long whole = number.longValueExact();
                // Narrows to int only when the cast loses nothing.
                if (whole == (int) whole) {
                    return (int) whole;
                }
                return whole;
            } catch (ArithmeticException tooLarge) {
                return number.doubleValue();
            }
        }
        return number.doubleValue();
    }

    /**
     * Marks this result as the value of a return statement.
     */
    public final void setReturn(boolean returned) {
        this.returned = returned;
    }

    public final boolean isReturn() {
        return returned;
    }

    /**
     * Marks this result as coming from a continue statement.
     */
    public final void markContinue() {
        continued = true;
    }

    public final boolean isContinue() {
        return continued;
    }

    /**
     * Marks this result as coming from a break statement.
     */
    public final void markBreak() {
        broken = true;
    }

    public final boolean isBreak() {
        return broken;
    }
}
