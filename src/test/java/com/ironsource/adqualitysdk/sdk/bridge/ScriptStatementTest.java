/*
 * Evaluates statement nodes of the script language directly, with a null scope and context. The
 * tests pin how a result carries its value and the break, continue and return flags. Loops consume
 * break but pass return outward, so a return inside a loop ends the enclosing code with its value.
 */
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
        return new ConstantExpression<Object>(value, null);
    }

    /**
     * Wraps a constant in a statement so it can serve as an if branch or a loop body.
     */
    private static Statement expr(Object value) {
        return new ExpressionStatement(c(value));
    }

    @Test
    public void ifElseRunsTheBranchTheConditionPicks() {
        assertEquals("yes", new IfStatement(c(1), expr("yes"), expr("no")).evaluate(null, null).getValue());
        assertEquals("no", new IfStatement(c(""), expr("yes"), expr("no")).evaluate(null, null).getValue());
        // With a falsy null condition and no else branch, the statement yields false.
        assertEquals(false, new IfStatement(c(null), expr("yes"), null).evaluate(null, null).getValue());
    }

    @Test
    public void returnCarriesItsValueOutOfLoops() {
        ExprResult fromWhile = new WhileStatement(c(true), new ReturnStatement(c(5))).evaluate(null, null);
        // ForStatement takes initializer, condition, update and body, in that order; a null
        // initializer and update are accepted.
        ExprResult fromFor = new ForStatement(null, c(true), null, new ReturnStatement(c("done"))).evaluate(null, null);

        assertEquals(5, fromWhile.getValue());
        assertTrue(fromWhile.isReturn());
        assertEquals("done", fromFor.getValue());
        assertTrue(fromFor.isReturn());
    }

    @Test
    public void breakEndsALoopWithoutAValue() {
        ExprResult fromWhile = new WhileStatement(c(true), new BreakStatement()).evaluate(null, null);
        ExprResult fromFor = new ForStatement(c(1), c(true), c(2), new BreakStatement()).evaluate(null, null);

        assertNull(fromWhile.getValue());
        // The loop clears the break flag, so an enclosing loop does not stop as well.
        assertFalse(fromWhile.isBreak());
        assertNull(fromFor.getValue());
        assertFalse(fromFor.isReturn());
    }

    @Test
    public void aFalseConditionSkipsTheLoopBody() {
        // 0 is falsy, so the body never runs and no return flag leaks out.
        ExprResult result = new WhileStatement(c(0), new ReturnStatement(c(5))).evaluate(null, null);

        assertNull(result.getValue());
        assertFalse(result.isReturn());
    }

    @Test
    public void controlStatementsSetOneFlagEach() {
        ExprResult broken = new BreakStatement().evaluate(null, null);
        ExprResult continued = new ContinueStatement().evaluate(null, null);
        ExprResult returned = new ReturnStatement(null).evaluate(null, null);

        assertTrue(broken.isBreak() && !broken.isContinue() && !broken.isReturn());
        assertTrue(continued.isContinue() && !continued.isBreak() && !continued.isReturn());
        assertTrue(returned.isReturn() && !returned.isBreak() && !returned.isContinue());
        assertNull(returned.getValue());
    }

    /** Every block opens a scope, and the scope class cannot load: its static table is hidden (Scope.java:116-125). */
    @Test
    public void blocksStopAtTheHiddenScopeTable() {
        BlockStatement block = new BlockStatement(Collections.<Statement>singletonList(expr(1)));

        assertThrows(LinkageError.class, () -> block.evaluate(null, null));
    }
}
