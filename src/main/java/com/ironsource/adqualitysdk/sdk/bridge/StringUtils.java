package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;

/** String helpers for scripts: comparing, splitting on separators and formatting. */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Lexicographic order; null sorts before every string.
     */
    public static int compare(String left, String right) {
        if (left == null || right == null) {
            // Null equals only null: compare(null, "a") is -1 and compare("a", null) is 1.
            return left == right ? 0 : left == null ? -1 : 1;
        }
        return left.compareTo(right);
    }

    /**
     * The pieces of {@code text} between the occurrences of {@code separator}, empty pieces included.
     */
    public static List<String> split(String text, String separator) {
        // The separator is taken literally, and limit -1 keeps trailing empty pieces: "a,,b,"
        // split on "," gives [a, , b, ].
        return new ArrayList<String>(Arrays.asList(text.split(Pattern.quote(separator), -1)));
    }

    /**
     * The pieces of {@code text} between the occurrences of any of {@code separators}, empty pieces included.
     */
    public static List<String> split(String text, JSONArray separators) {
        StringBuilder pattern = new StringBuilder();
        for (int i = 0; i < separators.length(); i++) {
            if (pattern.length() > 0) {
                pattern.append('|');
            }
            // Each separator is quoted and joined with "|", so any one of them splits, regex
            // characters included.
            pattern.append(Pattern.quote(separators.optString(i)));
        }
        return new ArrayList<String>(Arrays.asList(text.split(pattern.toString(), -1)));
    }

    /**
     * {@code format} with its specifier filled with {@code argument}.
     */
    public static String format(String format, String argument, boolean shorten) {
        return format(format, new Object[]{argument}, shorten);
    }

    /**
     * {@code format} with its specifiers filled with the elements of {@code arguments} in order.
     */
    public static String format(String format, JSONArray arguments, boolean shorten) {
        Object[] values = new Object[arguments.length()];
        for (int i = 0; i < values.length; i++) {
            // Elements go in as stored, so %d needs a JSON number, not its text.
            values[i] = arguments.opt(i);
        }
        return format(format, values, shorten);
    }

    /**
     * When {@code shorten} is set, surrounding white space is dropped from the result.
     */
    private static String format(String format, Object[] values, boolean shorten) {
        // Locale.US fixes digits and the decimal point whatever the device locale: %.1f of 2.5
        // gives "2.5".
        String text = String.format(Locale.US, format, values);
        return shorten ? text.trim() : text;
    }
}
