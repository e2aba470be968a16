package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ConditionalHandler extends Statement {
    private static char keyA = (char) 53960;
    private static char keyB = (char) 2588;
    private static char keyC = (char) 3066;
    private static char keyD = (char) 17144;
    private Expression first;
    private Statement second;
    private Statement fallback;

    public ConditionalHandler(Expression expr, Statement a, Statement b) {
        first = expr;
        second = a;
        fallback = b;
    }

    @Override
    public final ExprResult evaluate(ActionTarget actor, CallContext ctx) {

        if (first.evaluate(actor, ctx)
                .asBoolean()) {
            return second.evaluate(actor, ctx);
        } else if (fallback != null) {
            return fallback.evaluate(actor, ctx);
        } else {
            return new ExprResult(Boolean.FALSE);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(
                decryptString("", Color.blue(0) + 4).intern());
        sb.append(first);
        sb.append(decryptString("", 1 - View.getDefaultSize(0, 0)).intern());

        if (second instanceof CompositeStep) {
            sb.append(decryptString("", 1 - (android.os.Process.myTid() >> 22)).intern());
        } else {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            sb.append(decryptString("", globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                    .intern());
        }

        sb.append(second);

        if (fallback != null) {

            if (fallback instanceof CompositeStep) {
                sb.append(decryptString("", -TextUtils.indexOf("", '0', 0)).intern());
            } else {
                sb.append(decryptString("", KeyEvent.keyCodeFromString("") + 1).intern());
            }

            long uptimeMillis = SystemClock.uptimeMillis();
            sb.append(decryptString("", 5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))
                    .intern());

            if (fallback instanceof CompositeStep) {
                sb.append(decryptString("", 1 - View.MeasureSpec.getSize(0)).intern());
            } else {
                sb.append(decryptString("", Color.alpha(0) + 1).intern());
            }

            sb.append(fallback);
        }

        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConditionalHandler that = (ConditionalHandler) o;

        if (first != null ? !first.equals(that.first) : that.first != null) return false;
        if (second != null ? !second.equals(that.second) : that.second != null) return false;
        return fallback != null ? fallback.equals(that.fallback) : that.fallback == null;
    }

    @Override
    public final int hashCode() {
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        return result;
    }

    // Decodes an obfuscated string literal, two chars per block over 16 rounds.
    private static String decryptString(String key, int length) {
        char[] input = key != null ? key.toCharArray() : null;
        String decrypted;
        synchronized (BlockDecodeState.lock) {
            char[] output = new char[input.length];
            BlockDecodeState.position = 0;
            char[] block = new char[2];
            while (BlockDecodeState.position < input.length) {
                block[0] = input[BlockDecodeState.position];
                block[1] = input[BlockDecodeState.position + 1];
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
            decrypted = new String(output, 0, length);
        }
        return decrypted;
    }
}
