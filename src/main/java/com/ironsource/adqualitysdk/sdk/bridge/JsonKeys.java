/*
 * Holds the SDK's JSON key names as public string constants, gathered in one class that cannot be
 * instantiated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Key names of the SDK's JSON, also bound in the scripts' global scope; their values are hidden (emptied). */
public final class JsonKeys {
    /**
     * Every field is a static final String initialised with a literal, so Java inlines it into
     * each class that reads it. After changing a value, those classes must be recompiled as well.
     */
    public static final String ADVERTISER_ID = "";
    public static final String CAMPAIGN_ID = "";
    public static final String CLICK_ID = "";
    public static final String DEVICE_INFO = "";
    public static final String EVENT = "";
    public static final String KEY_1 = "";
    public static final String KEY_2 = "";
    public static final String KEY_3 = "";
    public static final String KEY_4 = "";
    public static final String KEY_5 = "";
    public static final String KEY_6 = "";
    public static final String KEY_7 = "";
    public static final String KEY_8 = "";
    public static final String KEY_9 = "";
    public static final String KEY_10 = "";
    public static final String KEY_11 = "";
    public static final String KEY_12 = "";
    public static final String KEY_13 = "";
    public static final String KEY_14 = "";
    public static final String KEY_15 = "";
    public static final String KEY_16 = "";
    public static final String KEY_17 = "";
    public static final String KEY_18 = "";
    public static final String KEY_19 = "";
    public static final String KEY_20 = "";
    public static final String KEY_21 = "";
    public static final String KEY_22 = "";
    public static final String KEY_23 = "";
    public static final String KEY_24 = "";
    public static final String KEY_25 = "";
    public static final String KEY_26 = "";
    public static final String KEY_27 = "";
    public static final String KEY_28 = "";
    public static final String KEY_29 = "";
    public static final String KEY_30 = "";
    public static final String KEY_31 = "";
    public static final String KEY_32 = "";
    public static final String KEY_33 = "";
    public static final String KEY_34 = "";
    public static final String KEY_35 = "";
    public static final String KEY_36 = "";
    public static final String KEY_37 = "";
    public static final String KEY_38 = "";
    public static final String KEY_39 = "";
    public static final String KEY_40 = "";
    public static final String KEY_41 = "";
    public static final String KEY_42 = "";
    public static final String KEY_43 = "";
    public static final String KEY_PRIMARY = "";
    public static final String KEY_SECONDARY = "";
    public static final String KEY_QUATERNARY = "";
    public static final String KEY_QUINARY = "";
    public static final String KEY_SENARY = "";
    public static final String KEY_SEPTENARY = "";
    public static final String KEY_OCTONARY = "";
    public static final String KEY_NONARY = "";
    public static final String KEY_DUODENARY = "";
    public static final String PAYLOAD = "";
    public static final String TAGS = "";
    public static final String WARNING_EXCLUDED = "";
    public static final String WINDOW_ATTACHED = "";
    public static final String primaryKey = "";
    public static final String timestampKey = "";

    /**
     * Private and never called, so the class only serves as a holder for its constants.
     */
    private JsonKeys() {
    }
}
