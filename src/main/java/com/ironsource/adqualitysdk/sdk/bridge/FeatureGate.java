package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Per-activity touch-capture switches from the server's config: a false value gets hooks instead of the overlay. */
public final class FeatureGate {
    private static final FeatureGate INSTANCE = new FeatureGate();

    /**
     * Replaced as a whole by update; every read and write is synchronized on the single instance.
     */
    private Map<String, Object> gates = new HashMap<>();

    private FeatureGate() {
    }

    public static FeatureGate getInstance() {
        return INSTANCE;
    }

    /** Takes the switches parsed from the configuration. */
    public synchronized void update(Map<String, Object> gates) {
        // Copies the map, so later changes to the caller's map have no effect; null clears every
        // switch, which leaves every overlay allowed.
        this.gates = gates != null ? new HashMap<>(gates) : new HashMap<>();
    }

    /** Whether touches of the activity are captured with an overlay. */
    public synchronized boolean isOverlayAllowed(Activity activity) {
        // Only an explicit Boolean.FALSE under the activity's class name blocks the overlay; a
        // missing key, or the string "false", leaves it allowed.
        return activity != null && !Boolean.FALSE.equals(gates.get(activity.getClass().getName()));
    }

    /** Whether touches of the activity are captured with hooks on its views. */
    public synchronized boolean isHookAllowed(Activity activity) {
        return activity != null;
    }

    /** Turns a configuration string into a switch value: "true"/"false" (any case) into a Boolean, else itself. */
    static final class ValueConverter {

        private ValueConverter() {
        }

        static Object convert(String value) {
            // For example "TRUE" becomes Boolean.TRUE, while "yes" stays a String and so never
            // blocks an overlay; null is returned as null.
            if (Boolean.TRUE.toString().equalsIgnoreCase(value) || Boolean.FALSE.toString().equalsIgnoreCase(value)) {
                return Boolean.valueOf(value);
            }
            return value;
        }
    }
}
