/*
 * Runs a list of child statements in order inside a fresh scope built over the caller's, and stops
 * as soon as a child reports return, break or continue, handing that result upward unchanged. The
 * children are copied into an array at construction, and every method here reads that array.
 * toString surrounds each child's text with literals produced by a position-dependent XOR decoder.
 * equals and hashCode compare the arrays element by element. The static branch counters are shared
 * by every instance and are rewritten on many paths.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public final class BlockStatement extends Statement {
    private static int branchSeed = 1;
    private static int branchState;
    private static long cipherKey = -1959723723399740805L;
    private Statement[] children;

    /**
     * toArray fills an array of exactly the list's size, so later changes to the list do not reach
     * this block; an empty list gives an empty array.
     */
    public BlockStatement(List<Statement> children) {
        this.children = new Statement[children.size()];
        children.toArray(this.children);
    }

    @Override
    public final ExprResult evaluate(Scope target, CallContext context) {
        // An empty block returns this starting result, whose value is null and which carries no
        // control flag.
        ExprResult result = new ExprResult(null);
        // Each call builds its own Scope from target, and every child runs against that scope
        // rather than against target directly.
        Scope scoped = new Scope(target);
        for (Statement child : children) {
            result = child.evaluate(scoped, context);
            // Checking the flags after each child stops the rest from running. For children [a,
            // break, b], b is never evaluated, and the break-flagged result goes to the enclosing
            // loop.
            if (result.isReturn()) return result;
            int step = branchState + 101;
            branchSeed = step % 128;
            if (result.isBreak()) return result;
            int next = branchState + 57;
            branchSeed = next % 128;
            if (result.isContinue()) return result;
        }
        // When no child raises a flag, the last child's result is returned.
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // One literal opens the text, two more surround each child, and a final one closes it.
        sb.append(decrypt("", 33071 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
        for (Statement child : children) {
            int step = branchState + 49;
            branchSeed = step % 128;
            float length = PointF.length(0.0F, 0.0F);
            sb.append(decrypt("", 16943 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern());
            sb.append(child.toString());
            sb.append(decrypt("", 4691 - Color.argb(0, 0, 0, 0)).intern());
        }
        String result = sb.append(decrypt("", ExpandableListView.getPackedPositionType(0L) + 61441).intern())
                .toString();
        int step = branchSeed + 125;
        branchState = step % 128;
        if (step % 2 != 0) {
            int trap = 69 / 0;
        }
        return result;
    }

    /**
     * Two blocks are equal only when their classes match and Arrays.equals finds the same children
     * in the same order.
     */
    @Override
    public final boolean equals(Object obj) {
        int step = branchSeed + 67;
        branchState = step % 128;
        if (this == obj) return true;
        if (obj != null) {
            int next = branchSeed + 51;
            branchState = next % 128;
            if (next % 2 == 0) {
                if (getClass() != obj.getClass()) {
                    return false;
                }
            } else {
                Class<?> ownClass = getClass();
                Class<?> otherClass = obj.getClass();
                ((BlockStatement) null).baseHashCode();
                if (ownClass != otherClass) {
                    return false;
                }
            }
            BlockStatement other = (BlockStatement) obj;
            if (children != null) {
                return java.util.Arrays.equals(children, other.children);
            }
            return other.children == null;
        }
        return false;
    }

    /**
     * Uses Arrays.hashCode over the same array that equals compares, so equal blocks hash alike; a
     * null array hashes to 0.
     */
    @Override
    public final int hashCode() {
        int step = branchState + 105;
        branchSeed = step % 128;
        if (children == null) {
            return 0;
        }
        int next = branchState + 123;
        branchSeed = next % 128;
        return java.util.Arrays.hashCode(children);
    }

    // Decodes an obfuscated literal with a position-dependent XOR.
    private static String decrypt(String encrypted, int key) {
        // encrypted must be non-null, because its length is read below.
        char[] decrypted = encrypted != null ? encrypted.toCharArray() : null;
        String out;
        // The key and index live in shared static fields, so the lock keeps concurrent calls from
        // overwriting each other's position.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] result = new char[decrypted.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < decrypted.length) {
                // Each char is XORed with index times key and with cipherKey, and the cast keeps
                // only the low 16 bits. At index 0 the index term is zero, so only cipherKey
                // changes the char.
                result[XorCipherState.index] = (char) (int) (decrypted[XorCipherState.index]
                        ^ XorCipherState.index * XorCipherState.key ^ cipherKey);
                XorCipherState.index++;
            }
            out = new String(result);
        }
        return out;
    }

    /**
     * Calls the superclass hashCode, skipping the override in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
