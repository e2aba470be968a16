package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.widget.ExpandableListView;

public final class BreakStatement extends Statement {
    private static char gridSize = '\u0003';
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] grid = {};

    @Override
    public final ExprResult evaluate(Scope t, CallContext c) {
        ExprResult r = new ExprResult(null);
        r.markBreak();
        int step = branchState + 59;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            ((BreakStatement) null).baseHashCode();
        }
        return r;
    }

    @Override
    public final String toString() {
        int step = branchSeed + 109;
        branchState = step % 128;
        byte shift;
        int len;
        if (step % 2 == 0) {
            float minVolume = AudioTrack.getMinVolume();
            shift = (byte) (99 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            len = ExpandableListView.getPackedPositionGroup(0L) + 9;
        } else {
            float minVolume = AudioTrack.getMinVolume();
            shift = (byte) (126 >> (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1));
            len = 62 >> ExpandableListView.getPackedPositionGroup(1L);
        }
        return decrypt("", shift, len).intern();
    }

    // Decodes an obfuscated literal by substituting character pairs through a square grid.
    private static String decrypt(String encrypted, byte shift, int range) {
        char[] str = encrypted != null ? encrypted.toCharArray() : null;
        String strResult;
        synchronized (PairCipherState.lock) {
            char[] data = grid;
            char width = gridSize;
            char[] result = new char[range];
            if (range % 2 != 0) {
                range--;
                result[range] = (char) (str[range] - shift);
            }
            if (range > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < range) {
                    PairCipherState.left = str[PairCipherState.index];
                    PairCipherState.right = str[PairCipherState.index + 1];
                    if (PairCipherState.left == PairCipherState.right) {
                        result[PairCipherState.index] = (char) (PairCipherState.left - shift);
                        result[PairCipherState.index + 1] = (char) (PairCipherState.right - shift);
                    } else {
                        PairCipherState.leftRow = PairCipherState.left / width;
                        PairCipherState.leftColumn = PairCipherState.left % width;
                        PairCipherState.rightRow = PairCipherState.right / width;
                        PairCipherState.rightColumn = PairCipherState.right % width;
                        if (PairCipherState.leftColumn == PairCipherState.rightColumn) {
                            PairCipherState.leftRow = (PairCipherState.leftRow + width - 1) % width;
                            PairCipherState.rightRow = (PairCipherState.rightRow + width - 1) % width;
                            int firstIndex = PairCipherState.leftRow * width + PairCipherState.leftColumn;
                            int secondIndex = PairCipherState.rightRow * width + PairCipherState.rightColumn;
                            result[PairCipherState.index] = data[firstIndex];
                            result[PairCipherState.index + 1] = data[secondIndex];
                        } else if (PairCipherState.leftRow == PairCipherState.rightRow) {
                            PairCipherState.leftColumn = (PairCipherState.leftColumn + width - 1) % width;
                            PairCipherState.rightColumn = (PairCipherState.rightColumn + width - 1) % width;
                            int firstIndex = PairCipherState.leftRow * width + PairCipherState.leftColumn;
                            int secondIndex = PairCipherState.rightRow * width + PairCipherState.rightColumn;
                            result[PairCipherState.index] = data[firstIndex];
                            result[PairCipherState.index + 1] = data[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.leftRow * width + PairCipherState.rightColumn;
                            int secondIndex = PairCipherState.rightRow * width + PairCipherState.leftColumn;
                            result[PairCipherState.index] = data[firstIndex];
                            result[PairCipherState.index + 1] = data[secondIndex];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            strResult = new String(result);
        }
        return strResult;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
