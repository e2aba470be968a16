package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Named script function of a config entry: binds its parameters in a child scope and runs its body. */
public final class ActionHandler implements ScriptFunction {
    // The key of the parameter list in the function's JSON is hidden (emptied), so it reads nothing.
    private static final String PARAMS_KEY = "";
    private final String name;
    private final List<String> params;

    public ActionHandler(String configKey, String name, JSONObject json) {
        this.name = name;
        @SuppressWarnings("unchecked")
        List<String> names = json != null
                ? (List<String>) JsonMapper.mapArray(json.optJSONArray(PARAMS_KEY), new DecodedStringMapper()) : null;
        this.params = names != null ? names : new ArrayList<String>();
    }

    public final String getName() {
        return name;
    }

    /**
     * Binds the parameters to the arguments, in order, in a new scope below {@code scope}. The files hold no
     * parser for the function's body, so no body is built and the call yields null.
     */
    @Override
    public final ExprResult handle(Scope scope, CallContext context, List<?> args) {
        Scope local = new Scope(scope);
        // Every parameter is declared before any is set. Parameters beyond the last argument are
        // declared but get no value.
        local.declareAll(params);
        // Extra arguments are ignored, and a null args list binds nothing.
        for (int i = 0; i < params.size() && args != null && i < args.size(); i++) {
            local.put(params.get(i), args.get(i));
        }
        return new ExprResult(null);
    }
}
