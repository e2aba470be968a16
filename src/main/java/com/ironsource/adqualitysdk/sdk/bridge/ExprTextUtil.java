package com.ironsource.adqualitysdk.sdk.bridge;

/** Decoder for script identifiers and config text; the encoding is hidden, so text is handed back unchanged. */
public final class ExprTextUtil {

    private ExprTextUtil() {
    }

    /**
     * Returns the argument unchanged, including null.
     */
    public static String decode(String text) {
        return text;
    }

    /**
     * Returns the name unchanged, including null.
     */
    public static String normalizeName(String name) {
        return name;
    }
}
