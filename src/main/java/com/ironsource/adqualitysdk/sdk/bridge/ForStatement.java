package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ForStatement extends Statement {
    private static int branchSeed = 1;
    private static char gridSize = '\u0003';
    private static int branchState;
    private static char[] grid = {};
    private Expression initializer;
    private Expression condition;
    private Expression update;
    private Statement body;

    public ForStatement(Expression initializer, Expression condition, Expression update, Statement body) {
        this.initializer = initializer;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext context) {
        evaluateIfPresent(initializer, scope, context);
        while (true) {
            boolean conditionHolds = condition.evaluate(scope, context).asBoolean();
            if (conditionHolds) {
                int step = branchSeed + 91;
                branchState = step % 128;
                ExprResult result = body.evaluate(scope, context);
                if (!result.isBreak()) {
                    int next = branchSeed + 113;
                    branchState = next % 128;
                    if (result.isReturn()) {
                        return result;
                    }
                    evaluateIfPresent(update, scope, context);
                    continue;
                }
            }
            return new ExprResult(null);
        }
    }

    private static ExprResult evaluateIfPresent(Expression expression, Scope target, CallContext context) {
        int step = branchState + 95;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            if (expression != null) {
                return expression.evaluate(target, context);
            }
        } else {
            int trap = 70 / 0;
            if (expression != null) {
                return expression.evaluate(target, context);
            }
        }
        ExprResult empty = new ExprResult(null);
        int next = branchState + 81;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            return empty;
        }
        ((ForStatement) null).baseHashCode();
        return empty;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decrypt("", (byte) (MotionEvent.axisFromString("") + 108),
                5 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
        if (initializer != null) {
            int step = branchSeed + 77;
            branchState = step % 128;
            builder.append(initializer);
            if (step % 2 != 0) {
                int trap = 31 / 0;
            }
        }
        builder.append(decrypt("", (byte) (9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                ExpandableListView.getPackedPositionGroup(0L) + 2).intern());
        builder.append(condition);
        builder.append(decrypt("", (byte) (View.MeasureSpec.getMode(0) + 9),
                2 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
        if (update != null) {
            int step = branchSeed + 13;
            branchState = step % 128;
            builder.append(update);
            if (step % 2 != 0) {
                ((ForStatement) null).baseHashCode();
            }
        }
        byte shift = (byte) (5 - Color.alpha(0));
        float complexToFloat = TypedValue.complexToFloat(0);
        return builder.append(decrypt("", shift, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2)
                .intern()).append(body).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && getClass() == obj.getClass()) {
            ForStatement other = (ForStatement) obj;
            if (initializer == null) {
                if (other.initializer != null) {
                    return false;
                }
            } else {
                int step = branchSeed + 121;
                branchState = step % 128;
                if (step % 2 != 0) {
                    boolean sameInitializer = initializer.equals(other.initializer);
                    ((ForStatement) null).baseHashCode();
                    if (!sameInitializer) {
                        return false;
                    }
                } else if (!initializer.equals(other.initializer)) {
                    return false;
                }
            }
            if (condition != null) {
                int step = branchState + 27;
                branchSeed = step % 128;
                if (!condition.equals(other.condition)) {
                    return false;
                }
            } else if (other.condition != null) {
                return false;
            }
            if (update != null) {
                int step = branchSeed + 43;
                branchState = step % 128;
                if (!update.equals(other.update)) {
                    return false;
                }
            } else if (other.update != null) {
                return false;
            }
            Statement ownBody = body;
            Statement otherBody = other.body;
            if (ownBody != null) {
                return ownBody.equals(otherBody);
            }
            if (otherBody == null) {
                int step = branchSeed + 39;
                branchState = step % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = (initializer != null ? initializer.hashCode() : 0) * 31;
        int conditionHash;
        if (condition == null) {
            conditionHash = 0;
        } else {
            int step = branchSeed + 45;
            branchState = step % 128;
            conditionHash = condition.hashCode();
            if (step % 2 != 0) {
                ((ForStatement) null).baseHashCode();
            }
        }
        hash = (hash + conditionHash) * 31;
        hash = (hash + (update != null ? update.hashCode() : 0)) * 31;
        int bodyHash = 0;
        if (body == null) {
            int step = branchState + 27;
            branchSeed = step % 128;
        } else {
            bodyHash = body.hashCode();
        }
        hash += bodyHash;
        int next = branchState + 47;
        branchSeed = next % 128;
        return hash;
    }

    // Decodes an obfuscated literal by substituting character pairs through a square grid.
    private static String decrypt(String encrypted, byte shift, int last) {
        char[] encChars = encrypted != null ? encrypted.toCharArray() : null;
        String decrypted;
        synchronized (PairCipherState.lock) {
            char[] data = grid;
            char width = gridSize;
            char[] result = new char[last];
            if (last % 2 != 0) {
                last--;
                result[last] = (char) (encChars[last] - shift);
            }
            if (last > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < last) {
                    PairCipherState.left = encChars[PairCipherState.index];
                    PairCipherState.right = encChars[PairCipherState.index + 1];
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
            decrypted = new String(result);
        }
        return decrypted;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
