/*
 * Describes which fields FieldFinder should return: a target type matched exactly or by
 * assignability, types to exclude, a number of matches to skip, and the modifier and superclass
 * settings inherited from BaseQuery. FieldQueryBuilder owns one FieldQuery, changes it through
 * chained setters and hands out that same instance from build, so later builder calls also change
 * a query already returned. Its execute method maps string commands with argument lists onto those
 * setters. A new query matches exactly, skips nothing, and has no excluded types and zero modifier
 * masks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class FieldQuery extends BaseQuery {
    /**
     * Fields of these types are rejected before any type test, even when their type would
     * otherwise match.
     */
    private List<Class> excludedTypes;
    /**
     * FieldMatcher reads this as the number of matching fields to skip, not as a maximum count.
     */
    private int limit;
    /**
     * True, the default, requires the field type to equal type; false accepts any subtype or
     * implementation of it.
     */
    private boolean exactMatch;
    /**
     * In non-exact mode FieldMatcher calls isAssignableFrom on this value, so it must be set; in
     * exact mode a null type simply matches nothing.
     */
    private Class type;

    public final Class getType() {
        return this.type;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final boolean isExactMatch() {
        return this.exactMatch;
    }

    public final List<Class> getExcludedTypes() {
        return this.excludedTypes;
    }

    /**
     * Restores the constructor defaults, including exactMatch true, so a cleared query behaves
     * like a new one. excludedTypes is emptied in place rather than replaced.
     */
    @Override
    protected final void reset() {
        super.reset();
        this.type = null;
        this.limit = 0;
        this.exactMatch = true;
        this.excludedTypes.clear();
    }

    /**
     * FieldFinder.findFieldOfType uses this to retarget its reused query without touching the
     * other settings.
     */
    public final void setType(Class cls) {
        this.type = cls;
    }

    /**
     * Fills in its single FieldQuery through setters that each return the builder for chaining.
     * execute exposes the same setters to callers that pass a command name and positional
     * arguments.
     */
    public static final class FieldQueryBuilder extends BaseQuery.BaseQueryBuilder implements CommandExecutor {
        // Rolling counters whose parity selects between branch variants.
        private static int flowCounter = 0;
        private static int flowState = 1;

        // Character shift applied when decoding literals.
        private static int charShift = 199;

        /**
         * Created in the constructor and never replaced, so every build call returns this same
         * object.
         */
        private FieldQuery query;

        public final FieldQueryBuilder withType(Class cls) {
            int step = flowCounter + 3;
            flowState = step % 128;
            int parity = step % 2;
            // With the default exact match, only fields whose declared type equals cls are
            // accepted; a field declared as a subtype of cls is skipped.
            query.type = cls;
            int nextStep = flowState + 5;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        /**
         * For example, a limit of 1 makes FieldFinder.findField return the second matching field,
         * because the first is skipped.
         */
        private FieldQueryBuilder withLimit(int limit) {
            int step = flowCounter + 57;
            flowState = step % 128;
            int parity = step % 2;
            query.limit = limit;
            int nextStep = flowState + 103;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        /**
         * Passing false switches FieldMatcher to isAssignableFrom, so a query for a superclass or
         * interface then also accepts fields of its subtypes.
         */
        private FieldQueryBuilder withExactMatch(boolean exactMatch) {
            int step = flowCounter + 39;
            flowState = step % 128;
            if (step % 2 == 0) {
                query.exactMatch = exactMatch;
                ((FieldQueryBuilder) null).superHashCode();
            } else {
                query.exactMatch = exactMatch;
            }
            return this;
        }

        /**
         * Bits are ORed into the existing mask, so repeated calls accumulate: adding PUBLIC and
         * then STATIC requires both. Only reset clears the mask.
         */
        public final FieldQueryBuilder addRequiredModifiers(int modifiers) {
            int step = flowCounter + 71;
            flowState = step % 128;
            int parity = step % 2;
            BaseQuery target = this.query;
            target.requiredModifiers = modifiers | target.requiredModifiers;
            int nextStep = flowState + 23;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        /**
         * Accumulates like addRequiredModifiers; a field carrying any bit of this mask is
         * rejected.
         */
        public final FieldQueryBuilder addExcludedModifiers(int modifiers) {
            int step = flowState + 85;
            flowCounter = step % 128;
            int parity = step % 2;
            BaseQuery target = this.query;
            target.excludedModifiers = modifiers | target.excludedModifiers;
            int nextStep = flowState + 113;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                int length = ((Object[]) null).length;
                return this;
            }
            return this;
        }

        /**
         * When searchSuperclasses is false, FieldFinder reads only the declared fields of the
         * class itself and ignores depth. Otherwise depth -1, the default from execute, walks
         * every superclass.
         */
        private FieldQueryBuilder withSearchSuperclasses(boolean searchSuperclasses, int depth) {
            int step = flowCounter + 113;
            flowState = step % 128;
            if (step % 2 == 0) {
                this.query.searchSuperclasses = searchSuperclasses;
                this.query.superclassDepth = depth;
                int length = ((Object[]) null).length;
            } else {
                this.query.searchSuperclasses = searchSuperclasses;
                this.query.superclassDepth = depth;
            }
            return this;
        }

        /**
         * Types are appended without a duplicate check; FieldMatcher tests membership with
         * contains, so adding a type twice changes nothing but the list length.
         */
        private FieldQueryBuilder addExcludedType(Class cls) {
            int step = flowState + 83;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                query.excludedTypes.add(cls);
                int result = 65 / 0;
            } else {
                query.excludedTypes.add(cls);
            }
            return this;
        }

        /**
         * Resets the owned query, which also resets any query already returned by build, since
         * both are the same object.
         */
        private FieldQueryBuilder clear() {
            int step = flowState + 3;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                query.reset();
            } else {
                query.reset();
                int length = ((Object[]) null).length;
            }
            return this;
        }

        /**
         * Returns the builder's own query, not a copy.
         */
        public final FieldQuery build() {
            int step = flowState + 17;
            flowCounter = step % 128;
            FieldQuery result;
            if (step % 2 == 0) {
                result = this.query;
            } else {
                result = this.query;
                int length = ((Object[]) null).length;
            }
            int nextStep = flowState + 115;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }

        /**
         * The switch on the command's hash narrows the candidates, and the equals check against
         * the text from decode confirms the match, so a colliding hash is not enough. An
         * unrecognised command leaves action at -1 and returns null.
         */
        @Override
        public final Object execute(String command, List<Object> args, CallContext context) {
            int step = flowState + 43;
            flowCounter = step % 128;
            // The hash is taken before any comparison, so a null command throws before dispatch.
            int hashCode = command.hashCode();
            if (step % 2 != 0) {
                ((FieldQueryBuilder) null).superHashCode();
            }
            // The second switch maps action codes to setters: 0 type, 1 limit, 2 exact match, 3
            // required modifiers, 4 excluded modifiers, 5 superclass search, 6 excluded type, 7
            // clear, 8 build.
            int action = -1;
            switch (hashCode) {
                case -1347544616:
                    if (command.equals(decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2,
                            "",
                            View.MeasureSpec.getSize(0) + 301, KeyEvent.normalizeMetaState(0) + 18, false).intern())) {
                        action = 2;
                    }
                    break;
                case -923635536:
                    if (command.equals(decode(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            "", 301 - Color.alpha(0),
                            13 - Color.argb(0, 0, 0, 0), false).intern())) {
                        int next = flowCounter + 101;
                        flowState = next % 128;
                        int parity = next % 2;
                        action = 0;
                    }
                    break;
                case -216533736: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (command.equals(decode((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2,
                            "",
                            303 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            TextUtils.lastIndexOf("", '0', 0) + 11, false).intern())) {
                        int next = flowState + 117;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        action = 1;
                    }
                    break;
                }
                case 94094958:
                    if (command.equals(decode(4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            "", KeyEvent.normalizeMetaState(0) + 304,
                            View.resolveSizeAndState(0, 0, 0) + 5, false).intern())) {
                        action = 8;
                    }
                    break;
                case 108404047:
                    if (command.equals(decode(3 - KeyEvent.normalizeMetaState(0),
                            "", TextUtils.indexOf("", "", 0, 0) + 308,
                            MotionEvent.axisFromString("") + 6, true).intern())) {
                        int next = flowCounter + 23;
                        flowState = next % 128;
                        action = next % 2 == 0 ? 120 : 7;
                    }
                    break;
                case 387034026: {
                    int rotation = TextUtils.getCapsMode("", 0, 0) + 8;
                    int offset = 303 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (command.equals(decode(rotation,
                            "",
                            offset,
                            19 - (globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1), true).intern())) {
                        action = 5;
                    }
                    break;
                }
                case 391966482: {
                    int rotation = 18 - View.resolveSize(0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (command.equals(decode(rotation,
                            "",
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 299,
                            21 - Color.alpha(0), true).intern())) {
                        action = 3;
                    }
                    break;
                }
                case 1067445448:
                    if (command.equals(decode((ViewConfiguration.getPressedStateDuration() >> 16)
                            + 13,
                            "",
                            299 - TextUtils.lastIndexOf("", '0', 0),
                            TextUtils.getOffsetBefore("", 0) + 15, true).intern())) {
                        action = 6;
                    }
                    break;
                case 1423210564: {
                    int rotation = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (command.equals(decode(rotation,
                            "",
                            (packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1) + 300,
                            MotionEvent.axisFromString("") + 22, true).intern())) {
                        action = 4;
                    }
                    break;
                }
                default:
                    break;
            }
            // Each setter branch returns the builder so scripted calls can chain; case 8 returns
            // the FieldQuery itself instead.
            switch (action) {
                case 0: {
                    FieldQueryBuilder builder = withType(getArgument(args, 0, Class.class));
                    int next = flowCounter + 93;
                    flowState = next % 128;
                    if (next % 2 == 0) {
                        int result = 63 / 0;
                        return builder;
                    }
                    return builder;
                }
                case 1:
                    return withLimit(getArgument(args, 0, Integer.class).intValue());
                case 2:
                    return withExactMatch(getArgument(args, 0, Boolean.class).booleanValue());
                case 3:
                    return addRequiredModifiers(getArgument(args, 0, Integer.class).intValue());
                case 4:
                    return addExcludedModifiers(getArgument(args, 0, Integer.class).intValue());
                case 5:
                    // The depth argument is optional: with a single argument, depth defaults to
                    // -1, which collectClassFields never reaches, so the walk goes to the root.
                    return withSearchSuperclasses(getArgument(args, 0, Boolean.class).booleanValue(),
                            args.size() > 1 ? getArgument(args, 1, Integer.class).intValue() : -1);
                case 6:
                    return addExcludedType(getArgument(args, 0, Class.class));
                case 7:
                    return clear();
                case 8:
                    return build();
                default:
                    return null;
            }
        }

        // Decodes an obfuscated literal: shifts each char, rotates the result and optionally reverses it.
        private static String decode(int rotation, String encoded, int offset, int length, boolean reverse) {
            // Each output char is the source char plus offset minus charShift, so with offset 300
            // each char rises by 101. The array is then rotated left by rotation places; for
            // example, a five-char "abcde" with rotation 2 becomes "cdeab". Finally, reverse flips
            // the whole array. length may not exceed the source length, and rotation may not
            // exceed length.
            char[] source = encoded != null ? encoded.toCharArray() : null;
            String result;
            // The loop index, current char and shift are static fields of DecodeState, so the
            // whole decode holds DecodeState.lock to keep concurrent calls from overwriting each
            // other's position.
            synchronized (DecodeState.lock) {
                char[] decoded = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    DecodeState.current = source[DecodeState.index];
                    decoded[DecodeState.index] = (char) (DecodeState.current + offset);
                    decoded[DecodeState.index] -= charShift;
                    DecodeState.index++;
                }
                if (rotation > 0) {
                    DecodeState.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - DecodeState.shift, DecodeState.shift);
                    System.arraycopy(copy, DecodeState.shift, decoded, 0, length - DecodeState.shift);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = decoded[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    decoded = reversed;
                }
                result = new String(decoded);
            }
            return result;
        }

        /**
         * Uses Object's hashCode through super, bypassing any override in this hierarchy.
         */
        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Each builder starts with its own new query in the default state.
         */
        public FieldQueryBuilder() {
            this.query = new FieldQuery();
        }
    }

    /**
     * Sets the same defaults as reset(). excludedTypes must be created first because the clearing
     * step calls clear on it.
     */
    public FieldQuery() {
        this.excludedTypes = new ArrayList();
        super.reset();
        this.type = null;
        this.limit = 0;
        this.exactMatch = true;
        this.excludedTypes.clear();
    }
}
