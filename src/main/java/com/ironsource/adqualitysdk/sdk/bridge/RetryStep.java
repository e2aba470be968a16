package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class RetryStep extends Statement {
    private static int branchSeed = 1;
    private static char gridSize = '\u0003';
    private static int branchState;
    private static char[] grid = {};
    private Expression primary;
    private Expression condition;
    private Expression fallback;
    private Statement body;

    public RetryStep(Expression initializer, Expression condition, Expression update, Statement body) {
        this.primary = initializer;
        this.condition = condition;
        this.fallback = update;
        this.body = body;
    }

    @Override
    public final ExprResult evaluate(ActionTarget actionTarget, CallContext actionContext) {
        runHandler(primary, actionTarget, actionContext);
        while (true) {
            boolean conditionHolds = condition.evaluate(actionTarget, actionContext).asBoolean();
            if (conditionHolds) {
                int step = branchSeed + 91;
                branchState = step % 128;
                ExprResult result = body.evaluate(actionTarget, actionContext);
                if (!result.isBreak()) {
                    int next = branchSeed + 113;
                    branchState = next % 128;
                    if (result.isReturn()) {
                        return result;
                    }
                    runHandler(fallback, actionTarget, actionContext);
                    continue;
                }
            }
            return new ExprResult(null);
        }
    }

    private static ExprResult runHandler(Expression handler, ActionTarget target, CallContext context) {
        int step = branchState + 95;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            if (handler != null) {
                return handler.evaluate(target, context);
            }
        } else {
            int trap = 70 / 0;
            if (handler != null) {
                return handler.evaluate(target, context);
            }
        }
        ExprResult empty = new ExprResult(null);
        int next = branchState + 81;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            return empty;
        }
        ((RetryStep) null).baseHashCode();
        return empty;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decrypt("", (byte) (MotionEvent.axisFromString("") + 108),
                5 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
        if (primary != null) {
            int step = branchSeed + 77;
            branchState = step % 128;
            builder.append(primary);
            if (step % 2 != 0) {
                int trap = 31 / 0;
            }
        }
        builder.append(decrypt("", (byte) (9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                ExpandableListView.getPackedPositionGroup(0L) + 2).intern());
        builder.append(condition);
        builder.append(decrypt("", (byte) (View.MeasureSpec.getMode(0) + 9),
                2 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
        if (fallback != null) {
            int step = branchSeed + 13;
            branchState = step % 128;
            builder.append(fallback);
            if (step % 2 != 0) {
                ((RetryStep) null).baseHashCode();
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
            RetryStep other = (RetryStep) obj;
            if (primary == null) {
                if (other.primary != null) {
                    return false;
                }
            } else {
                int step = branchSeed + 121;
                branchState = step % 128;
                if (step % 2 != 0) {
                    boolean primEq = primary.equals(other.primary);
                    ((RetryStep) null).baseHashCode();
                    if (!primEq) {
                        return false;
                    }
                } else if (!primary.equals(other.primary)) {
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
            if (fallback != null) {
                int step = branchSeed + 43;
                branchState = step % 128;
                if (!fallback.equals(other.fallback)) {
                    return false;
                }
            } else if (other.fallback != null) {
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
        int hash = (primary != null ? primary.hashCode() : 0) * 31;
        int conditionHash;
        if (condition == null) {
            conditionHash = 0;
        } else {
            int step = branchSeed + 45;
            branchState = step % 128;
            conditionHash = condition.hashCode();
            if (step % 2 != 0) {
                ((RetryStep) null).baseHashCode();
            }
        }
        hash = (hash + conditionHash) * 31;
        hash = (hash + (fallback != null ? fallback.hashCode() : 0)) * 31;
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
