/*
 * Runs a script try block in a new Scope over the caller's scope. When any Throwable escapes the
 * body, it runs the catch block in a scope holding the error under the declared variable's name.
 * equals and hashCode compare the body, the catch block and the variable, treating two nulls as
 * equal.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class TryStatement extends Statement {
    private BlockStatement body;
    private BlockStatement catchBlock;
    private VariableExpression errorVariable;

    public TryStatement(BlockStatement body, BlockStatement catchBlock, VariableExpression errorVariable) {
        this.body = body;
        this.catchBlock = catchBlock;
        this.errorVariable = errorVariable;
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext ctx) {

        // Catches every Throwable, Errors included. When the body finishes, its result is returned
        // directly.
        try {

            if (body != null) {
                Scope thisLevel = new Scope(scope);
                return body.evaluate(thisLevel, ctx);
            }
        } catch (Throwable e) {

            if (catchBlock != null) {
                Map<String, Object> catchScope = new HashMap<String, Object>();

                if (errorVariable != null) {
                    String varName = errorVariable.getName();
                    varName = ExprTextUtil.decode(varName);
                    catchScope.put(varName, e);
                }

                // The catch scope sits over the outer scope, not the body's scope, so variables
                // declared in the try body are not visible in the catch block.
                return catchBlock.evaluate(new Scope(catchScope, scope), ctx);
            }
        }

        // Reached when there is no body, or when the body threw and there is no catch block; in
        // that case the error is swallowed and the result holds null.
        return new ExprResult(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TryStatement that = (TryStatement) o;

        if (body != null ? !body.equals(that.body) : that.body != null) return false;
        if (catchBlock != null ? !catchBlock.equals(that.catchBlock) : that.catchBlock != null) return false;
        return errorVariable != null ? errorVariable.equals(that.errorVariable) : that.errorVariable == null;
    }

    @Override
    public final int hashCode() {
        int result = body != null ? body.hashCode() : 0;
        result = 31 * result + (catchBlock != null ? catchBlock.hashCode() : 0);
        result = 31 * result + (errorVariable != null ? errorVariable.hashCode() : 0);
        return result;
    }
}
