package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class FilterChain extends Statement {
    // Counters driving the opaque branch conditions below.
    private static int counterA = 1;
    private static char decodeKey = '\u0003';
    private static int counterB;
    private static char[] decodeTable = {};
    private Expression filter;
    private Statement next;

    public FilterChain(Expression expression, Statement handler) {
        this.filter = expression;
        this.next = handler;
    }

    @Override
    public final ExprResult evaluate(ActionTarget target, CallContext context) {
        while (true) {
            if (filter.evaluate(target, context).asBoolean()) {
                int step = counterB + 113;
                counterA = step % 128;
                int parity = step % 2;
                ExprResult result = next.evaluate(target, context);
                if (!result.isBreak()) {
                    if (result.isReturn()) {
                        int nextStep = counterB + 123;
                        counterA = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            ((FilterChain) null).superHashCode();
                        }
                        int lastStep = counterB + 29;
                        counterA = lastStep % 128;
                        int lastParity = lastStep % 2;
                        return result;
                    }
                    continue;
                }
            }
            return new ExprResult(null);
        }
    }

    @Override
    public final String toString() {
        String text = new StringBuilder()
                .append(decode("", (byte) (10 - KeyEvent.getDeadChar(0, 0)), View.MeasureSpec.getSize(0) + 7).intern())
                .append(filter)
                .append(decode("", (byte) (65 - TextUtils.indexOf("", '0')), 2 - TextUtils.getTrimmedLength("")).intern())
                .append(next).toString();
        int step = counterB + 27;
        counterA = step % 128;
        if (step % 2 != 0) {
            return text;
        }
        int zero = 0 / 0;
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        int step = counterB + 99;
        counterA = step % 128;
        if (step % 2 == 0) {
            ((FilterChain) null).superHashCode();
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            FilterChain chain = (FilterChain) obj;
            if (this.filter != null ? !this.filter.equals(chain.filter) : chain.filter != null) {
                return false;
            }
            Statement ownNext = this.next;
            Statement otherNext = chain.next;
            if (ownNext != null) {
                boolean equals = ownNext.equals(otherNext);
                int nextStep = counterB + 19;
                counterA = nextStep % 128;
                if (nextStep % 2 == 0) {
                    int zero = 62 / 0;
                    return equals;
                }
                return equals;
            }
            if (otherNext == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = counterA + 65;
        counterB = step % 128;
        int parity = step % 2;
        int nextHash = 0;
        int filterHash;
        computeFilterHash: {
            if (parity == 0) {
                if (this.filter != null) {
                    filterHash = this.filter.hashCode();
                    break computeFilterHash;
                }
            } else {
                Expression current = this.filter;
                int zero = 18 / 0;
                if (current != null) {
                    filterHash = this.filter.hashCode();
                    break computeFilterHash;
                }
            }
            int nullStep = counterB + 99;
            counterA = nullStep % 128;
            int nullParity = nullStep % 2;
            filterHash = 0;
        }
        int result = filterHash * 31;
        if (this.next == null) {
            int emptyStep = counterB + 9;
            counterA = emptyStep % 128;
            int emptyParity = emptyStep % 2;
        } else {
            int presentStep = counterB + 13;
            counterA = presentStep % 128;
            int presentParity = presentStep % 2;
            nextHash = this.next.hashCode();
        }
        return result + nextHash;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String encoded, byte shift, int length) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (DecodeState.lock) {
            char[] table = decodeTable;
            char key = decodeKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    DecodeState.charA = source[DecodeState.index];
                    DecodeState.charB = source[DecodeState.index + 1];
                    if (DecodeState.charA == DecodeState.charB) {
                        output[DecodeState.index] = (char) (DecodeState.charA - shift);
                        output[DecodeState.index + 1] = (char) (DecodeState.charB - shift);
                    } else {
                        DecodeState.rowA = DecodeState.charA / key;
                        DecodeState.colA = DecodeState.charA % key;
                        DecodeState.rowB = DecodeState.charB / key;
                        DecodeState.colB = DecodeState.charB % key;
                        if (DecodeState.colA == DecodeState.colB) {
                            DecodeState.rowA = ((DecodeState.rowA + key) - 1) % key;
                            DecodeState.rowB = ((DecodeState.rowB + key) - 1) % key;
                            int first = (DecodeState.rowA * key) + DecodeState.colA;
                            int second = (DecodeState.rowB * key) + DecodeState.colB;
                            output[DecodeState.index] = table[first];
                            output[DecodeState.index + 1] = table[second];
                        } else if (DecodeState.rowA == DecodeState.rowB) {
                            DecodeState.colA = ((DecodeState.colA + key) - 1) % key;
                            DecodeState.colB = ((DecodeState.colB + key) - 1) % key;
                            int first = (DecodeState.rowA * key) + DecodeState.colA;
                            int second = (DecodeState.rowB * key) + DecodeState.colB;
                            output[DecodeState.index] = table[first];
                            output[DecodeState.index + 1] = table[second];
                        } else {
                            int first = (DecodeState.rowA * key) + DecodeState.colB;
                            int second = (DecodeState.rowB * key) + DecodeState.colA;
                            output[DecodeState.index] = table[first];
                            output[DecodeState.index + 1] = table[second];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            return new String(output);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
