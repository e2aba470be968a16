/*
 * Keeps a stack of field lists, one per nested scope. add and remove act only on the innermost
 * list, push opens a new empty scope, and pop discards the innermost scope together with its
 * fields. The constructor creates scope 0 so that depth indexes a list from the start.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack {
    private List<List<Field>> scopes = new ArrayList<>();
    private int depth = -1;

    final List<List<Field>> getScopes() {
        return this.scopes;
    }

    public FieldScopeStack() {
        this.depth = 0;
        this.scopes.add(this.depth, new ArrayList<Field>());
    }

    final void add(Field field) {
        this.scopes.get(this.depth).add(field);
    }

    final void remove(Field field) {
        this.scopes.get(this.depth).remove(field);
    }

    final void push() {
        int i = ++this.depth;
        this.scopes.add(i, new ArrayList<Field>());
    }

    final void pop() {
        this.scopes.remove(this.depth);
        this.depth--;
    }
}
