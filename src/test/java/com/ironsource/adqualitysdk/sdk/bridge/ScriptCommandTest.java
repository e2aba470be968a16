/*
 * Checks how the script command builders react to command names they do not know, and that
 * CommandBridge.createCommand passes a ready task straight through. Each of the three builders
 * returns null for an unknown name and keeps its earlier state. That is why the field builder
 * still reports String as its type after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptCommandTest {
    private static final List<Object> ONE_ARG = Arrays.<Object>asList("value");

    /** Every known command name is hidden, so only names outside the set can be sent; they are ignored. */
    @Test
    public void unknownCommandNamesAreIgnored() {
        FieldQuery.FieldQueryBuilder fields = FieldFinder.newQueryBuilder().withType(String.class);
        MethodQuery.DecodeState methods = ReflectionBridge.createBuilder();
        CommandHandler record = BridgeFunctions.createCommandHandler();

        assertNull(fields.execute("noSuchCommand", ONE_ARG, null));
        assertNull(methods.execute("noSuchCommand", ONE_ARG, null));
        assertNull(record.execute("noSuchCommand", ONE_ARG, null));
        assertEquals(String.class, fields.build().getType());
    }

    @Test
    public void aScriptTaskPassedToCreateCommandIsUsedAsIs() {
        MainThreadTask task = new MainThreadTask() {
            @Override
            public void execute() {
            }
        };

        // A singleton argument list holding a MainThreadTask yields that same instance, not a
        // wrapper around it.
        assertSame(task, new CommandBridge().createCommand(null, Collections.<Object>singletonList(task), null));
    }
}
