package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A script function that Java code calls with a scope, the script's call context and an argument list. */
public interface ScriptHandler {

    Result handle(Object scope, CallContext context, List<?> args);

    /** The value a script function returned. */
    final class Result {

        private final Object value;

        public Result(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }

        public boolean getBoolean() {
            return Boolean.TRUE.equals(value);
        }
    }
}
