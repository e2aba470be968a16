package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.VideoView;

import java.lang.reflect.Field;

/** Reads a video view's playback state. */
public final class ViewHelper {

    private ViewHelper() {
    }

    /**
     * The view's internal player state (error, idle, preparing, prepared, playing, paused, completed), or null
     * when the platform's VideoView doesn't hold it.
     */
    public static Object viewState(VideoView view) {
        try {
            Field state = VideoView.class.getDeclaredField("mCurrentState");
            state.setAccessible(true);
            // The raw state value is returned as read, not mapped to a name.
            return state.get(view);
        } catch (Exception e) {
            // Any reflection failure yields null rather than an exception, so callers must check
            // for null.
            return null;
        }
    }
}
