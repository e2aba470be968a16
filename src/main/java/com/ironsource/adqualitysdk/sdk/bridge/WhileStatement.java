package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class WhileStatement extends Statement {
    // Counters driving the opaque branch conditions below.
    private static int counterA = 1;
    private static char decodeKey = '\u0003';
    private static int counterB;
    private static char[] decodeTable = {};
    private Expression condition;
    private Statement body;

    public WhileStatement(Expression condition, Statement body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public final ExprResult evaluate(Scope target, CallContext context) {
        while (true) {
            if (condition.evaluate(target, context).asBoolean()) {
                int step = counterB + 113;
                counterA = step % 128;
                int parity = step % 2;
                ExprResult result = body.evaluate(target, context);
                if (!result.isBreak()) {
                    if (result.isReturn()) {
                        int nextStep = counterB + 123;
                        counterA = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            ((WhileStatement) null).superHashCode();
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
                .append(condition)
                .append(decode("", (byte) (65 - TextUtils.indexOf("", '0')), 2 - TextUtils.getTrimmedLength("")).intern())
                .append(body).toString();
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
            ((WhileStatement) null).superHashCode();
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            WhileStatement other = (WhileStatement) obj;
            if (this.condition != null ? !this.condition.equals(other.condition) : other.condition != null) {
                return false;
            }
            Statement ownBody = this.body;
            Statement otherBody = other.body;
            if (ownBody != null) {
                boolean equals = ownBody.equals(otherBody);
                int nextStep = counterB + 19;
                counterA = nextStep % 128;
                if (nextStep % 2 == 0) {
                    int zero = 62 / 0;
                    return equals;
                }
                return equals;
            }
            if (otherBody == null) {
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
        int bodyHash = 0;
        int conditionHash;
        computeConditionHash: {
            if (parity == 0) {
                if (this.condition != null) {
                    conditionHash = this.condition.hashCode();
                    break computeConditionHash;
                }
            } else {
                Expression current = this.condition;
                int zero = 18 / 0;
                if (current != null) {
                    conditionHash = this.condition.hashCode();
                    break computeConditionHash;
                }
            }
            int nullStep = counterB + 99;
            counterA = nullStep % 128;
            int nullParity = nullStep % 2;
            conditionHash = 0;
        }
        int result = conditionHash * 31;
        if (this.body == null) {
            int emptyStep = counterB + 9;
            counterA = emptyStep % 128;
            int emptyParity = emptyStep % 2;
        } else {
            int presentStep = counterB + 13;
            counterA = presentStep % 128;
            int presentParity = presentStep % 2;
            bodyHash = this.body.hashCode();
        }
        return result + bodyHash;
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
