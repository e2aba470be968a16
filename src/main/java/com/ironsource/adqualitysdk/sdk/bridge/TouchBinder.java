package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Hooks touch handlers onto views and lists the window root views, both through the framework's view fields. */
public final class TouchBinder {

    private TouchBinder() {
    }

    /** Wraps the view's current touch listener in a {@link TouchRouter} unless one is already installed. */
    public static void bind(View view, TouchRouter.TouchHandler handler) {
        View.OnTouchListener current;
        try {
            current = getTouchListener(view);
        } catch (Throwable e) {
            // the app's listener can't be read, so it is left in place
            DebugLogger.log(TouchBinder.class.getSimpleName(), e.toString(), e, false);
            return;
        }
        // Already wrapped, so nothing is done; binding again does not stack a second router around
        // the first.
        if (current instanceof TouchRouter) {
            return;
        }
        view.setOnTouchListener(new TouchRouter(current, handler));
    }

    /** The root views of the app's windows, or an empty list when they can't be read. */
    public static List<View> getTouchedViews() {
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Object global = globalClass.getMethod("getInstance").invoke(null);
            Field viewsField = globalClass.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            Object views = viewsField.get(global);
            if (views instanceof List) {
                // A copy is returned, so callers never iterate the framework's live list.
                synchronized (global) {
                    return new ArrayList<View>((List<View>) views);
                }
            }
            // The field is handled as an array as well as a list, since its type varies between
            // platform releases.
            if (views instanceof View[]) {
                List<View> list = new ArrayList<View>();
                for (View view : (View[]) views) {
                    list.add(view);
                }
                return list;
            }
        } catch (Throwable e) {
            DebugLogger.log(TouchBinder.class.getSimpleName(), e.toString(), e, false);
        }
        // Also reached when the field is neither a list nor an array.
        return new ArrayList<View>();
    }

    private static View.OnTouchListener getTouchListener(View view) throws ReflectiveOperationException {
        Field infoField = View.class.getDeclaredField("mListenerInfo");
        infoField.setAccessible(true);
        Object info = infoField.get(view);
        // No listener info means no listener was ever set, so the router wraps null as the app's
        // listener.
        if (info == null) {
            return null;
        }
        Field listenerField = info.getClass().getDeclaredField("mOnTouchListener");
        listenerField.setAccessible(true);
        return (View.OnTouchListener) listenerField.get(info);
    }
}
