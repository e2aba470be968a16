package com.ironsource.adqualitysdk.sdk.bridge;

/** Script-visible native class bound in the global scope under a hidden name; the files use it only as a class. */
public final class ScriptCallable {
}
