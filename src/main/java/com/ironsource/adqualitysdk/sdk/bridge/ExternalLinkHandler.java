/*
 * Reports activity lifecycle changes when the activity matches a list of links. onResumed and
 * onPaused each decode a suffix with decodeText and pass it to showExternalLink, which asks
 * CallContext.matchesLinks about the activity and, on a match, dispatches the prefixed name at
 * once and posts an ActivityReportTask to BackgroundExecutor that dispatches it again with other
 * flags. decodeText uses CharDecodeState and its lock, as WebViewFinder's decodeText does.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Collections;
import java.util.List;

final class ExternalLinkHandler implements ActivityCallback {
    /**
     * Subtracted from every char in decodeText after the shift is added; WebViewFinder keeps its
     * own value.
     */
    private static int subtractor = 197;
    final CallContext callContext;
    private static int stateCounter;
    private static int stateIndex;
    static {
        stateIndex = 1;
    }
    /**
     * Link list handed to matchesLinks on each callback; stored as given.
     */
    private List links;

    ExternalLinkHandler(CallContext callContext, List links) {
        this.callContext = callContext;
        this.links = links;
    }

    @Override
    public final void onResumed(Activity activity) {
        int i = stateIndex;
        int i2 = (i + 57) % 128;
        stateCounter = i2;
        int i3 = i2 % 2;
        // The decoded suffix names the resume event; showExternalLink adds a decoded prefix before
        // it.
        showExternalLink(decodeText(MotionEvent.axisFromString("") + 5, "", 301 - View.getDefaultSize(0, 0), (android.os.Process.myPid() >> 22) + 11, true).intern(), activity, this.links);
        int i4 = (stateCounter + 87) % 128;
        stateIndex = i4;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public final void onPaused(Activity activity) {
        int i = (stateIndex + 13) % 128;
        stateCounter = i;
        // The parity of the advanced counter picks between two decodeText argument sets: odd uses
        // the reversing set, even the non-reversing one; the result is the suffix passed on.
        showExternalLink(((i % 2 != 0 ? 0 : 1) != 1 ? decodeText(94 - Color.red(0), "", 16777517 >> Color.rgb(0, 0, 0), 90 - View.getDefaultSize(0, 1), true) : decodeText(13 + Color.red(0), "", 16777517 + Color.rgb(0, 0, 0), 15 - View.getDefaultSize(0, 0), false)).intern(), activity, this.links);
    }

    private void showExternalLink(String linkName, Activity activity, List<String> linkList) {
        String intern;
        int i = (stateCounter + 41) % 128;
        stateIndex = i;
        boolean z = i % 2 == 0;
        // No event is sent unless matchesLinks returns true for this activity and list.
        boolean urlDetected = CallContext.matchesLinks(activity, linkList);
        if (!z) {
            if (!urlDetected) {
                return;
            }
        } else {
            int i4 = 3 / 0;
            if (!urlDetected) {
                return;
            }
        }
        intern = decodeText((android.os.Process.myPid() >> 22) + 4, "", TextUtils.lastIndexOf("", '0', 0, 0) + 297, 17 - (ViewConfiguration.getJumpTapTimeout() >> 16), true).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(intern);
        sb.append(linkName);
        String ext = sb.toString();
        // The immediate dispatch uses flags true and false; the posted ActivityReportTask later
        // repeats the same name and activity with both flags false.
        CallContext.dispatchEvent(this.callContext, ext, true, false, Collections.singletonList(activity));
        BackgroundExecutor.post(new ActivityReportTask(this, ext, activity));
        int i2 = (stateCounter + 53) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
    }

    /**
     * Each of the first paddingLength input chars is raised by shiftAmount and lowered by
     * subtractor, for example 200 + 10 - 197 = 13; the array is then rotated left by
     * whitespaceCount and reversed if asked. inputString must hold at least paddingLength chars.
     */
    private static String decodeText(int whitespaceCount, String inputString, int shiftAmount, int paddingLength, boolean reverse) {
        char[] inputChars = inputString != null ? inputString.toCharArray() : null;
        // The lock covers the whole decode because CharDecodeState's index, current char and shift
        // fields are static and shared.
        synchronized (CharDecodeState.lock) {
            char[] outputChars = new char[paddingLength];
            CharDecodeState.index = 0;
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
                // Left rotation: the first shift chars move to the end, the rest move to the
                // front.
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
