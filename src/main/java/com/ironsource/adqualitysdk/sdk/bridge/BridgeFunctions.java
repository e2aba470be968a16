/*
 * Exposes SDK state and actions to a script runtime through static and instance entry points.
 * Arguments arrive as a positional list read with getArgument, and methods with no result return
 * null. Some methods read the per-call CallContext (session, params, environment); others read
 * shared singletons such as AppState, ActivityTracker, TouchMonitor and AdSdkController.
 * dispatchEvent hands a named event to ctx.emit. registerListener wraps a ScriptFunction in a
 * ResultCallback so that later native calls run script code in the scope captured at registration.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class BridgeFunctions extends BaseFunction {

    /**
     * Argument 0 is the event name and argument 1 its JSON payload; both go to ctx.emit unchanged
     * and the script side receives null.
     */
    public static Object dispatchEvent(CallContext ctx, List<Object> args) {
        String event = getArgument(args, 0, String.class);
        JSONObject data = getArgument(args, 1, JSONObject.class);
        ctx.emit(event, data);

        return null;
    }

    public final Object registerListener(CallContext ctx, List<Object> args, Scope scope) {
        ScriptFunction handler = getArgument(args, 0, ScriptFunction.class);
        // When argument 0 resolves to null, nothing is registered and the call quietly returns
        // null.
        if (handler != null) {
            // The callback captures ctx, scope and handler, so each apply runs the handler in the
            // registration scope. It takes the two arguments [id, params] and casts the value of
            // the handler's result to JSONObject; a result of any other type fails that cast with
            // ClassCastException.
            ctx.addListener(new ResultCallback() {
                @Override
                public JSONObject apply(String id, JSONObject params) {
                    List<Object> commandArgs = Arrays.asList((Object) id, (Object) params);
                    return (JSONObject) handler.handle(scope, ctx, commandArgs).getValue();
                }
            });
        }
        return null;
    }

    public static Object getSession(CallContext ctx) {
        return ctx.session();
    }

    public static Object getContext(CallContext ctx) {
        return ctx.context();
    }

    public static long getTimestamp() {
        return SdkUtils.currentTimeMillis();
    }

    /**
     * The touch data is fetched once, so x, y, timestamp and duration passed to JsonMapper.build
     * all come from the same TouchPoint.
     */
    public static JSONObject getDeviceInfo() {
        TouchPoint data = getDeviceData();
        return JsonMapper.build(data.getX(), data.getY(), data.getTimestamp(), data.getDuration());
    }

    /**
     * The value is the timestamp of the TouchPoint currently held by TouchMonitor, not a field
     * read from the session.
     */
    public static long getSessionId() {
        return getDeviceData().getTimestamp();
    }

    public static Activity getCurrentActivity() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    /**
     * Each create method constructs a new object on every call; nothing is cached between calls.
     */
    public static DeviceInfo createDeviceInfo() {
        return new DeviceInfo();
    }

    public static ConfigData createConfigData() {
        return new ConfigData();
    }

    public static CommandHandler createCommandHandler() {
        return new CommandHandler();
    }

    public static EnvironmentData createEnvironmentData() {
        return new EnvironmentData();
    }

    /**
     * Like the other session getters, this assumes ctx.session() is non-null; a null session
     * throws NullPointerException.
     */
    public static String getAppKey(CallContext ctx) {
        return ctx.session().appKey();
    }

    public static String getAppId(CallContext ctx) {
        return ctx.session().appId();
    }

    public static String getSdkVersion() {
        return IronSourceAdQuality.getSDKVersion();
    }

    public static JSONObject getConfig() {
        return AppState.getInstance().getConfig();
    }

    /**
     * Argument 0 is the callback id and argument 1 is read as a list of callback values.
     */
    public final Object forwardCallback(List<Object> args) {
        String callbackId = getArgument(args, 0, String.class);
        List<Object> callbackData = getListArgument(args, 1);
        AdRequestManager manager = AdSdkController.getInstance().getRequestManager();
        // The request manager can be null; the callback is then dropped without error and null is
        // still returned.
        if (manager != null) {
            manager.dispatch(callbackId, callbackData);
        }

        return null;
    }

    public static JSONObject getParams(CallContext ctx) {
        return ctx.params();
    }

    public static String getUserId(CallContext ctx) {
        return ctx.session().userId();
    }

    /**
     * Argument 0 is the message; it is written at info level under the tag produced by
     * decodeCipher.
     */
    public static Object logMessage(List<Object> args) {
        String tag = decodeCipher("", (byte) (KeyEvent.normalizeMetaState(0) + 8), 12 - View.getDefaultSize(0, 0)).intern();
        String message = getArgument(args, 0, String.class);

        AdQualityLogger.logInfo(tag, message);
        return null;
    }

    public static boolean isEnabled() {
        return AppState.getInstance().isEnabled();
    }

    public static String getAdTypeName(List<Object> args) {
        // The integer in argument 0 selects an ISAdQualityAdType, and its constant name is
        // lower-cased with the default locale; a null argument throws NullPointerException on
        // intValue.
        return ISAdQualityAdType.fromInt(getArgument(args, 0, Integer.class).intValue()).name().toLowerCase();
    }

    public static String getEnvironmentName(CallContext ctx) {
        return ctx.session().environmentName();
    }

    public static String getEnvironment(CallContext ctx) {
        // Unlike getEnvironmentName, which reads the session, this reads the name from
        // ctx.environment().
        return ctx.environment().getName();
    }

    public static boolean isDebugMode() {
        return AppState.getInstance().isDebugMode();
    }

    public static double getScale() {
        return AppState.getInstance().getScale();
    }

    /**
     * This is the single source of touch data for getDeviceInfo and getSessionId.
     */
    private static TouchPoint getDeviceData() {
        return TouchMonitor.getInstance().getTouchInfo();
    }

    /**
     * slotTable is read as a grid of width slotSeed: a char c sits at row c / slotSeed and column
     * c % slotSeed, and cell (row, col) is read at row * slotSeed + col.
     */
    private static char[] slotTable = new char[0];
    private static char slotSeed = (char) 4;

    // Decodes an obfuscated string with a digraph substitution over the slot table.
    private static String decodeCipher(String text, byte offset, int length) {
        char[] chars = text != null ? text.toCharArray() : null;
        // Loop progress lives in static DecodeState fields, so the whole decode holds
        // DecodeState.lock; without it, concurrent calls would overwrite each other's index and
        // pair characters.
        synchronized (DecodeState.lock) {
            char[] output = new char[length];
            char[] table = slotTable;
            char seed = slotSeed;
            // An odd length leaves a last char with no partner. That char is decoded alone by
            // subtracting offset and is then excluded from pairing.
            int remaining = length % 2;
            if (remaining != 0) {
                --length;
                output[length] = (char) (chars[length] - offset);
            }

            if (length > 1) {
                DecodeState.index = 0;
                // Input is consumed two chars at a time, and each pair fills the same two output
                // slots.
                while (DecodeState.index < length) {
                    DecodeState.charA = chars[DecodeState.index];
                    DecodeState.charB = chars[DecodeState.index + 1];
                    boolean charsEqual = DecodeState.charA == DecodeState.charB;
                    // A pair of identical chars skips the table and is only shifted down by
                    // offset.
                    if (!charsEqual) {
                        // With slotSeed 4, char 9 sits at row 2, column 1.
                        DecodeState.rowA = DecodeState.charA / seed;
                        DecodeState.colA = DecodeState.charA % seed;
                        DecodeState.rowB = DecodeState.charB / seed;
                        DecodeState.colB = DecodeState.charB % seed;
                        boolean colsEqual = DecodeState.colA == DecodeState.colB;
                        // In a shared column, each row moves up one with wrap-around. Adding seed
                        // before decrementing keeps the value non-negative, so with seed 4, row 0
                        // becomes (0 + 4 - 1) % 4 = 3.
                        if (colsEqual) {
                            DecodeState.rowA += seed;
                            --DecodeState.rowA;
                            DecodeState.rowA = (DecodeState.rowA % seed);
                            DecodeState.rowB += seed;
                            --DecodeState.rowB;
                            DecodeState.rowB = (DecodeState.rowB % seed);
                            int indexA = (DecodeState.rowA * seed + DecodeState.colA);
                            int indexB = (DecodeState.rowB * seed + DecodeState.colB);
                            output[DecodeState.index] = table[indexA];
                            output[DecodeState.index + 1] = table[indexB];
                        } else {
                            boolean rowsEqual = DecodeState.rowA == DecodeState.rowB;
                            // In a shared row, each column moves left one with the same
                            // wrap-around, so with seed 4, column 0 becomes column 3.
                            if (rowsEqual) {
                                DecodeState.colA += seed;
                                --DecodeState.colA;
                                DecodeState.colA = (DecodeState.colA % seed);
                                DecodeState.colB += seed;
                                --DecodeState.colB;
                                DecodeState.colB = (DecodeState.colB % seed);
                                int indexA = (DecodeState.rowA * seed + DecodeState.colA);
                                int indexB = (DecodeState.rowB * seed + DecodeState.colB);
                                output[DecodeState.index] = table[indexA];
                                output[DecodeState.index + 1] = table[indexB];
                            } else {
                                // Otherwise each char keeps its row and takes the other's column.
                                // With seed 4, chars 9 (row 2, column 1) and 6 (row 1, column 2)
                                // read table indexes 2*4+2 = 10 and 1*4+1 = 5.
                                int indexA = (DecodeState.rowA * seed + DecodeState.colB);
                                int indexB = (DecodeState.rowB * seed + DecodeState.colA);
                                output[DecodeState.index] = table[indexA];
                                output[DecodeState.index + 1] = table[indexB];
                            }
                        }
                    } else {
                        output[DecodeState.index] = (char) (DecodeState.charA - offset);
                        output[DecodeState.index + 1] = (char) (DecodeState.charB - offset);
                    }

                    DecodeState.index += 2;
                }
            }

            return new String(output);
        }
    }

}
