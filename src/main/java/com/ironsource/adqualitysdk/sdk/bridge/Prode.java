package com.ironsource.adqualitysdk.sdk.bridge;

/** Tells whether the app's classes were renamed by a shrinker, so SDK classes are to be found by class literal, not by name. */
public final class Prode {

    public static boolean isActive() {
        // The compared literal is fixed, so renaming this class in source makes this always true.
        return !"Prode".equals(Prode.class.getSimpleName());
    }
}
