package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Reflection helpers of the field search and of the static-field reads of the network bridges. */
public final class ReflectUtils {

    ReflectUtils() {
    }

    /**
     * Both arrays, one after the other, each field once: a field of {@code second} already in {@code first} is left out.
     */
    public static Field[] concat(Field[] first, Field[] second) {
        // LinkedHashSet keeps first-seen order and drops equal fields; two Field objects are equal
        // for the same declaring class, name and type.
        Set<Field> all = new LinkedHashSet<>(Arrays.asList(first));
        all.addAll(Arrays.asList(second));
        return all.toArray(new Field[0]);
    }

    /**
     * Whether the class is one of {@code classNames}; every class matches when no names are given.
     */
    public static boolean matchesClassNames(Class cls, List<String> classNames) {
        // A null list means no filter, but an empty list matches no class.
        return classNames == null || classNames.contains(cls.getName());
    }

    /**
     * The value, as text, of the static field {@code name} of {@code cls} or of its nearest superclass declaring it.
     */
    public final String getStaticString(Class<?> cls, String name) throws NoSuchFieldException, IllegalAccessException {
        // Walks up to Object, so a subclass field hides a superclass field of the same name.
        for (Class<?> owner = cls; owner != null; owner = owner.getSuperclass()) {
            try {
                Field field = owner.getDeclaredField(name);
                field.setAccessible(true);
                // A null receiver reads a static field; for an instance field, get throws
                // NullPointerException.
                Object value = field.get(null);
                // A null value gives null, not the text "null".
                return value != null ? value.toString() : null;
            } catch (NoSuchFieldException notHere) {
                // look in the superclass
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }
}
