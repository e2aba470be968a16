/*
 * Asks a script function for the WebViews of an activity. findWebViews runs the handler in the
 * call context's scope with the activity as its only argument and returns the result cast to a
 * list; if the call throws an Exception it logs an error built from a decoded prefix and this
 * finder's name, then returns null. decodeText follows the same shift, rotate and reverse steps as
 * ExternalLinkHandler's but subtracts its own subtractor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.Collections;
import java.util.List;

 final class WebViewFinder implements ViewFinder {
    private static int stateCounter = 1;
    /**
     * Lowered from every char in decodeText after shiftAmount is added.
     */
    private static int subtractor = 13;
    private static int stateIndex;
    private CallContext callContext;
    private ScriptFunction handler;
    /**
     * Appended to the error message so a failed lookup names its finder.
     */
    private String name;

    WebViewFinder(CallContext callContext, ScriptFunction handler, String name) {
        this.callContext = callContext;
        this.handler = handler;
        this.name = name;
    }

    @Override
    public final List<WebView> findWebViews(Object activity) {
        List<WebView> list;
        int i = stateIndex + 27;
        stateCounter = i % 128;
        boolean intern = i % 2 == 0;
        try {
            if (!intern) {
                // A result that is not a List fails the cast inside the try, so it also ends in
                // the logged error and null; elements are not checked as WebView here.
                return (List) this.handler.handle(CallContext.getScope(this.callContext), this.callContext, Collections.singletonList(activity)).getValue();
            }
            List<WebView> webViewsIfAny = (List) this.handler.handle(CallContext.getScope(this.callContext), this.callContext, Collections.singletonList(activity)).getValue();
            Object obj = null;
            obj.hashCode();
            return webViewsIfAny;
        } catch (Exception throwable) {
            // On failure callers get null, not an empty list, and must check for it.
            StringBuilder sb = new StringBuilder();
            sb.append(decodeText(21 - Color.red(0), "", 108 - (android.os.Process.myTid() >> 22), 29 + TextUtils.lastIndexOf("", '0', 0, 0), true).intern());
            sb.append(this.name);
            AdQualityLogger.logErrorIfEnabled(decodeText(15 + Color.red(0), "", 114 - TextUtils.getCapsMode("", 0, 0), 16 + View.resolveSize(0, 0), false).intern(), sb.toString());
            list = null;
        }
        return list;
    }

    private static String decodeText(int whitespaceCount, String inputString, int shiftAmount, int paddingLength, boolean reverse) {
        char[] inputChars = inputString != null ? inputString.toCharArray() : null;
        // Holds CharDecodeState.lock for the whole decode, the same lock ExternalLinkHandler uses,
        // so decodes in both classes run one at a time.
        synchronized (CharDecodeState.lock) {
            char[] outputChars = new char[paddingLength];
            CharDecodeState.index = 0;
            // Example: an input char of 100 with shiftAmount 20 and subtractor 13 becomes 107.
            while (CharDecodeState.index < paddingLength) {
                CharDecodeState.currentChar = inputChars[CharDecodeState.index];
                outputChars[CharDecodeState.index] = (char) (CharDecodeState.currentChar + shiftAmount);
                outputChars[CharDecodeState.index] = (char) (outputChars[CharDecodeState.index] - subtractor);
                CharDecodeState.index++;
            }
            if (whitespaceCount > 0) {
                CharDecodeState.shift = whitespaceCount;
                char[] tempChars = new char[paddingLength];
                System.arraycopy(outputChars, 0, tempChars, 0, paddingLength);
                // Left rotation by whitespaceCount: the first shift chars move to the end.
                System.arraycopy(tempChars, 0, outputChars, paddingLength - CharDecodeState.shift, CharDecodeState.shift);
                System.arraycopy(tempChars, CharDecodeState.shift, outputChars, 0, paddingLength - CharDecodeState.shift);
            }
            if (reverse) {
                char[] reversedChars = new char[paddingLength];
                CharDecodeState.index = 0;
                while (CharDecodeState.index < paddingLength) {
                    reversedChars[CharDecodeState.index] = outputChars[(paddingLength - CharDecodeState.index) - 1];
                    CharDecodeState.index++;
                }
                outputChars = reversedChars;
            }
            String str = new String(outputChars);
            return str;
        }
    }
}
