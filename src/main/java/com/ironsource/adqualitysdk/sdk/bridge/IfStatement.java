/*
 * Holds a conditional statement. The condition's result, read as a boolean, selects the
 * then-branch or, when present, the else-branch; with no else-branch, a false condition yields a
 * result wrapping Boolean.FALSE. Equality and hashing compare all three parts null-safely. The
 * text form interleaves the parts with fixed pieces from decryptString, choosing pieces by whether
 * each branch is a BlockStatement, and decryptString runs under the shared BlockDecodeState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class IfStatement extends Statement {
    /**
     * Round constants for decryptString: keyA and keyB go into each update of the second char of a
     * pair, keyC and keyD into the first.
     */
    private static char keyA = (char) 53960;
    private static char keyB = (char) 2588;
    private static char keyC = (char) 3066;
    private static char keyD = (char) 17144;
    private Expression condition;
    private Statement thenBranch;
    private Statement elseBranch;

    public IfStatement(Expression condition, Statement thenBranch, Statement elseBranch) {
        this.condition = condition;
        this.thenBranch = thenBranch;
        this.elseBranch = elseBranch;
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext ctx) {

        // condition and thenBranch are dereferenced without checks, so both must be non-null
        // before evaluate; only elseBranch may be null.
        if (condition.evaluate(scope, ctx)
                .asBoolean()) {
            return thenBranch.evaluate(scope, ctx);
        } else if (elseBranch != null) {
            return elseBranch.evaluate(scope, ctx);
        } else {
            return new ExprResult(Boolean.FALSE);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(
                decryptString("", Color.blue(0) + 4).intern());
        sb.append(condition);
        sb.append(decryptString("", 1 - View.getDefaultSize(0, 0)).intern());

        if (thenBranch instanceof BlockStatement) {
            sb.append(decryptString("", 1 - (android.os.Process.myTid() >> 22)).intern());
        } else {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            sb.append(decryptString("", globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                    .intern());
        }

        sb.append(thenBranch);

        if (elseBranch != null) {

            if (elseBranch instanceof BlockStatement) {
                sb.append(decryptString("", -TextUtils.indexOf("", '0', 0)).intern());
            } else {
                sb.append(decryptString("", KeyEvent.keyCodeFromString("") + 1).intern());
            }

            long uptimeMillis = SystemClock.uptimeMillis();
            // uptimeMillis is positive on a running device, so this length works out to 5 - 1 = 4.
            sb.append(decryptString("", 5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))
                    .intern());

            if (elseBranch instanceof BlockStatement) {
                sb.append(decryptString("", 1 - View.MeasureSpec.getSize(0)).intern());
            } else {
                sb.append(decryptString("", Color.alpha(0) + 1).intern());
            }

            sb.append(elseBranch);
        }

        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IfStatement that = (IfStatement) o;

        if (condition != null ? !condition.equals(that.condition) : that.condition != null) return false;
        if (thenBranch != null ? !thenBranch.equals(that.thenBranch) : that.thenBranch != null) return false;
        return elseBranch != null ? elseBranch.equals(that.elseBranch) : that.elseBranch == null;
    }

    @Override
    public final int hashCode() {
        int result = condition != null ? condition.hashCode() : 0;
        // A null part contributes 0 to the 31-multiplier combine.
        result = 31 * result + (thenBranch != null ? thenBranch.hashCode() : 0);
        result = 31 * result + (elseBranch != null ? elseBranch.hashCode() : 0);
        return result;
    }

    // Decodes an obfuscated string literal, two chars per block over 16 rounds.
    private static String decryptString(String key, int length) {
        char[] input = key != null ? key.toCharArray() : null;
        String decrypted;
        synchronized (BlockDecodeState.lock) {
            // Output has the input's length, and pairs are read at position and position + 1, so
            // the input needs an even number of chars.
            char[] output = new char[input.length];
            BlockDecodeState.position = 0;
            char[] block = new char[2];
            while (BlockDecodeState.position < input.length) {
                block[0] = input[BlockDecodeState.position];
                block[1] = input[BlockDecodeState.position + 1];
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds; char
                // assignments wrap modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyA ^ (block[0] >>> 5) + keyB;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyC ^ (block[1] >>> 5) + keyD;
                    sum -= 40503;
                }
                output[BlockDecodeState.position] = block[0];
                output[BlockDecodeState.position + 1] = block[1];
                BlockDecodeState.position += 2;
            }
            // Only the first length chars of the decoded buffer become the string.
            decrypted = new String(output, 0, length);
        }
        return decrypted;
    }
}
