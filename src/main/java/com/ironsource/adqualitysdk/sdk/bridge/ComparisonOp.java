/*
 * Supplies the string and object cases of an ordering comparison. Strings are ranked by their
 * compareTo result, and pairs that are neither numbers nor strings are always a non-match.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Ordering comparison: strings are compared lexicographically, other non-numbers never match. */
public abstract class ComparisonOp extends ComparisonExpression {

    public ComparisonOp(Expression left, Expression right, Marker marker) {
        super(left, right, marker);
    }

    @Override
    final boolean matchesString(String left, String right) {
        // compareTo is case-sensitive and compares UTF-16 code units, so "a" vs "b" gives a
        // negative value and "B" ranks before "a". matchesSign decides from that sign alone.
        return matchesSign(left.compareTo(right));
    }

    @Override
    final boolean matchesObject(Object left, Object right) {
        // Even identical objects are a non-match here, so an ordering test on them is false.
        return false;
    }
}
