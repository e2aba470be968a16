package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;

/**
 * Command class to keep json related commands
 */
public final class JsonBridge extends BaseFunction {

    /**
     * Compare two strings
     * @param commandArguments The list of arguments:
     *                         - string1: the first String to be compared, required
     *                         - string2: the second String to be compared, required
     * @return the comparison result, see {@link StringUtils#compare(String, String)}
     */
    public static int compareStrings(List<Object> commandArguments) {
        return StringUtils.compare(
            getArgument(commandArguments, 0, String.class),
            getArgument(commandArguments, 1, String.class)
        );
    }

    /**
     * Extract items from json object or json array
     * @param commandArguments The list of arguments:
     *                         - json: the json object or array from where to extract items
     *                         - keys: list of keys to be extracted
     *                         - level: an int value
     * @return the found String items
     */
    public static List<String> queryItems(List<Object> commandArguments) {
        Object json = getArgument(commandArguments, 0, Object.class);
        List keys = getArgument(commandArguments, 1, List.class);
        int jsonDepth = getArgument(commandArguments, 2, Integer.class);

        return SettingsRegistry.getInstance().getQuery().query(json, keys, jsonDepth);
    }

    /**
     * Split a string based on a separator
     * @param commandArguments The list of arguments:
     *                         - toSplit: the string to be split, required
     *                         - separator: a single String or a list of separators, required
     * @return the list of splits, see {@link StringUtils#split(String, String)}
     */
    public static List<String> splitText(List<Object> commandArguments) {
        String toSplit = getArgument(commandArguments, 0, String.class);

        if (commandArguments.get(1) instanceof String) {
            return StringUtils.split(
                toSplit,
                getArgument(commandArguments, 1, String.class)
            );
        }

        return StringUtils.split(
            toSplit,
            new JSONArray(getArgument(commandArguments, 1, List.class))
        );
    }

    /**
     * Format a string
     * @param commandArguments The list of arguments:
     *                         - formatted: the string to be formatted, required
     *                         - a single String or a list, required
     *                         - shorten: optional boolean, defaults to true
     * @return the formatted string, see {@link StringUtils#format(String, String, boolean)} or 
     *              {@link StringUtils#format(String, JSONArray, boolean)}
     */
    public static String formatText(List<Object> commandArguments) {
        String formatted = getArgument(commandArguments, 0, String.class);
        boolean shorten = true;

        if (commandArguments.size() > 2) {
            shorten = getArgument(commandArguments, 2, Boolean.class);
        }

        if (commandArguments.get(1) instanceof String) {
            return StringUtils.format(
                formatted,
                getArgument(commandArguments, 1, String.class),
                shorten
            );
        }

        return StringUtils.format(
            formatted,
            new JSONArray(getArgument(commandArguments, 1, List.class)),
            shorten
        );
    }
}
