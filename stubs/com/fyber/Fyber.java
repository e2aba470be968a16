// Stand-in for the Fyber / FairBid SDK's Fyber (third-party ad SDK, not shipped here).
package com.fyber;

public class Fyber {
    // Not final, so that javac does not inline it into callers: they read the field of the SDK present at run time.
    public static String RELEASE_VERSION_STRING = "0.0.0";
}
