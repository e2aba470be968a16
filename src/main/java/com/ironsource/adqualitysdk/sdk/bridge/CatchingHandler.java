package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class CatchingHandler extends Statement {
    private CompositeStep primary;
    private CompositeStep fallback;
    private VariableExpression errorSource;

    public CatchingHandler(CompositeStep main, CompositeStep other, VariableExpression varName) {
        primary = main;
        fallback = other;
        errorSource = varName;
    }

    @Override
    public final ExprResult evaluate(ActionTarget actor, CallContext ctx) {

        try {

            if (primary != null) {
                ActionTarget thisLevel = new ActionTarget(actor);
                return primary.evaluate(thisLevel, ctx);
            }
        } catch (Throwable e) {

            if (fallback != null) {
                Map<String, Object> agg = new HashMap<String, Object>();

                if (errorSource != null) {
                    String varName = errorSource.getName();
                    varName = ExprTextUtil.decode(varName);
                    agg.put(varName, e);
                }

                return fallback.evaluate(new ActionTarget(agg, actor), ctx);
            }
        }

        return new ExprResult(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CatchingHandler that = (CatchingHandler) o;

        if (primary != null ? !primary.equals(that.primary) : that.primary != null) return false;
        if (fallback != null ? !fallback.equals(that.fallback) : that.fallback != null) return false;
        return errorSource != null ? errorSource.equals(that.errorSource) : that.errorSource == null;
    }

    @Override
    public final int hashCode() {
        int result = primary != null ? primary.hashCode() : 0;
        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        result = 31 * result + (errorSource != null ? errorSource.hashCode() : 0);
        return result;
    }
}
