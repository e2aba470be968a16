package com.ironsource.adqualitysdk.sdk.bridge;

public final class ClassLookup {
    private static ClassLookup instance;

    private final FieldFinder bus;
    private final EventFilterRegistry filters;

    private ClassLookup() {
        this.bus = new FieldFinder();
        this.filters = new EventFilterRegistry();
    }

    public static synchronized ClassLookup getInstance() {
        if (instance == null) {
            instance = new ClassLookup();
        }
        return instance;
    }

    public final FieldFinder getBus() {
        return bus;
    }

    public final EventFilterRegistry getFilters() {
        return filters;
    }

    public static synchronized void reset() {
        instance = null;
    }
}
