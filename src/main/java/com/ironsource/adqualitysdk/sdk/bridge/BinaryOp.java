package com.ironsource.adqualitysdk.sdk.bridge;

/** Arithmetic operator: evaluates both operands as numbers and combines them with {@link #compute}. */
public abstract class BinaryOp extends BinaryExpression {

    public BinaryOp(Expression left, Expression right, Marker marker) {
        super(left, right, marker);
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext context) {
        // The left operand is evaluated before the right, so any side effects happen in that
        // order.
        Number left = getLeft().evaluate(scope, context).asNumber();
        Number right = getRight().evaluate(scope, context).asNumber();
        return new ExprResult(compute(left, right));
    }

    public abstract Number compute(Number left, Number right);
}
