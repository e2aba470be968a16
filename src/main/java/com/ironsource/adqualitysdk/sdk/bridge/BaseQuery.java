/*
 * Holds the modifier-mask and superclass-search settings shared by query types. Subclasses write
 * the protected fields directly, reset() returns them to zero and false, and the final getters
 * expose them to matchers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class BaseQuery extends BaseFunction {

    protected int excludedModifiers;

    protected int requiredModifiers;

    protected boolean searchSuperclasses;

    /**
     * FieldFinder.collectClassFields stops when its level counter, starting at 0, equals this
     * value, so a negative depth walks to the root class.
     */
    protected int superclassDepth;

    public static abstract class BaseQueryBuilder extends BaseFunction {
    }

    protected void reset() {
        this.requiredModifiers = 0;
        this.excludedModifiers = 0;
        this.searchSuperclasses = false;
        this.superclassDepth = 0;
    }

    public final int getRequiredModifiers() {
        return this.requiredModifiers;
    }

    public final int getExcludedModifiers() {
        return this.excludedModifiers;
    }

    public final boolean isSearchSuperclasses() {
        return this.searchSuperclasses;
    }

    public final int getSuperclassDepth() {
        return this.superclassDepth;
    }
}
