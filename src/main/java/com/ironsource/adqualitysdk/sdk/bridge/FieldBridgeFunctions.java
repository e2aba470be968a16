/*
 * Gives script code reflective field lookup. Each method reads a Class, or an object whose runtime
 * class is used, from the argument list, plus a FieldQuery, type Class or name. The lookup then
 * goes to the finder held by SettingsRegistry or to static FieldFinder helpers. findFields and
 * findFieldWithType pick their lookup by checking the runtime types of arguments 0 and 1.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldBridgeFunctions extends BaseFunction {

    public static Field findField(List<Object> params) {
        Class clazz = getArgument(params, 0, Class.class);
        FieldQuery query = getArgument(params, 1, FieldQuery.class);
        return SettingsRegistry.getInstance().getFinder().findField(clazz, query);
    }

    public static List<Field> findFields(List<Object> params) {
        Field[] fields;
        // If argument 0 is a Class, a query in argument 1 is required; with one argument, an empty
        // list comes back and the finder is not called.
        if (params.get(0) instanceof Class) {
            if (!(params.size() > 1)) {
                return new ArrayList();
            } else {
                Class clazz = getArgument(params, 0, Class.class);
                FieldQuery query = getArgument(params, 1, FieldQuery.class);
                return SettingsRegistry.getInstance().getFinder().findFields(clazz, query);
            }
        } else {
            // Otherwise, argument 0 may be any object, and the fields of its runtime class are
            // collected. Optional argument 1 sets whether private fields are included and defaults
            // to false.
            Object anyObject = getArgument(params, 0, Object.class);
            boolean includePrivate = params.size() > 1 ? getArgument(params, 1, Boolean.class) : false;
            SettingsRegistry.getInstance().getFinder();
            Class<?> objectClass = anyObject.getClass();
            fields = FieldFinder.collectClassFields(objectClass, includePrivate, -1, null);
            // A null array from collectClassFields becomes an empty list, so callers never receive
            // null here.
            return fields != null ? Arrays.asList(fields) : new ArrayList();
        }
    }

    public static Field findFieldWithType(List<Object> params) {
        // Class plus Class searches by field type, Class plus anything else treats argument 1 as a
        // FieldQuery, and an object plus Class searches its runtime class by type.
        if (params.get(0) instanceof Class) {
            Class clazz = getArgument(params, 0, Class.class);
            if (params.get(1) instanceof Class) {
                Class typeClass = getArgument(params, 1, Class.class);
                return SettingsRegistry.getInstance().getFinder().findFieldOfType(clazz, typeClass);
            } else {
                FieldQuery query = getArgument(params, 1, FieldQuery.class);
                return SettingsRegistry.getInstance().getFinder().findField(clazz, query);
            }
        } else {
            Object anyObject = getArgument(params, 0, Object.class);
            Class typeClass = getArgument(params, 1, Class.class);
            return SettingsRegistry.getInstance().getFinder().findFieldOfType(anyObject.getClass(), typeClass);
        }
    }

    public static Field findFieldByName(List<Object> params) {
        Class<?> objectClass = getArgument(params, 0, Class.class);
        String fieldName = getArgument(params, 1, String.class);
        // Argument 1 is a String passed to findFieldByTypeName for the class in argument 0.
        return SettingsRegistry.getInstance().getFinder().findFieldByTypeName(objectClass, fieldName);
    }

    public static FieldQuery.FieldQueryBuilder getFieldFactory() {
        // The builder comes from the static FieldFinder.newQueryBuilder, and callers use it to
        // build the FieldQuery taken by findField and findFields.
        SettingsRegistry.getInstance().getFinder();
        return FieldFinder.newQueryBuilder();
    }

}
