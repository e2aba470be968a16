package com.ironsource.adqualitysdk.sdk.bridge;

/** Node of a script expression tree; evaluates to an {@link ExprResult} in a scope. */
public abstract class Expression {
    private final Marker marker;

    public Expression(Marker marker) {
        this.marker = marker;
    }

    public abstract ExprResult evaluate(Scope scope, CallContext context);

    /**
     * Source position of this node for messages; empty when the node has no marker.
     */
    final String describe() {
        return marker != null ? marker.toString() : "";
    }

    /**
     * Renders the nodes one after the other, separated by commas.
     */
    static String join(Expression[] expressions) {
        // Each element renders through string concatenation, so a null element prints "null". An
        // empty array yields no text.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < expressions.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(expressions[i]);
        }
        return text.toString();
    }
}
