/*
 * Collects state for one EventConfig: a FieldScopeStack, sets of tags, items and EventMessages,
 * and a consumed flag. The getters return the live sets, so adding through them changes the group
 * itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class EventGroup<T> {
    private EventConfig config;
    private FieldScopeStack state;
    private Set<Object> tags;
    private boolean consumed;
    /**
     * HashSet storage drops duplicates by equals and hashCode, so adding an equal item twice keeps
     * one.
     */
    private Set<T> items;
    private Set<EventMessage> entries;

    public EventGroup(EventConfig config) {
        this.config = config;
        this.state = new FieldScopeStack();
        this.tags = new HashSet<>();
        this.items = new HashSet<>();
        this.entries = new HashSet<>();
    }

    public final EventConfig getConfig() {
        return config;
    }

    public final FieldScopeStack getState() {
        return state;
    }

    public final Set<Object> getTags() {
        return tags;
    }

    public final boolean isConsumed() {
        return consumed;
    }

    /**
     * The flag only goes from false to true in this class, and returning this lets callers mark
     * and use the group in one expression.
     */
    public final EventGroup consume() {
        consumed = true;
        return this;
    }

    public final void addItem(T item) {
        items.add(item);
    }

    public final Set<T> getItems() {
        return items;
    }

    public final void addEntry(EventMessage entry) {
        entries.add(entry);
    }

    public final Set<EventMessage> getEntries() {
        return entries;
    }
}
