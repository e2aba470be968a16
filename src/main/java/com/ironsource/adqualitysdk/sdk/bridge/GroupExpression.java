package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class GroupExpression extends Expression {
    // Counters that steer the opaque branches below; some of those branches throw on purpose.
    private static int stateCounter;
    private static char gridSize = '\u0002';
    private static int stateIndex = 1;
    private static char[] charTable = {'(', ')', '*', '+'};
    private Expression operand;

    public GroupExpression(Expression operand, Marker marker) {
        super(marker);
        this.operand = operand;
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext options) {
        int step = stateIndex + 5;
        stateCounter = step % 128;
        ExprResult result = operand.evaluate(scope, options);
        step = stateCounter + 121;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        throw new NullPointerException();
    }

    @Override
    public final String toString() {
        String text = new StringBuilder()
                .append(decryptFile("", (byte) (27 - TextUtils.lastIndexOf("", '0')), 49 - AndroidCharacter.getMirror('0')).intern())
                .append(operand)
                .append(decryptFile("", (byte) (35 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        -TextUtils.lastIndexOf("", '0', 0, 0)).intern())
                .toString();
        int step = stateIndex + 63;
        stateCounter = step % 128;
        return text;
    }

    private static String decryptFile(String fileChars, byte shift, int length) {
        char[] charsS = (fileChars != null ? fileChars.toCharArray() : null);
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = charTable;
            char c = gridSize;
            char[] charsR = new char[length];

            if (length % 2 != 0) {
                length--;
                charsR[length] = (char) (charsS[length] - shift);
            }

            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = charsS[PairCipherState.index];
                    PairCipherState.second = charsS[PairCipherState.index + 1];

                    if (PairCipherState.first == PairCipherState.second) {
                        charsR[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        charsR[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / c;
                        PairCipherState.firstColumn = PairCipherState.first % c;
                        PairCipherState.secondRow = PairCipherState.second / c;
                        PairCipherState.secondColumn = PairCipherState.second % c;

                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + c - 1) % c;
                            PairCipherState.secondRow = (PairCipherState.secondRow + c - 1) % c;
                            int firstPos = PairCipherState.firstRow * c + PairCipherState.firstColumn;
                            int secondPos = PairCipherState.secondRow * c + PairCipherState.secondColumn;
                            charsR[PairCipherState.index] = table[firstPos];
                            charsR[PairCipherState.index + 1] = table[secondPos];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + c - 1) % c;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + c - 1) % c;
                            int firstPos = PairCipherState.firstRow * c + PairCipherState.firstColumn;
                            int secondPos = PairCipherState.secondRow * c + PairCipherState.secondColumn;
                            charsR[PairCipherState.index] = table[firstPos];
                            charsR[PairCipherState.index + 1] = table[secondPos];
                        } else {
                            int firstPos = PairCipherState.firstRow * c + PairCipherState.secondColumn;
                            int secondPos = PairCipherState.secondRow * c + PairCipherState.firstColumn;
                            charsR[PairCipherState.index] = table[firstPos];
                            charsR[PairCipherState.index + 1] = table[secondPos];
                        }
                    }

                    PairCipherState.index += 2;
                }
            }

            result = new String(charsR);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            int step = stateCounter + 25;
            stateIndex = step % 128;
            return true;
        }
        if (other != null) {
            int step = stateCounter + 5;
            stateIndex = step % 128;
            if (getClass() == other.getClass()) {
                GroupExpression other2 = (GroupExpression) other;
                if (operand != null) {
                    return operand.equals(other2.operand);
                }
                if (other2.operand == null) {
                    step = stateIndex + 29;
                    stateCounter = step % 128;
                    return step % 2 == 0;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = stateCounter + 89;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        } else if (operand == null) {
            return 0;
        }
        int hashCode = operand.hashCode();
        step = stateCounter + 75;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return hashCode;
    }
}
