package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The bridge to one ad SDK: its version, its classes by key, and the named functions that scripts call on it. */
public abstract class BridgeBase implements CommandExecutor {

    /** A named function of a bridge, called by a script with its arguments. */
    public interface Function {
        Object handle(List<Object> args, CallContext context);
    }

    private final String name;
    /**
     * A key that resolved to null is kept too, so resolveClass runs at most once per key.
     */
    private final Map<String, Class> classes = new HashMap<>();
    private Map<String, Function> functions;
    private String key;

    public BridgeBase(String name) {
        this.name = name;
    }

    /** The version of the SDK this bridge reaches, or null when it cannot be read. */
    public abstract String getSdkVersion();

    /** The SDK class that the key stands for, or null when the key names none. */
    abstract Class resolveClass(String key);

    /** The SDK's own named functions. */
    abstract Map<String, Function> createHandlers();

    public String getName() {
        return name;
    }

    /**
     * No bridge is enabled unless a subclass overrides this.
     */
    public boolean isEnabled() {
        return false;
    }

    /** Runs the function of the given name with the script's arguments; null when the bridge has none of that name. */
    @Override
    public Object execute(String functionName, List<Object> args, CallContext context) {
        // A null result does not tell an unknown name apart from a function that returned null.
        Function function = getFunctions().get(functionName);
        if (function == null) {
            return null;
        }
        return function.handle(args, context);
    }

    /** The bridge's functions by name, built once from the SDK's own. */
    final synchronized Map<String, Function> getFunctions() {
        // Built on first call under the bridge's lock; the HashMap copy keeps later changes to
        // createHandlers' map from reaching it.
        if (functions == null) {
            functions = Collections.unmodifiableMap(new HashMap<>(createHandlers()));
        }
        return functions;
    }

    /** Selects the key that the bridge reports on. */
    final synchronized void setKey(String key) {
        this.key = key;
    }

    /** The selected key. */
    final synchronized Object getSelectedKey() {
        return key;
    }

    /** The SDK class of the selected key, or null when none is selected or the key names none. */
    static Object getSelectedClass(BridgeBase bridge) {
        Object selected = bridge.getSelectedKey();
        return selected == null ? null : lookupKey(bridge, (String) selected);
    }

    /** The SDK class for the key, resolved once and then kept; null when the key names none. */
    static Object lookupKey(BridgeBase bridge, String key) {
        // Locks the cache map, not the bridge, so lookups do not wait on setKey or getFunctions.
        synchronized (bridge.classes) {
            // containsKey rather than a null check, so a key known to resolve to null is not
            // resolved again.
            if (bridge.classes.containsKey(key)) {
                return bridge.classes.get(key);
            }
            Class resolved = bridge.resolveClass(key);
            bridge.classes.put(key, resolved);
            return resolved;
        }
    }

    /** The first argument, checked against the expected type. */
    static <T> T extractArg(List<Object> args, Class<T> type) {
        // An empty list throws IndexOutOfBoundsException and a wrong type throws
        // ClassCastException; a null first argument comes back as null.
        return type.cast(args.get(0));
    }
}
