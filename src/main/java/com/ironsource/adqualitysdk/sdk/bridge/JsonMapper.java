package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers of the SDK: copying and merging objects, mapping arrays and objects item by item. */
public final class JsonMapper {

    private JsonMapper() {
    }

    /** Turns the element at an index of an array into a value. */
    public interface ArrayItemMapper {
        Object map(JSONArray array, int index);
    }

    /** Turns the entry under a key of an object into a value. */
    public interface JsonObjectFactory {
        Object create(JSONObject object, String key);
    }

    /** A shallow copy of {@code source}; an empty object for null. */
    public static JSONObject copy(JSONObject source) {
        JSONObject copy = new JSONObject();
        if (source != null) {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    // opt hands back the stored value itself, so nested objects and arrays are
                    // shared with the source, not copied.
                    copy.put(key, source.opt(key));
                } catch (JSONException ignored) {
                    // keys of an existing object are valid
                }
            }
        }
        return copy;
    }

    /** Each element of {@code array} mapped in order; null for a null array. */
    public static List mapArray(JSONArray array, ArrayItemMapper mapper) {
        // A null array gives null, while an empty array gives an empty list.
        if (array == null) {
            return null;
        }
        List<Object> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // The mapper gets the array and an index so it can pick the typed getter. A null it
            // returns is added as is.
            list.add(mapper.map(array, i));
        }
        return list;
    }

    /** Each entry of {@code object} mapped under its key; null for a null object. */
    public static Map mapObject(JSONObject object, JsonObjectFactory factory) {
        if (object == null) {
            return null;
        }
        // A HashMap does not keep the object's key order.
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, factory.create(object, key));
        }
        return map;
    }

    /** The strings of the array under {@code key}, or {@code fallback} when there is no such array. */
    public static List<String> readStrings(JSONObject object, String key, ArrayList fallback) {
        // A null object, a missing key and a key holding a non-array all give the fallback itself,
        // not a copy.
        JSONArray array = object != null ? object.optJSONArray(key) : null;
        if (array == null) {
            return fallback;
        }
        List<String> strings = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // optString turns non-string elements into text rather than skipping them, so the list
            // has one entry per element.
            strings.add(array.optString(i));
        }
        return strings;
    }

    /** Puts every entry of {@code source} (a JSONObject or a Map) into {@code target}. */
    public static void mergeInto(JSONObject target, Object source) {
        // Any other source type, null included, leaves the target unchanged.
        if (source instanceof JSONObject) {
            JSONObject json = (JSONObject) source;
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    // Keys already in the target are overwritten by the source's values.
                    target.put(key, json.opt(key));
                } catch (JSONException ignored) {
                    // keys of an existing object are valid
                }
            }
        } else if (source instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) source).entrySet()) {
                try {
                    // Map keys become text through String.valueOf, so a null key is stored as
                    // "null". When two keys give the same text, the later one in iteration wins. A
                    // null value removes the key from the target.
                    target.put(String.valueOf(entry.getKey()), entry.getValue());
                } catch (JSONException ignored) {
                    // a non-finite number is left out
                }
            }
        }
    }

    /**
     * The JSON of a touch point (x, y, time, duration). Its four keys were hidden strings of the original and
     * are not known, so this stops here.
     */
    public static JSONObject build(int x, int y, long timestamp, long duration) {
        throw new UnsupportedOperationException();
    }
}
