/*
 * Base for comparison operators: evaluate computes both operand values, then lets the subclass
 * judge the outcome in one of three ways, chosen by what the values are.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

public abstract class ComparisonExpression extends BinaryExpression {
    public ComparisonExpression(Expression left, Expression right, Marker marker) {
        super(left, right, marker);
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext options) {
        Object leftValue = getLeft().evaluate(scope, options)
                .getValue();
        Object rightValue = getRight().evaluate(scope, options)
                .getValue();

        ExprResult result = null;
        // Both values are first parsed as BigDecimal from their toString form, so "2" and 2.0
        // compare numerically and give sign 0. Any exception, including from a null operand or
        // non-numeric text, falls back to string or object matching.
        try {
            result = new ExprResult(matchesSign(new BigDecimal(leftValue.toString())
                    .compareTo(new BigDecimal(rightValue.toString()))));
        }
        catch (Exception e) {
            if (leftValue instanceof String && rightValue instanceof String) {
                result = new ExprResult(matchesString((String) leftValue, (String) rightValue));
            } else {
                result = new ExprResult(matchesObject(leftValue, rightValue));
            }
        }

        return result;
    }

    abstract boolean matchesSign(int sign);

    abstract boolean matchesString(String left, String right);

    abstract boolean matchesObject(Object left, Object right);

}
