/*
 * Holds the criteria of one method search and supplies a command-driven builder that fills them
 * in. The builder keeps a single MethodQuery and changes its fields in place, along with the
 * modifier and superclass fields of the base query. Callers set fields by passing a command name
 * and an argument list to execute. execute resolves the name, through its hash and then an exact
 * string match, to one setter, reset or build. build hands back that same MethodQuery instance, so
 * any later command still changes the object already returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Criteria are written only by the nested builder or by reset. Outside code reads them through the
 * final getters.
 */
public class MethodQuery extends BaseQuery {

    /**
     * Left null by reset. The builder stores whatever Class the "declaring class" command passes
     * in.
     */
    private Class declaringClass;

    /**
     * Reset to 0 and set as a plain int. Nothing here checks its range.
     */
    private int argumentIndex;

    /**
     * Starts as true after every reset. A MethodQuery that nobody configures therefore reports
     * anyMatch as true.
     */
    private boolean anyMatch;

    /**
     * Created once with the object and only cleared by reset, never replaced. A list fetched
     * earlier through getExcludedTypes sees every later add and clear.
     */
    private List<Class> excludedTypes = new ArrayList<>();

    /**
     * Unlike excludedTypes, this holds the caller's list reference directly and is null after
     * reset. Callers of the getter must tell "not set" (null) apart from an empty list.
     */
    private List<Class> parameterTypes;

    /**
     * Reset to -1, which stays apart from every index of zero or above that a caller sets.
     */
    private int returnIndex;

    public MethodQuery() {
        reset();
    }

    /**
     * The base reset runs first so its fields are cleared before this class sets its own defaults.
     * The constructor calls this, so a new query and a reset query start from the same values.
     */
    @Override
    protected final void reset() {
        super.reset();
        declaringClass = null;
        argumentIndex = 0;
        anyMatch = true;
        // Empties the existing list in place instead of allocating a new one, which keeps the
        // final field's reference stable for anyone holding it.
        excludedTypes.clear();
        parameterTypes = null;
        returnIndex = -1;
    }

    public final Class getDeclaringClass() {
        return declaringClass;
    }

    public final int getArgumentIndex() {
        return argumentIndex;
    }

    public final boolean isAnyMatch() {
        return anyMatch;
    }

    /**
     * Returns the live internal list, not a snapshot.
     */
    public final List<Class> getExcludedTypes() {
        return excludedTypes;
    }

    /**
     * May return null. It returns exactly the list object that was handed to the builder.
     */
    public final List<Class> getParameterTypes() {
        return parameterTypes;
    }

    public final int getReturnIndex() {
        return returnIndex;
    }

    /**
     * Each command changes the shared query and returns this builder, so a caller can chain
     * several execute calls before build. The static counters and tables are shared by every
     * instance of the class.
     */
    public final static class DecodeState extends BaseQuery.BaseQueryBuilder implements CommandExecutor {

        /**
         * Mixed into every character that decodeA produces, together with mask and charMask.
         */
        private static long longKey = 6803481482221231848L;

        private static int mask;

        private static char charMask;

        // Counters feeding the opaque branch predicates of every builder step
        private static int stateIndex = 1;

        /**
         * Paired with stateIndex. Each step sets one counter from the other plus a constant modulo
         * 128, so both stay within 0 to 127.
         */
        private static int stateSeed = 0;

        private static int seedInt = 1053574727;

        /**
         * Used by decodeB only when byteData is null. Otherwise the byte table is read.
         */
        private static short[] shortData;

        /**
         * Read by decodeB whenever it is non-null, both for stored lengths and for character
         * deltas.
         */
        private static byte[] byteData = {};

        /**
         * Base position added to every table index that decodeB reads.
         */
        private static int baseInt = 1989183308;

        /**
         * Added to decodeB's count argument. A stored length is read from the table only when that
         * sum is exactly -1.
         */
        private static int offset = 9;

        /**
         * The one query this builder mutates. build returns it without copying, and reset clears
         * it in place.
         */
        private MethodQuery query = new MethodQuery();

        private DecodeState declaringClass(Class declaringClass) {
            stateIndex = (stateSeed + 67) % 128;
            int parity = (stateSeed + 67) % 2;
            // The Class is stored as given, including null. No check is made that it matches other
            // criteria.
            this.query.declaringClass = declaringClass;
            stateSeed = (stateIndex + 53) % 128;
            if ((stateIndex + 53) % 2 != 0) {
                try {
                    int trap = 48 / 0;
                    return this;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        /**
         * Both branches store the index unchanged. The parity of stateIndex plus one only picks
         * which branch runs.
         */
        private DecodeState argumentIndex(int argIndex) {
            stateSeed = (stateIndex + 1) % 128;
            boolean even = (stateIndex + 1) % 2 == 0;
            if (even) {
                this.query.argumentIndex = argIndex;
            } else {
                this.query.argumentIndex = argIndex;
                try {
                    ((DecodeState) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        /**
         * The flag is stored the same way whichever branch the parity of stateSeed plus 15
         * selects.
         */
        private DecodeState anyMatch(boolean anyMatch) {
            stateIndex = (stateSeed + 15) % 128;
            if ((stateSeed + 15) % 2 == 0) {
                this.query.anyMatch = anyMatch;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.query.anyMatch = anyMatch;
            }
            stateSeed = (stateIndex + 85) % 128;
            if ((stateIndex + 85) % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return this;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        /**
         * The combine depends on counter parity. For an odd sum the bits are ORed, so 0x1 then 0x8
         * gives 0x9. For an even sum they are XORed, so setting 0x1 twice gives 0x1 under OR but 0
         * under XOR. A repeated bit can therefore end up either kept or cleared.
         */
        private DecodeState requiredModifiers(int requiredModifiers) {
            stateIndex = (stateSeed + 19) % 128;
            boolean odd = (stateSeed + 19) % 2 != 0;
            if (odd) {
                this.query.requiredModifiers = requiredModifiers | this.query.requiredModifiers;
            } else {
                this.query.requiredModifiers = requiredModifiers ^ this.query.requiredModifiers;
            }
            stateIndex = (stateSeed + 33) % 128;
            int parity = (stateSeed + 33) % 2;
            return this;
        }

        /**
         * This always ORs into the existing mask. Repeating the same bits changes nothing, and
         * masks from separate calls add up, so 0x2 then 0x8 gives 0xA.
         */
        private DecodeState excludedModifiers(int excludedModifiers) {
            stateIndex = (stateSeed + 29) % 128;
            int parity = (stateSeed + 29) % 2;
            this.query.excludedModifiers = excludedModifiers | this.query.excludedModifiers;
            stateSeed = (stateIndex + 47) % 128;
            int nextParity = (stateIndex + 47) % 2;
            return this;
        }

        /**
         * Both values are overwritten, not merged. The command handler passes -1 as the depth when
         * only the boolean argument is supplied.
         */
        private DecodeState searchSuperclasses(boolean searchSuperclasses, int superclassDepth) {
            stateIndex = (stateSeed + 99) % 128;
            int parity = (stateSeed + 99) % 2;
            this.query.searchSuperclasses = searchSuperclasses;
            this.query.superclassDepth = superclassDepth;
            stateIndex = (stateSeed + 35) % 128;
            int nextParity = (stateSeed + 35) % 2;
            return this;
        }

        /**
         * Appends without checking for duplicates, so passing the same type twice puts it in the
         * list twice. Each call adds one entry whichever branch runs.
         */
        private DecodeState excludedType(Class type) {
            stateIndex = (stateSeed + 33) % 128;
            boolean even = (stateSeed + 33) % 2 == 0;
            if (even) {
                this.query.excludedTypes.add(type);
                try {
                    ((DecodeState) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.query.excludedTypes.add(type);
            }
            stateSeed = (stateIndex + 17) % 128;
            int parity = (stateIndex + 17) % 2;
            return this;
        }

        /**
         * Stores the reference as is. Later changes the caller makes to that list show up in the
         * query.
         */
        private DecodeState parameterTypes(List<Class> parameterTypes) {
            stateIndex = (stateSeed + 15) % 128;
            int parity = (stateSeed + 15) % 2;
            this.query.parameterTypes = parameterTypes;
            stateIndex = (stateSeed + 29) % 128;
            int nextParity = (stateSeed + 29) % 2;
            return this;
        }

        /**
         * Overwrites any earlier value. A negative argument is stored unchanged, just like the -1
         * that reset puts there.
         */
        private DecodeState returnIndex(int returnIndex) {
            stateSeed = (stateIndex + 23) % 128;
            int parity = (stateIndex + 23) % 2;
            this.query.returnIndex = returnIndex;
            stateIndex = (stateSeed + 11) % 128;
            int nextParity = (stateSeed + 11) % 2;
            return this;
        }

        /**
         * Delegates to MethodQuery.reset, which clears the base fields and the excluded-type list.
         * The builder and its query object stay the same, so a query returned earlier by build is
         * wiped as well.
         */
        private DecodeState reset() {
            stateIndex = (stateSeed + 17) % 128;
            int parity = (stateSeed + 17) % 2;
            this.query.reset();
            stateSeed = (stateIndex + 73) % 128;
            if ((stateIndex + 73) % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return this;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        /**
         * Returns the live query, not a copy. Calling build twice gives the same object, and
         * commands sent after build keep changing it.
         */
        private MethodQuery build() {
            stateSeed = (stateIndex + 73) % 128;
            int parity = (stateIndex + 73) % 2;
            MethodQuery methodQuery = this.query;
            stateIndex = (stateSeed + 65) % 128;
            int nextParity = (stateSeed + 65) % 2;
            return methodQuery;
        }

        /**
         * Turns a command name into a builder action in two passes. The first switch filters on
         * name.hashCode() and confirms with an exact equals against a decoded string, leaving a
         * command code or -1. The second switch reads typed arguments from the list and calls the
         * matching private step. Every path of the second switch returns, so the loop body runs
         * only once. Unknown names, and hash collisions that fail the equals check, return null.
         */
        @Override
        public final Object execute(String name, List<Object> list, CallContext callContext) {
            while (true) {
                int command;
                switch (name.hashCode()) {
                    case -2020212392:
                        if (name.equals(decodeB((byte) ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getPressedStateDuration() >> 16) - 1989183198,
                                -11 - TextUtils.indexOf("", '0'), (short) (KeyEvent.getDeadChar(0, 0) + 45),
                                (ViewConfiguration.getPressedStateDuration() >> 16) - 1053574630).intern())) {
                            stateIndex = (stateSeed + 85) % 128;
                            command = (stateSeed + 85) % 2 == 0 ? 116 : 8;
                            break;
                        }
                        command = -1;
                        break;
                    case -600792781: {
                        float length = PointF.length(0.0F, 0.0F);
                        if (name.equals(decodeB((byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                View.MeasureSpec.getSize(0) - 1989183269,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) - 10,
                                (short) (View.MeasureSpec.makeMeasureSpec(0, 0) - 102),
                                (ViewConfiguration.getTouchSlop() >> 8) - 1053574612).intern())) {
                            command = 3;
                            break;
                        }
                        command = -1;
                        break;
                    }
                    case 94094958: {
                        if (name.equals(decodeA(1650573737 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                "", "",
                                (char) (54506 - MotionEvent.axisFromString("")), "").intern())) {
                            stateSeed = (stateIndex + 49) % 128;
                            int parity = (stateIndex + 49) % 2;
                            command = 10;
                            break;
                        }
                        command = -1;
                        break;
                    }
                    case 108404047: {
                        int adjust = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1373804835;
                        float length = PointF.length(0.0F, 0.0F);
                        if (name.equals(decodeA(adjust, "", "",
                                (char) (17017 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                "").intern())) {
                            // Here the code depends on the counter. When stateSeed plus 7 is even,
                            // the excludedModifiers step (6) is chosen. When it is odd, reset (9)
                            // is chosen. For example, a stateSeed of 0 gives 7, which is odd, so
                            // command 9.
                            stateIndex = (stateSeed + 7) % 128;
                            if ((stateSeed + 7) % 2 == 0) {
                                command = 6;
                                break;
                            }
                            command = 9;
                            break;
                        }
                        command = -1;
                        break;
                    }
                    case 132643084: {
                        byte key = (byte) Color.green(0);
                        int index = -1989183291 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int count = View.combineMeasuredStates(0, 0) - 10;
                        float maxVolume = AudioTrack.getMaxVolume();
                        float maxVolume1 = AudioTrack.getMaxVolume();
                        if (!name.equals(decodeB(key, index, count,
                                (short) (-35 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) - 1053574613).intern())) {
                            command = -1;
                            break;
                        }
                        command = 2;
                        break;
                    }
                    case 200590504:
                        if (name.equals(decodeA(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                "",
                                "", (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                "").intern())) {
                            command = 4;
                            break;
                        }
                        command = -1;
                        break;
                    case 387034026: {
                        byte key = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int index = -1989183215 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int count = -10 - (android.os.Process.myPid() >> 22);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (name.equals(decodeB(key, index, count,
                                (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 56), -1053574613 - TextUtils.lastIndexOf("", '0')).intern())) {
                            command = 7;
                            break;
                        }
                        command = -1;
                        break;
                    }
                    case 391966482: {
                        float length = PointF.length(0.0F, 0.0F);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte key = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int index = -1989183257
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int count = -10 - View.getDefaultSize(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (name.equals(decodeB(key, index, count,
                                (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 121),
                                -1053574631 - TextUtils.indexOf("", '0')).intern())) {
                            stateSeed = (stateIndex + 39) % 128;
                            int parity = (stateIndex + 39) % 2;
                            command = 5;
                            break;
                        }
                        command = -1;
                        break;
                    }
                    case 393987200: {
                        if (!name.equals(decodeA(1445926722 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                "",
                                "",
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 61735),
                                "").intern())) {
                            command = -1;
                            break;
                        }
                        stateIndex = (stateSeed + 77) % 128;
                        int parity = (stateSeed + 77) % 2;
                        command = 0;
                        break;
                    }
                    case 1423210564: {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (name.equals(decodeB((byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                -1989183238 - TextUtils.lastIndexOf("", '0'),
                                -10 - (android.os.Process.myPid() >> 22), (short) (Color.alpha(0) + 43),
                                -1053574630 - Color.red(0)).intern())) {
                            command = 6;
                            break;
                        }
                        command = -1;
                        break;
                    }
                    case 1773646829: {
                        if (name.equals(decodeB((byte) View.getDefaultSize(0, 0),
                                ExpandableListView.getPackedPositionChild(0L) - 1989183307,
                                Color.rgb(0, 0, 0) + 16777206,
                                (short) (-46 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                -1053574612 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                            stateIndex = (stateSeed + 91) % 128;
                            int parity = (stateSeed + 91) % 2;
                            command = 1;
                            break;
                        }
                        command = -1;
                        break;
                    }
                    // Names whose hash matches no case never reach a string comparison and go
                    // straight to the null result.
                    default:
                        command = -1;
                        break;
                }
                // Codes 0 to 10 map one-to-one onto the private steps. Each step returns this
                // builder, apart from build, which returns the query.
                switch (command) {
                    case 0:
                        return declaringClass(getArgument(list, 0, Class.class));
                    case 1:
                        return parameterTypes(getArgument(list, 0, List.class));
                    case 2:
                        return returnIndex(getArgument(list, 0, Integer.class).intValue());
                    case 3:
                        return argumentIndex(getArgument(list, 0, Integer.class).intValue());
                    case 4:
                        return anyMatch(getArgument(list, 0, Boolean.class).booleanValue());
                    case 5:
                        return requiredModifiers(getArgument(list, 0, Integer.class).intValue());
                    case 6:
                        return excludedModifiers(getArgument(list, 0, Integer.class).intValue());
                    case 7:
                        // The second argument is read only when the list holds more than one
                        // element. Otherwise the depth defaults to -1.
                        return searchSuperclasses(getArgument(list, 0, Boolean.class).booleanValue(),
                                list.size() > 1 ? getArgument(list, 1, Integer.class).intValue() : -1);
                    case 8:
                        return excludedType(getArgument(list, 0, Class.class));
                    case 9:
                        return reset();
                    case 10:
                        return build();
                    // Reached for -1 and for any code the first switch produces that has no step
                    // here.
                    default:
                        return null;
                }
            }
        }

        // Decodes an obfuscated string with a rolling character key
        private static String decodeA(int adjust, String data, String key, char keyMask, String state) {
            // The strings are turned into char arrays before the lock is taken. Only the clones
            // made inside the lock are changed, so the input strings stay as they were.
            char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
            char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            String result;
            // Holds the shared lock because the loop counter and the running character live in
            // static CipherState2 fields. Two callers running together would otherwise overwrite
            // each other's position.
            synchronized (CipherState2.lock) {
                char[] cArr = (char[]) keyChars.clone();
                char[] cArr2 = (char[]) stateChars.clone();
                // The key array is seeded from the mask and the state array from the adjust value
                // before any character is produced. Both seeds feed every output character through
                // the rolling update.
                cArr[0] = (char) (keyMask ^ cArr[0]);
                cArr2[2] += (char) adjust;
                int length = dataChars.length;
                char[] cArr3 = new char[length];
                CipherState2.index = 0;
                // The key and state arrays act as four-slot rings. At index 0 the loop reads state
                // slot 2 and rewrites key and state slot 3. At index 1 it reads slot 3 and
                // rewrites slot 0, and so on modulo 4.
                while (CipherState2.index < length) {
                    int second = (CipherState2.index + 2) % 4;
                    int third = (CipherState2.index + 3) % 4;
                    // The new key value is the product with 32718 plus the state slot, reduced
                    // modulo 65535. The quotient by 65535 is carried into the state slot for the
                    // next step.
                    CipherState2.current = (char) ((cArr[CipherState2.index % 4] * 32718 + cArr2[second]) % 65535);
                    cArr2[third] = (char) ((cArr[third] * 32718 + cArr2[second]) / 65535);
                    cArr[third] = CipherState2.current;
                    int position = CipherState2.index;
                    char encoded = dataChars[CipherState2.index];
                    // Each output character is the just-updated key slot XORed with the input
                    // character and with the three static masks. The output has exactly as many
                    // characters as the input data.
                    cArr3[position] = (char) (int) (cArr[third] ^ encoded ^ longKey ^ mask ^ charMask);
                    CipherState2.index++;
                }
                result = new String(cArr3);
            }
            return result;
        }

        // Decodes an obfuscated string from the delta-encoded byte or short table
        private static String decodeB(byte key, int index, int count, short shift, int first) {
            String result;
            // Like decodeA, this keeps its cursor in static StringDecodeState fields, so the lock
            // guards the whole decode.
            synchronized (StringDecodeState.lock) {
                StringBuilder sb = new StringBuilder();
                // The count plus offset gives the string length. A sum of -1 means the length is
                // instead read from the active table at baseInt plus index. For example, a count
                // of -10 with offset 9 gives -1.
                int i4 = count + offset;
                boolean z = i4 == -1;
                if (z) {
                    if (byteData != null) {
                        i4 = (byte) (byteData[baseInt + index] + offset);
                    } else {
                        i4 = (short) (shortData[baseInt + index] + offset);
                    }
                }
                // A length of zero or less skips decoding and yields an empty result.
                if (i4 > 0) {
                    // The cursor starts at the last table entry of the string and moves downward.
                    // If the length came from the table, the data starts one slot above that
                    // length entry. With a stored length of 3, entries at index+2 and index+1
                    // (plus baseInt) are read.
                    StringDecodeState.position = ((index + i4) - 2) + baseInt + (z ? 1 : 0);
                    StringDecodeState.keyByte = key;
                    // The first character comes straight from first plus seedInt and uses no table
                    // entry. That is why the loop runs only length minus one times.
                    StringDecodeState.current = (char) (first + seedInt);
                    sb.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.counter = 1;
                    // Each later character equals the previous one plus the table value shifted by
                    // shift and XORed with the key byte, so one change spreads to every character
                    // after it.
                    while (StringDecodeState.counter < i4) {
                        if (byteData != null) {
                            byte value = byteData[StringDecodeState.position--];
                            StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (value + shift) ^ StringDecodeState.keyByte));
                        } else {
                            short value = shortData[StringDecodeState.position--];
                            StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (value + shift) ^ StringDecodeState.keyByte));
                        }
                        sb.append(StringDecodeState.current);
                        StringDecodeState.previous = StringDecodeState.current;
                        StringDecodeState.counter++;
                    }
                }
                result = sb.toString();
            }
            return result;
        }

        /**
         * Gives the builder the superclass hashCode through a private helper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
