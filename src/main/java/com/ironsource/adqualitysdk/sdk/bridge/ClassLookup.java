/*
 * Lazily builds one shared instance holding a FieldFinder and an EventFilterRegistry, so all
 * callers get the same two objects until reset clears it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ClassLookup {
    private static ClassLookup instance;

    private final FieldFinder fieldFinder;
    private final EventFilterRegistry filters;

    private ClassLookup() {
        this.fieldFinder = new FieldFinder();
        this.filters = new EventFilterRegistry();
    }

    public static synchronized ClassLookup getInstance() {
        if (instance == null) {
            instance = new ClassLookup();
        }
        return instance;
    }

    public final FieldFinder getFieldFinder() {
        return fieldFinder;
    }

    public final EventFilterRegistry getFilters() {
        return filters;
    }

    /**
     * Later getInstance calls build fresh components, while references already obtained keep the
     * old ones.
     */
    public static synchronized void reset() {
        instance = null;
    }
}
