/*
 * Expression node naming a variable. evaluate resolves the name against the scope; when that
 * lookup throws, it falls back to an action handler of the same name from the call context. If
 * neither exists, it logs an error and yields a null-valued result. The name passes through
 * ExprTextUtil.decode once at construction, and equals, hashCode and toString all work on the
 * decoded name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;

public final class VariableExpression extends Expression {
    // Counters that steer the opaque branches below; some of those branches throw on purpose.
    private static int stateCounter;
    private static int stateIndex = 1;
    private static long cipherKey = 8601595923538489258L;
    private String name;

    public VariableExpression(String name, Marker marker) {
        super(marker);

        this.name = ExprTextUtil.decode(name);
    }

    public final String getName() {
        int step = stateIndex + 113;
        stateCounter = step % 128;
        String result = name;
        step = stateIndex + 97;
        stateCounter = step % 128;
        return result;
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext options) {
        // Any exception from scope.lookup, not just a missing name, leads to the handler fallback.
        // A lookup that returns null without throwing yields a null-valued result and no fallback.
        try {
            return new ExprResult(scope.lookup(getName()));
        }
        catch (Exception e) {
            ActionHandler handler = options.findHandler(getName());

            if (handler != null) {
                // The handler object itself is wrapped as the result value.
                ExprResult found = new ExprResult(handler);
                int step = stateCounter + 49;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    return found;
                }
                throw new NullPointerException();
            }
            // The message joins a decoded prefix, this node's text (its name, through toString)
            // and describe(), and the original exception is passed to the log.
            LogUtils.logError(options.getTag(),
                    new StringBuilder()
                            .append(decryptText("", 11459 - AndroidCharacter.getMirror('0')).intern())
                            .append(this).append(describe()).toString(), e);
            // The cast selects the Object overload of the ExprResult constructor, so the result
            // holds a null value.
            ExprResult empty = new ExprResult((Object) null);
            int step = stateIndex + 109;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            return empty;
        }
    }

    @Override
    public final String toString() {
        int step = stateCounter + 85;
        stateIndex = step % 128;
        String result;
        if (step % 2 == 0) {
            result = getName();
            throw new NullPointerException();
        } else {
            result = getName();
        }
        step = stateIndex + 7;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            return result;
        }
        throw new NullPointerException();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            int step = stateIndex + 9;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                return true;
            }
            throw new NullPointerException();
        }
        if (other != null) {
            int step = stateIndex + 37;
            stateCounter = step % 128;
            if (getClass() == other.getClass()) {
                VariableExpression other2 = (VariableExpression) other;
                // Names are compared with String.equals, so matching is exact and case-sensitive.
                return name.equals(other2.name);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = stateCounter + 101;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        } else if (name != null) {
            return name.hashCode();
        }
        step = stateIndex + 85;
        stateCounter = step % 128;
        return 0;
    }

    /**
     * Same per-char scheme as ExpressionList's decoder: char XOR (index * key) XOR this class's
     * cipherKey. It runs under KeyState.lock because the index fields are shared statics.
     */
    private static String decryptText(String encryptedText, int key) {
        char[] charArray = (encryptedText != null ? encryptedText.toCharArray() : null);
        String result;
        synchronized (KeyState.lock) {
            KeyState.keyIndex = key;
            final char[] decryptedArray = new char[charArray.length];

            KeyState.charIndex = 0;
            while (KeyState.charIndex < charArray.length) {
                decryptedArray[KeyState.charIndex] = (char) (charArray[KeyState.charIndex] ^ KeyState.charIndex * KeyState.keyIndex ^ cipherKey);
                KeyState.charIndex++;
            }

            result = new String(decryptedArray);
        }
        return result;
    }
}
