/*
 * Holds one fixed value and returns it in a fresh ExprResult on every evaluate, ignoring scope and
 * context; equality and hashing follow that value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Expression that always yields the value it was created with.
 */
public class ConstantExpression<T> extends Expression {
    private T value;

    public ConstantExpression(T t, Marker marker) {
        super(marker);
        this.value = t;
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext callContext) {
        return new ExprResult(this.value);
    }

    public String toString() {
        return "" + this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or a different runtime class is never equal, so a subclass instance never equals a
        // base instance.
        if ((obj == null ? '`' : (char) 5) == '`' || getClass() != obj.getClass()) {
            return false;
        }
        T t = this.value;
        Object t2 = ((ConstantExpression) obj).value;
        // Two null values count as equal; otherwise the held value's equals decides.
        if (!(t != null ? !t.equals(t2) : t2 != null)) {
            return true;
        }
        else {
            return false;
        }
    }

    public int hashCode() {
        T t = this.value;
        return t != null ? t.hashCode() : 0;
    }
}
