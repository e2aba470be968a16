/*
 * Checks how a bridge resolves a script call by function name, and how the key functions map a
 * string key to a class. EchoBridge supplies a one-entry function table and a one-key class
 * resolver, and counts how often each is used. The tests use those counts to show the table is
 * built once per bridge and each key is resolved once, whether it misses or hits. FyberAdapter and
 * DefaultBridge are checked as bridges that give null for an unknown name or key. The selection
 * tests show ListFunction returning a key's class while ValueSupplier reports the key last
 * selected on the same bridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bridge's table of named functions and its classes by key. */
@RunWith(RobolectricTestRunner.class)
public class NetworkBridgeTest {

    /** A bridge whose one function echoes its first argument and whose one class key is "view". */
    private static final class EchoBridge extends BridgeBase {
        /**
         * Counts createHandlers calls. The first test expects 1 after two executes.
         */
        int tablesBuilt;
        /**
         * Counts resolveClass calls, so the tests can show repeated lookups of a key do not
         * resolve it again.
         */
        int lookups;

        EchoBridge() {
            super("echo");
        }

        @Override
        public String getSdkVersion() {
            return "1";
        }

        @Override
        Class resolveClass(String key) {
            // The counter is raised before the answer is chosen, so misses are counted as well as
            // hits.
            lookups++;
            return "view".equals(key) ? android.view.View.class : null;
        }

        @Override
        Map<String, Function> createHandlers() {
            tablesBuilt++;
            Map<String, Function> table = new HashMap<>();
            table.put("echo", (args, context) -> args.get(0));
            return table;
        }
    }

    @Test
    public void scriptCallReachesTheNamedFunction() {
        EchoBridge bridge = new EchoBridge();
        assertEquals("hi", bridge.execute("echo", Collections.<Object>singletonList("hi"), null));
        assertEquals("again", bridge.execute("echo", Collections.<Object>singletonList("again"), null));
        // Two executes and one table show the function table is built once and reused for later
        // calls.
        assertEquals(1, bridge.tablesBuilt);
    }

    @Test
    public void unknownFunctionGivesNull() {
        assertNull(new EchoBridge().execute("missing", Collections.<Object>emptyList(), null));
        // A name missing from the table gives null rather than an exception, for both the test
        // bridge and FyberAdapter.
        assertNull(new FyberAdapter("fyber").execute("anything", Collections.<Object>emptyList(), null));
    }

    @Test
    public void classLookupResolvesEachKeyOnce() {
        EchoBridge bridge = new EchoBridge();
        KeyLookupFunction lookup = new KeyLookupFunction(bridge);
        assertSame(android.view.View.class, lookup.handle(Collections.<Object>singletonList("view"), null));
        assertSame(android.view.View.class, lookup.handle(Collections.<Object>singletonList("view"), null));
        assertNull(lookup.handle(Collections.<Object>singletonList("other"), null));
        assertNull(lookup.handle(Collections.<Object>singletonList("other"), null));
        // Four handles over two keys make only two resolveClass calls. A miss is remembered like a
        // hit, so "other" is not resolved again.
        assertEquals(2, bridge.lookups);
    }

    @Test
    public void keysOfNoSdkClassGiveNull() {
        assertNull(new KeyLookupFunction(new FyberAdapter("fyber")).handle(Collections.<Object>singletonList("x"), null));
        assertNull(new KeyLookupFunction(new DefaultBridge("default")).handle(Collections.<Object>singletonList("x"), null));
    }

    @Test
    public void selectingAKeyGivesItsClassAndKeepsTheKey() {
        EchoBridge bridge = new EchoBridge();
        assertSame(android.view.View.class, new ListFunction(bridge).handle(Collections.<Object>singletonList("view"), null));
        // ValueSupplier reports the key ListFunction last selected on this bridge: "view" here,
        // then "other" after the miss. The key is therefore kept even when no class is found.
        assertEquals("view", new ValueSupplier(bridge).handle(Collections.<Object>emptyList(), null));
        assertNull(new ListFunction(bridge).handle(Collections.<Object>singletonList("other"), null));
        assertEquals("other", new ValueSupplier(bridge).handle(Collections.<Object>emptyList(), null));
    }

    @Test
    public void selectingAKeyChecksTheArgument() {
        ListFunction select = new ListFunction(new EchoBridge());
        try {
            // A non-string key is expected to throw ClassCastException rather than return null.
            select.handle(Arrays.<Object>asList(42), null);
            fail();
        } catch (ClassCastException expected) {
            // a key must be a string
        }
        try {
            // An empty argument list is expected to throw IndexOutOfBoundsException rather than
            // return null.
            select.handle(Collections.<Object>emptyList(), null);
            fail();
        } catch (IndexOutOfBoundsException expected) {
            // and must be given
        }
    }
}
