package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Script object whose methods a script calls by name. */
public interface CommandExecutor {

    /**
     * Returns the call's result; name picks the method the script invoked.
     */
    Object execute(String name, List<Object> args, CallContext context);
}
