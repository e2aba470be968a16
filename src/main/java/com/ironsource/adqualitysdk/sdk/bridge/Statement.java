package com.ironsource.adqualitysdk.sdk.bridge;

/** Statement of a script: runs in a scope and gives a result that carries the control-flow flags. */
public abstract class Statement {

    /**
     * The result carries the value and the control-flow flags that enclosing statements act on.
     */
    public abstract ExprResult evaluate(Scope scope, CallContext context);
}
