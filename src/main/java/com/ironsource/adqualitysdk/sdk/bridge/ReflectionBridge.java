package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Command class to keep reflection related commands
 */
public final class ReflectionBridge extends BaseFunction {

    /**
     * Find a method based on the given filters
     * @param arguments list of arguments
     * @return method to be invoked
     */
    public static Method findMethod(List<Object> arguments) {
        MethodQuery query = getArgument(arguments, 1, MethodQuery.class);

        if (arguments.get(0) instanceof Class<?>) {
            return MethodLookup.find(getArgument(arguments, 0, Class.class), query);
        }

        return MethodLookup.find(getArgument(arguments, 0, Object.class).getClass(), query);
    }

    /**
     * Find multiple methods based on a set of filters
     * @param arguments list of arguments
     * @return list of methods to be invoked
     */
    public static List<Method> findMethods(List<Object> arguments) {
        MethodQuery query = getArgument(arguments, 1, MethodQuery.class);

        if (arguments.get(0) instanceof Class<?>) {
            return MethodLookup.findAll(getArgument(arguments, 0, Class.class), query);
        }

        return MethodLookup.findAll(getArgument(arguments, 0, Object.class).getClass(), query);
    }

    /**
     * Create a new builder for {@link MethodQuery}
     * @return new builder instance
     */
    public static MethodQuery.DecodeState createBuilder() {
        return new MethodQuery.DecodeState();
    }
}
