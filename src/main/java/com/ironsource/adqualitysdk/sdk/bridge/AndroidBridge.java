/*
 * Static Android operations that each take one positional argument list, pull each argument by
 * index and expected type through getArgument, then pass the work to BroadcastHelper, ViewHelper
 * or TimeHelper or read a field directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class AndroidBridge extends BaseFunction {

    public static Object getContextHandle(List<Object> objs) {
        return BroadcastHelper.contextHandle(getArgument(objs, 0, Context.class));
    }

    /**
     * Arguments are context, receiver and filter at indexes 0, 1 and 2; the context is turned into
     * a handle with BroadcastHelper.contextHandle, as unregisterReceiver also does, and null is
     * returned because there is no result.
     */
    public static Object registerReceiver(List<Object> objs) {
        Context x = getArgument(objs, 0, Context.class);
        BroadcastReceiver rx = getArgument(objs, 1, BroadcastReceiver.class);
        IntentFilter f = getArgument(objs, 2, IntentFilter.class);

        BroadcastHelper.register(BroadcastHelper.contextHandle(x), rx, f);

        return null;
    }

    public static Object unregisterReceiver(List<Object> objs) {
        Context x = getArgument(objs, 0, Context.class);
        BroadcastReceiver rx = getArgument(objs, 1, BroadcastReceiver.class);

        BroadcastHelper.unregister(BroadcastHelper.contextHandle(x), rx);

        return null;
    }

    /**
     * Reads the first element of the Pair at index 0; getPairSecond reads the second in the same
     * way.
     */
    public static Object getPairFirst(List<Object> objs) {
        Pair p = getArgument(objs, 0, Pair.class);

        return p.first;
    }

    public static Object getPairSecond(List<Object> objs) {
        Pair p = getArgument(objs, 0, Pair.class);

        return p.second;
    }

    public static Object getVideoViewState(List<Object> objs) {
        VideoView v = getArgument(objs, 0, VideoView.class);

        return ViewHelper.viewState(v);
    }

    public static long getUptimeMillis() {

        return TimeHelper.uptimeMillis();
    }
}
