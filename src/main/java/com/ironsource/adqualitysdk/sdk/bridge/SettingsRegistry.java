package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Singleton that hands out the shared reflection helpers and the JSON item query. */
public final class SettingsRegistry {
    private static SettingsRegistry instance;
    private final ReflectUtils reflection = new ReflectUtils();
    private final JsonQuery query = new JsonQuery();

    private SettingsRegistry() {
    }

    /**
     * Created on first use. Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized SettingsRegistry getInstance() {
        if (instance == null) {
            instance = new SettingsRegistry();
        }
        return instance;
    }

    /**
     * The shared field finder, kept by {@link ClassLookup}.
     */
    public final FieldFinder getFinder() {
        // Not cached here. Each call asks ClassLookup, so it follows whatever finder that holds.
        return ClassLookup.getInstance().getFieldFinder();
    }

    public final ReflectUtils getReflection() {
        return reflection;
    }

    public final JsonQuery getQuery() {
        return query;
    }

    /**
     * Collects, as text, the values stored under given keys anywhere in a JSON tree.
     */
    public static final class JsonQuery {

        JsonQuery() {
        }

        /**
         * The values under any of {@code keys} in {@code json} (a JSONObject or JSONArray) and in the objects and
         * arrays nested in it, down to {@code depth} object levels below the top one (all levels when negative).
         * Values that are objects or arrays are searched, not collected.
         */
        public final List<String> query(Object json, List keys, int depth) {
            List<String> found = new ArrayList<String>();
            collect(json, keys, depth, found);
            return found;
        }

        /**
         * Arrays do not use up depth. With keys [id], {"id":1,"a":{"id":"x"}} gives ["1"] at depth
         * 0 and ["1","x"] at depth 1 or -1. At depth 0, arrays inside objects are skipped too.
         */
        private static void collect(Object json, List keys, int depth, List<String> found) {
            if (json instanceof JSONObject) {
                JSONObject object = (JSONObject) json;
                for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                    String name = names.next();
                    Object value = object.opt(name);
                    if (value instanceof JSONObject || value instanceof JSONArray) {
                        if (depth != 0) {
                            collect(value, keys, depth - 1, found);
                        }
                    } else if (keys.contains(name) && value != null && value != JSONObject.NULL) {
                        found.add(String.valueOf(value));
                    }
                }
            } else if (json instanceof JSONArray) {
                JSONArray array = (JSONArray) json;
                for (int i = 0; i < array.length(); i++) {
                    collect(array.opt(i), keys, depth, found);
                }
            }
        }
    }
}
