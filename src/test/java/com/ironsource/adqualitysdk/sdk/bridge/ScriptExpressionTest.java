/*
 * Evaluates hand-built expression trees of the bridge's script language and pins its value rules.
 * These cover int-to-long-to-double promotion, numeric strings in arithmetic and comparison,
 * identity equality for other objects, and truthiness. Trees are evaluated with a null scope and
 * null context, except where a name has to be resolved.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptExpressionTest {

    /**
     * Wraps a raw value as a constant leaf; the second constructor argument is left null
     * throughout.
     */
    private static Expression c(Object value) {
        return new ConstantExpression<Object>(value, null);
    }

    private static Object eval(Expression expression) {
        // Passes no scope and no context and unwraps the ExprResult to its plain value.
        return expression.evaluate(null, null).getValue();
    }

    @Test
    public void evaluatesATreeOfOperatorsListsAndGroups() {
        // [(1 + 2 * 3) == 7 && !false, 10 - 4 / 2 % 3, "n" + 1, null]
        Expression sum = new GroupExpression(new AddOperator(c(1), new MultiplyOp(c(2), c(3), null), null), null);
        Expression check = new AndExpression(new EqualsOp(sum, c(7), null), new NotOperator(c(false), null), null);
        Expression arithmetic = new SubtractOp(c(10), new ModuloOp(new DivideOp(c(4), c(2), null), c(3), null), null);
        Expression list = new ExpressionList(Arrays.asList(check, arithmetic, new AddOperator(c("n"), c(1), null), c(null)),
                null);

        // Traced: 2 * 3 = 6, 1 + 6 = 7, 7 == 7 and !false give true; 4 / 2 = 2, 2 % 3 = 2, 10 - 2
        // = 8; string plus int gives n1; the null constant stays null in the list.
        assertEquals(Arrays.asList(true, 8, "n1", null), eval(list));
    }

    @Test
    public void aNameOutsideTheScopeResolvesToTheContextsNamedFunction() {
        ActionHandler function = new ActionHandler("config", "onShow", new JSONObject());
        CallContext context = new CallContext("id", null, null, null, null, Collections.singletonMap("onShow", function),
                null);

        // With a null scope the name is looked up in the context's function map, and the very
        // ActionHandler stored there comes back.
        assertSame(function, new VariableExpression("onShow", null).evaluate(null, context).getValue());
    }

    @Test
    public void arithmeticKeepsIntegersAndWidensToLongAndDouble() {
        assertEquals(7, eval(new AddOperator(c(3), c(4), null)));
        assertEquals(7L, eval(new AddOperator(c(3), c(4L), null)));
        assertEquals(7.5, eval(new AddOperator(c(3), c(4.5), null)));
        // Two ints divide as integers, so 7 / 3 truncates to 2; one double operand makes it 3.5.
        assertEquals(2, eval(new DivideOp(c(7), c(3), null)));
        assertEquals(3.5, eval(new DivideOp(c(7.0), c(2), null)));
        assertEquals(-1L, eval(new SubtractOp(c(2L), c(3), null)));
        assertEquals(1, eval(new ModuloOp(c(7), c(3), null)));
        // Int results wrap like Java int: 65536 * 65536 is 2^32, which overflows to 0 instead of
        // widening to long.
        assertEquals(0, eval(new MultiplyOp(c(65536), c(65536), null)));
        // A double divided by int zero follows floating-point rules and gives infinity, while int
        // divided by int zero throws, as tested below.
        assertEquals(Double.POSITIVE_INFINITY, eval(new DivideOp(c(1.0), c(0), null)));
    }

    @Test
    public void numericStringsCountAsNumbersButPlusConcatenatesStrings() {
        assertEquals(6, eval(new MultiplyOp(c("2"), c("3"), null)));
        assertEquals(1.5, eval(new SubtractOp(c("2.5"), c(1), null)));
        // Plus concatenates once either operand is a string, so 2 and 3 give 23; the other
        // operators parse numeric strings, as 2 * 3 giving 6 shows.
        assertEquals("23", eval(new AddOperator(c("2"), c(3), null)));
        assertEquals("anull", eval(new AddOperator(c("a"), c(null), null)));
    }

    @Test
    public void arithmeticOnNonNumbersFails() {
        assertThrows(NumberFormatException.class, () -> eval(new MultiplyOp(c("x"), c(2), null)));
        // A Boolean is neither parsed nor converted, so subtraction fails with a cast error rather
        // than a number error.
        assertThrows(ClassCastException.class, () -> eval(new SubtractOp(c(true), c(1), null)));
        assertThrows(ArithmeticException.class, () -> eval(new DivideOp(c(1), c(0), null)));
    }

    @Test
    public void comparisonsOrderNumbersByValueAndStringsByText() {
        assertEquals(true, eval(new EqualsOp(c(1), c(1.0), null)));
        assertEquals(true, eval(new LessThanOperator(c(2), c(10L), null)));
        assertEquals(false, eval(new LessThanOperator(c(2), c(2), null)));
        assertEquals(true, eval(new LessOrEqualOp(c(2), c(2.0), null)));
        // The string 10 is compared as the number 10, so 10 >= 9 holds; compared as text it would
        // sort before 9.
        assertEquals(true, eval(new GreaterOrEqualOp(c("10"), c(9), null)));
        assertEquals(true, eval(new LessThanOperator(c("apple"), c("banana"), null)));
        assertEquals(false, eval(new GreaterOrEqualOp(c("apple"), c("banana"), null)));
        assertEquals(true, eval(new EqualsOp(c("a"), c("a"), null)));
    }

    @Test
    public void notEqualsIsTheOppositeOfEquals() {
        assertEquals(false, eval(new NotEqualsOperator(c(3), c(3L), null)));
        assertEquals(true, eval(new NotEqualsOperator(c("a"), c("b"), null)));
        assertEquals(true, eval(new NotEqualsOperator(c(null), c(0), null)));
    }

    @Test
    public void nonNumbersCompareByIdentityAndNeverByOrder() {
        Object value = new Object();
        assertEquals(true, eval(new EqualsOp(c(value), c(value), null)));
        assertEquals(false, eval(new EqualsOp(c(new Object()), c(new Object()), null)));
        assertEquals(true, eval(new EqualsOp(c(null), c(null), null)));
        // Ordering gives false for nulls and booleans, even where equality holds, as null <= null
        // shows.
        assertEquals(false, eval(new LessOrEqualOp(c(null), c(null), null)));
        assertEquals(false, eval(new LessThanOperator(c(true), c(false), null)));
    }

    @Test
    public void orGivesTheFirstTruthyOperandAndAndGivesABoolean() {
        assertEquals("x", eval(new OrOperator(c("x"), c("y"), null)));
        assertEquals("y", eval(new OrOperator(c(""), c("y"), null)));
        // When neither operand is truthy, or returns the second operand itself, here null, not
        // false.
        assertEquals(null, eval(new OrOperator(c(0), c(null), null)));
        // And yields a Boolean rather than an operand: 1 is truthy but 0.0 is not, so the result
        // is false.
        assertEquals(false, eval(new AndExpression(c(1), c(0.0), null)));
        assertEquals(true, eval(new AndExpression(c("a"), c(new Object()), null)));
    }

    @Test
    public void truthinessFollowsTheValue() {
        assertTrue(new ExprResult(1).asBoolean());
        assertTrue(new ExprResult(Collections.emptyList()).asBoolean());
        assertFalse(new ExprResult(0L).asBoolean());
        assertFalse(new ExprResult("").asBoolean());
        assertFalse(new ExprResult(null).asBoolean());
        assertEquals(true, eval(new NotOperator(c(0.0), null)));
        // The non-empty string 0 is truthy, so its negation is false; strings are not parsed for
        // truthiness.
        assertEquals(false, eval(new NotOperator(c("0"), null)));
    }
}
