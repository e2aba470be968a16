package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Function value a script can call: runs with a scope, the script context and the arguments. */
public interface ScriptFunction {

    /**
     * Runs with the caller's scope and context; the returned result is the call's value in the
     * script.
     */
    ExprResult handle(Scope scope, CallContext context, List<?> args);
}
