package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptStatementTest {

    private static Expression c(Object value) {
        return new ConstantOperator<Object>(value, null);
    }

    private static Statement expr(Object value) {
        return new DelegatingHandler(c(value));
    }

    @Test
    public void ifElseRunsTheBranchTheConditionPicks() {
        assertEquals("yes", new ConditionalHandler(c(1), expr("yes"), expr("no")).evaluate(null, null).getValue());
        assertEquals("no", new ConditionalHandler(c(""), expr("yes"), expr("no")).evaluate(null, null).getValue());
        assertEquals(false, new ConditionalHandler(c(null), expr("yes"), null).evaluate(null, null).getValue());
    }

    @Test
    public void returnCarriesItsValueOutOfLoops() {
        ExprResult fromWhile = new FilterChain(c(true), new ProcessIdHandler(c(5))).evaluate(null, null);
        ExprResult fromFor = new RetryStep(null, c(true), null, new ProcessIdHandler(c("done"))).evaluate(null, null);

        assertEquals(5, fromWhile.getValue());
        assertTrue(fromWhile.isReturn());
        assertEquals("done", fromFor.getValue());
        assertTrue(fromFor.isReturn());
    }

    @Test
    public void breakEndsALoopWithoutAValue() {
        ExprResult fromWhile = new FilterChain(c(true), new ResetStep()).evaluate(null, null);
        ExprResult fromFor = new RetryStep(c(1), c(true), c(2), new ResetStep()).evaluate(null, null);

        assertNull(fromWhile.getValue());
        assertFalse(fromWhile.isBreak());
        assertNull(fromFor.getValue());
        assertFalse(fromFor.isReturn());
    }

    @Test
    public void aFalseConditionSkipsTheLoopBody() {
        ExprResult result = new FilterChain(c(0), new ProcessIdHandler(c(5))).evaluate(null, null);

        assertNull(result.getValue());
        assertFalse(result.isReturn());
    }

    @Test
    public void controlStatementsSetOneFlagEach() {
        ExprResult broken = new ResetStep().evaluate(null, null);
        ExprResult continued = new SkipStep().evaluate(null, null);
        ExprResult returned = new ProcessIdHandler(null).evaluate(null, null);

        assertTrue(broken.isBreak() && !broken.isContinue() && !broken.isReturn());
        assertTrue(continued.isContinue() && !continued.isBreak() && !continued.isReturn());
        assertTrue(returned.isReturn() && !returned.isBreak() && !returned.isContinue());
        assertNull(returned.getValue());
    }

    /** Every block opens a scope, and the scope class cannot load: its static table is hidden (ActionTarget.java:116-125). */
    @Test
    public void blocksStopAtTheHiddenScopeTable() {
        CompositeStep block = new CompositeStep(Collections.<Statement>singletonList(expr(1)));

        assertThrows(LinkageError.class, () -> block.evaluate(null, null));
    }
}
