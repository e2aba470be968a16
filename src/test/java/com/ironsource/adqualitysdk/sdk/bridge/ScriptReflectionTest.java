/*
 * Runs the reflection helpers scripts use to find fields and methods on a small fixture. Sample
 * has a String field, a static final String, a StringBuilder field and two methods, and it extends
 * Base with a private static field and a protected field. Queries are built with FieldFinder's
 * builder or a bare MethodQuery. The finder and reflection helpers come from
 * SettingsRegistry.getInstance().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptReflectionTest {

    static class Base {
        private static String label = "base";
        protected Integer count = 3;
    }

    static final class Sample extends Base {
        private String name = "sample";
        public static final String KIND = "kind";
        private StringBuilder buffer = new StringBuilder();

        private int size(String text) {
            return text.length();
        }

        String join(String first, Integer second) {
            return first + second;
        }
    }

    private static List<Object> args(Object... values) {
        return Arrays.asList(values);
    }

    /**
     * Any member that is not a Field is cast to Method, so the helper takes lists of only those
     * two kinds.
     */
    private static List<String> names(List<?> members) {
        List<String> names = new ArrayList<String>();
        for (Object member : members) {
            names.add(member instanceof Field ? ((Field) member).getName() : ((Method) member).getName());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void scriptsFindFieldsByQueryTypeAndTypeName() throws Exception {
        FieldQuery strings = FieldFinder.newQueryBuilder().withType(String.class).addExcludedModifiers(Modifier.STATIC)
                .build();
        Sample sample = new Sample();

        // Excluding static removes KIND, so the String match is name.
        Field name = FieldBridgeFunctions.findField(args(Sample.class, strings));
        assertEquals("sample", name.get(sample));
        assertEquals("buffer", FieldBridgeFunctions.findFieldWithType(args(sample, StringBuilder.class)).getName());
        // The lower-case type-name fragment matches StringBuilder's class name and not String's,
        // so buffer is found.
        assertEquals("buffer", FieldBridgeFunctions.findFieldByName(args(Sample.class, "java.lang.stringb")).getName());
        // Passing true includes fields declared in Base, both count and the private static label.
        assertTrue(names(FieldBridgeFunctions.findFields(args(sample, true))).containsAll(Arrays.asList("count", "label", "name")));
    }

    @Test
    public void fieldQueriesApplyTypeAndModifierRules() {
        FieldFinder finder = SettingsRegistry.getInstance().getFinder();
        FieldQuery staticStrings = FieldFinder.newQueryBuilder().withType(String.class)
                .addRequiredModifiers(Modifier.STATIC | Modifier.FINAL).build();
        FieldQuery objects = FieldFinder.newQueryBuilder().withType(Object.class).build();

        // Requiring both STATIC and FINAL keeps KIND and drops name.
        assertEquals(Arrays.asList("KIND"), names(finder.findFields(Sample.class, staticStrings)));
        // Type matching is exact: Object matches none of the fields, although each field's type is
        // an Object subtype.
        assertEquals(Collections.emptyList(), finder.findFields(Sample.class, objects));
        // No Long field exists, so the lookup returns null rather than throwing.
        assertNull(finder.findFieldOfType(Sample.class, Long.class));
    }

    @Test
    public void scriptsFindMethodsByQuery() throws Exception {
        MethodQuery any = new MethodQuery();
        // An empty MethodQuery sets no limit here, so both declared methods, the private size
        // included, are found.
        List<String> methods = names(ReflectionBridge.findMethods(args(Sample.class, any)));

        assertTrue(methods.containsAll(Arrays.asList("join", "size")));
        Method found = ReflectionBridge.findMethod(args(new Sample(), any));
        assertTrue(methods.contains(found.getName()));
        // findMethod marks the method it returns as accessible.
        assertTrue(found.isAccessible());
    }

    @Test
    public void theBridgesReadStaticStringsUpTheHierarchy() throws Exception {
        ReflectUtils reflection = SettingsRegistry.getInstance().getReflection();

        assertEquals("kind", reflection.getStaticString(Sample.class, "KIND"));
        // label is private and declared in Base, so the lookup climbs from Sample to its
        // superclass and reads private fields.
        assertEquals("base", reflection.getStaticString(Sample.class, "label"));
    }
}
