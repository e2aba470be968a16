package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Finds the methods of a class that a {@link MethodQuery} describes; the method counterpart of {@link FieldFinder}. */
public final class MethodLookup {

    private MethodLookup() {
    }

    /**
     * The matching method at the query's index among all matches (0 is the first), or null.
     */
    public static Method find(Class<?> cls, MethodQuery query) {
        List<Method> matches = findAll(cls, query);
        int index = query.getArgumentIndex();
        // A negative or too-large index gives null rather than an exception. For example, with 2
        // matches, index 2 returns null.
        return index >= 0 && index < matches.size() ? matches.get(index) : null;
    }

    /**
     * Every method of the class (and of its superclasses when the query asks) that the query matches, made
     * accessible.
     */
    public static List<Method> findAll(Class<?> cls, MethodQuery query) {
        List<Method> matches = new ArrayList<Method>();
        int level = 0;
        for (Class<?> owner = cls; owner != null; owner = owner.getSuperclass(), level++) {
            // The class itself is always searched, and superclasses only when the query asks. A
            // depth of d searches d superclasses; for example, depth 2 covers the parent and the
            // grandparent. A negative depth never matches, so the search runs up to Object.
            if (owner != cls && (!query.isSearchSuperclasses() || level - 1 == query.getSuperclassDepth())) {
                break;
            }
            Method[] methods;
            try {
                methods = owner.getDeclaredMethods();
            } catch (Error e) {
                // getDeclaredMethods can throw an Error when a type in a signature cannot be
                // loaded. Public methods are then used instead, and these include inherited ones.
                methods = owner.getMethods();
            }
            for (Method method : methods) {
                if (matches(method, query)) {
                    // Every match is made accessible, even when find returns only one of them.
                    method.setAccessible(true);
                    matches.add(method);
                }
            }
        }
        return matches;
    }

    private static boolean matches(Method method, MethodQuery query) {
        int modifiers = method.getModifiers();
        // Every required modifier bit must be set, and no excluded bit may be set.
        if ((modifiers & query.getRequiredModifiers()) != query.getRequiredModifiers()
                || (modifiers & query.getExcludedModifiers()) != 0) {
            return false;
        }
        if (query.getDeclaringClass() != null && !query.getDeclaringClass().equals(method.getDeclaringClass())) {
            return false;
        }
        if (query.getExcludedTypes().contains(method.getReturnType())) {
            return false;
        }
        List<Class> wanted = query.getParameterTypes();
        // A null parameter list matches any parameters.
        if (wanted == null) {
            return true;
        }
        Class<?>[] parameters = method.getParameterTypes();
        // Order and count are ignored, and one parameter may serve several wanted types. For
        // example, wanted [String] matches (Object, int) because Object accepts String.
        if (query.isAnyMatch()) {
            // every wanted type is taken by some parameter
            for (Class type : wanted) {
                boolean taken = false;
                for (Class<?> parameter : parameters) {
                    taken |= parameter.isAssignableFrom(type);
                }
                if (!taken) {
                    return false;
                }
            }
            return true;
        }
        // Exact mode needs the same count and the identical type at each position; no widening
        // applies.
        if (parameters.length != wanted.size()) {
            return false;
        }
        for (int i = 0; i < parameters.length; i++) {
            if (!parameters[i].equals(wanted.get(i))) {
                return false;
            }
        }
        return true;
    }
}
