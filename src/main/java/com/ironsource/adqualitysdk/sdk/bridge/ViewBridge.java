package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Command class to keep view related commands
 */
public final class ViewBridge extends BaseFunction {

    /**
     * Find a WebView inside the activity.
     *
     * @param commandArguments The list of arguments:
     *                         - activity: required, should be an {@link Activity}
     *                         - depth: optional, an int value, defaults to -1
     *                         - exceptionMessage: optional, a String, defaults to null
     *                         - ignoreList: optional, a list, defaults to an empty list
     * @return the found {@link WebView} in activity
     */
    public static WebView createWebView(List<Object> commandArguments) {
        Activity activity = getArgument(commandArguments, 0, Activity.class);
        List<String> ignoreList = new ArrayList<>();
        int maxDepth = -1;
        String exceptionMessage = null;

        if (commandArguments.size() > 1) {
            maxDepth = getArgument(commandArguments, 1, Integer.class);

            if (commandArguments.size() > 2) {
                exceptionMessage = getArgument(commandArguments, 2, String.class);

                if (commandArguments.size() > 3) {
                    ignoreList = getArgument(commandArguments, 3, List.class);
                }
            }
        }

        return ViewUtils.findFirstView(activity, WebView.class, maxDepth, ignoreList, exceptionMessage);
    }

    /**
     * Check if the view is visible on screen
     * @param commandArguments The list of arguments:
     *                         - view: required, should be an instance of {@link View}
     * @return the result of {@link ViewUtils#isVisibleOnScreen(View)}
     */
    public static boolean isViewAttached(List<Object> commandArguments) {
        return ViewUtils.isVisibleOnScreen(getArgument(commandArguments, 0, View.class));
    }

    /**
     * Find a certain view in the view tree
     * @param commandArguments The list of arguments:
     *                         - root: required, hierarchy root
     *                         - viewClass: required, class of the view to find
     *                         - a boolean flag, required
     * @param <E> view type to find
     * @return The found view
     */
    public static <E extends View> E findView(List<Object> commandArguments) {
        return (E) ViewUtils.findView(getArgument(commandArguments, 0, View.class),
            getArgument(commandArguments, 1, Class.class),
            getArgument(commandArguments, 2, Boolean.class));
    }

    /**
     * Get the content view of the activity
     * @param commandArguments The list of arguments:
     *                         - activity: required, should be an instance of {@link Activity}
     * @return the content view of the activity
     */
    public static View getRootView(List<Object> commandArguments) {
        return ViewUtils.getContentView(getArgument(commandArguments, 0, Activity.class));
    }
}
