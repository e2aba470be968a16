/*
 * Finds reflected fields of a class that satisfy a FieldQuery or a type-name prefix, makes each
 * hit accessible, and returns the first hit or all of them. getCandidateFields supplies the
 * candidates: either the class's declared fields or, when the query asks for superclass search,
 * fields gathered up the hierarchy by collectClassFields. addMatchingFields then filters them
 * through a FieldMatcher. The single-result methods reuse the instance's results list and query
 * under a lock on ReflectLock, and collectFields reuses one matcher under a lock on
 * FieldFinder.class, so each call overwrites these buffers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FieldFinder {
    private FieldQuery query;

    private FieldMatcher matcher;
    private List<Field> results;

    /**
     * Applies a FieldQuery to one field at a time. It checks the modifier masks and excluded types
     * first, then the type test, and only then consumes the skip counter, so only true matches are
     * counted as skipped. It keeps state, so setQuery must run before each pass.
     */
    class FieldMatcher {

        // Number of matching fields still to skip before one is accepted.
        private int remainingSkips;

        private FieldQuery query;

        public final FieldQuery getQuery() {
            return this.query;
        }

        public final void setQuery(FieldQuery fieldQuery) {
            this.query = fieldQuery;
            // The limit acts as a skip count: with limit 2 the first two matching fields are
            // rejected and the third and later ones are accepted.
            this.remainingSkips = fieldQuery.getLimit();
        }

        public boolean matches(Field field) {
            // Every bit of requiredModifiers must be present and no bit of excludedModifiers may
            // be. For example, a required mask of PRIVATE|STATIC rejects a private instance field.
            if (this.query == null || (field.getModifiers() & this.query.getRequiredModifiers()) != this.query.getRequiredModifiers() || (field.getModifiers() & this.query.getExcludedModifiers()) != 0 || this.query.getExcludedTypes().contains(field.getType())) {
                return false;
            }
            // Exact match compares the field type with equals. Otherwise any subtype passes, so a
            // query for Object accepts every reference field but no primitive field.
            if (this.query.isExactMatch()) {
                if (!field.getType().equals(this.query.getType())) {
                    return false;
                }
            } else if (!this.query.getType().isAssignableFrom(field.getType())) {
                return false;
            }
            int i = this.remainingSkips;
            if (i == 0) {
                return true;
            }
            this.remainingSkips = i - 1;
            return false;
        }

        private FieldMatcher() {
        }
    }

    /**
     * The anonymous matcher replaces all query checks with a case-insensitive prefix test on the
     * fully qualified name of the field's type. Its query stays null, so only the class's own
     * declared fields are examined.
     */
    public final Field findFieldByTypeName(Class cls, String typeNamePrefix) {
        FieldMatcher nameMatcher = new FieldMatcher() {
            @Override
            public final boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(typeNamePrefix.toLowerCase());
            }
        };
        Field field;
        synchronized (ReflectLock.class) {
            if (this.results == null) {
                this.results = new ArrayList<>();
            }
            // The list is shared across calls, so it is cleared before each search, and only its
            // first element is returned.
            this.results.clear();
            addMatchingFields(cls, nameMatcher, this.results);
            if (this.results.isEmpty()) {
                return null;
            }
            field = this.results.get(0);
        }
        return field;
    }

    public final <T> Field findFieldOfType(Class cls, Class<T> type) {
        Field field;
        synchronized (ReflectLock.class) {
            // The query is created once with default settings (exact match, no skips, no modifier
            // masks), and only its type changes here. The result is therefore the first declared
            // field whose type equals the given class exactly.
            if (this.query == null) {
                this.query = new FieldQuery();
            }
            this.query.setType(type);
            field = findField(cls, this.query);
        }
        return field;
    }

    public final Field findField(Class cls, FieldQuery fieldQuery) {
        Field field;
        synchronized (ReflectLock.class) {
            if (this.results == null) {
                this.results = new ArrayList<>();
            }
            this.results.clear();
            collectFields(cls, fieldQuery, this.results);
            if (this.results.isEmpty()) {
                return null;
            }
            field = this.results.get(0);
        }
        return field;
    }

    public final List<Field> findFields(Class cls, FieldQuery fieldQuery) {
        // Unlike findField, this builds a fresh list and takes no ReflectLock; collectFields still
        // locks FieldFinder.class.
        ArrayList<Field> list = new ArrayList<>();
        collectFields(cls, fieldQuery, list);
        return list;
    }

    private void collectFields(Class cls, FieldQuery fieldQuery, List<Field> list) {
        synchronized (FieldFinder.class) {
            if (this.matcher == null) {
                this.matcher = new FieldMatcher();
            }
            // setQuery also reloads the skip counter from the query's limit, so each search starts
            // with no matches skipped.
            this.matcher.setQuery(fieldQuery);
            addMatchingFields(cls, this.matcher, list);
        }
    }

    public static FieldQuery.FieldQueryBuilder newQueryBuilder() {
        return new FieldQuery.FieldQueryBuilder();
    }

    /**
     * Climbs from cls to the first class accepted by ReflectUtils.matchesClassNames and returns
     * that class's declared and public fields. When includeSuperclasses is set, it adds those of
     * up to depth superclasses; for example, depth 2 adds the direct superclass and its parent. If
     * no class in the chain is accepted, the result is empty. A public field can appear more than
     * once, since getDeclaredFields and getFields overlap.
     */
    public static Field[] collectClassFields(Class cls, boolean includeSuperclasses, int depth, List<String> classNames) {
        // Walk up the hierarchy until a class matching the given names is found.
        while (cls != null && !ReflectUtils.matchesClassNames(cls, classNames)) {
            cls = cls.getSuperclass();
        }
        int level = 0;
        Field[] fields = new Field[0];
        if (cls != null) {
            Field[] declaredFields = new Field[0];
            Field[] publicFields = new Field[0];
            try {
                // An Error while loading one set of fields, such as a field type that cannot be
                // resolved, leaves that set empty instead of aborting the whole walk.
                declaredFields = cls.getDeclaredFields();
            } catch (Error ignored) {
            }
            try {
                publicFields = cls.getFields();
            } catch (Error ignored) {
            }
            fields = ReflectUtils.concat(declaredFields, publicFields);
            if (!includeSuperclasses) {
                return fields;
            }
            for (Class superclass = cls.getSuperclass(); superclass != null && level != depth; superclass = superclass.getSuperclass(), level++) {
                try {
                    fields = ReflectUtils.concat(fields, superclass.getDeclaredFields());
                } catch (Error ignored) {
                }
                try {
                    fields = ReflectUtils.concat(fields, superclass.getFields());
                } catch (Error ignored) {
                }
            }
        }
        return fields;
    }

    private void addMatchingFields(Class cls, FieldMatcher fieldMatcher, List<Field> list) {
        for (Field field : getCandidateFields(cls, fieldMatcher.getQuery())) {
            if (fieldMatcher.matches(field)) {
                // Each accepted field is made accessible so callers can read or write it even when
                // it is private.
                field.setAccessible(true);
                list.add(field);
            }
        }
    }

    private static Field[] getCandidateFields(Class cls, FieldQuery fieldQuery) {
        // Superclass search goes through collectClassFields with no class-name list; otherwise
        // only this class's declared fields are candidates.
        if (fieldQuery != null && fieldQuery.isSearchSuperclasses()) {
            return collectClassFields(cls, fieldQuery.isSearchSuperclasses(), fieldQuery.getSuperclassDepth(), null);
        }
        try {
            return cls.getDeclaredFields();
        } catch (Error e) {
            return cls.getFields();
        }
    }
}
