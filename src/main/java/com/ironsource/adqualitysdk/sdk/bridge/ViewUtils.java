/*
 * Searches Android view hierarchies depth-first for views of a requested class that pass optional
 * filters: a set of allowed view ids, a list of excluded class names, and a required class-name
 * prefix. Matches are appended to a caller-supplied list. The public entry points differ in where
 * the search starts (a given view, an activity container, or the topmost ViewGroup above the
 * content view) and in whether it stops at the first match or also descends into matched views.
 * Smaller helpers climb to a root view, find the hosting Activity, and test on-screen visibility.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils {

    /**
     * tempRect is a single static instance overwritten by each isVisibleOnScreen call.
     */
    private static Rect tempRect = new Rect();

    public static <E extends View> void collectViews(View view, Class<E> type, boolean searchInMatches, boolean includeMatches, List<Integer> ids, List<String> exclude, List<E> outList) {
        collectChildViews(view, type, (String) null, searchInMatches, includeMatches, ids, exclude, outList);
    }

    public static <E extends View> void collectViewsInActivity(Activity activity, Class<E> type, int containerId, String packageName, boolean searchInside, boolean isFind, List<Integer> ids, List<String> exclude, List<E> outList) {
        // Passing -1 as containerId skips the container step and searches from the window root
        // only.
        if (containerId != -1) {
            E container = activity.findViewById(containerId);
            // A null container from findViewById fails isInstance, and collectChildViews ignores
            // null, so the search falls through to the window root.
            if (type.isInstance(container)) {
                outList.add(container);
                if (searchInside) {
                    return;
                }
            }
            // When searchInside is false, the window-wide pass below also runs, so matches under
            // the container can appear in outList twice.
            collectChildViews(container, type, packageName, searchInside, isFind, ids, exclude, outList);
            if (outList.size() > 0) {
                if (searchInside) {
                    return;
                }
            }
        }
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            collectViewsFromRoot(content, type, packageName, searchInside, isFind, ids, exclude, outList);
        }
    }

    private static <E extends View> void collectViewsFromRoot(View content, Class<E> vlass, String sdkName, boolean searchFirst, boolean isFind, List<Integer> containerIds, List<String> exclude, List<E> outList) {
        View rootView = content;
        // The climb stops at the first parent that is not a ViewGroup, so the search covers the
        // whole tree above the content view, not only the content area.
        while (rootView.getParent() != null && rootView.getParent() instanceof ViewGroup) {
            rootView = (View) rootView.getParent();
        }
        collectChildViews(rootView, vlass, sdkName, searchFirst, isFind, containerIds, exclude, outList);
    }

    public static <E extends View> void collectViews(Activity activity, Class<E> type, boolean searchInMatches, List<Integer> ids, List<String> exclude, List<E> outList) {
        collectViewsInActivity(activity, type, -1, null, false, searchInMatches, ids, exclude, outList);
    }

    public static <E extends View> E findView(View view, Class<E> type, boolean searchInMatches) {
        List<E> outList = new ArrayList<>();
        // searchInChild is true here, so the search ends at the first depth-first match among
        // descendants; the view itself is never tested.
        collectViews(view, type, true, searchInMatches, null, null, outList);
        if (!outList.isEmpty()) {
            return outList.get(0);
        }
        return null;
    }

    public static <E extends View> E findFirstView(Activity activity, Class<E> type, int from, List<String> exclude, String packageName) {
        List<E> outList = new ArrayList<>();
        // Nothing is filtered by id here (null ids), and the search stops at the first match,
        // trying the container before the window root.
        collectViewsInActivity(activity, type, from, packageName, true, false, null, exclude, outList);
        if (outList.size() > 0) {
            return outList.get(0);
        }
        return null;
    }

    public static <E extends View> void collectChildViews(View view, Class<E> type, String sdkName, boolean searchInChild, boolean includeChild, List<Integer> containerIds, List<String> exclude, List<E> outList) {
        // Only children are tested against matchesView, never the starting view itself.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (matchesView(child, type, sdkName, containerIds, exclude)) {
                    outList.add(type.cast(child));
                    // Returning at the first match makes each enclosing call's size check at the
                    // non-match branch return too, so the whole recursion unwinds. For example, if
                    // root has child A containing WebView W, and a later WebView W2, the search
                    // adds W and never visits W2.
                    if (searchInChild) {
                        return;
                    } else if (includeChild) {
                        // A matched view's subtree is searched only when includeChild is set;
                        // otherwise descendants of a match are skipped.
                        collectChildViews(child, type, sdkName, searchInChild, includeChild, containerIds, exclude, outList);
                    }
                } else {
                    collectChildViews(child, type, sdkName, searchInChild, includeChild, containerIds, exclude, outList);
                    if (outList != null && outList.size() > 0 && searchInChild) {
                        return;
                    }
                }
            }
        }
    }

    public static <E extends View> boolean matchesView(View view, Class<E> type, String sdkName, List<Integer> containerIds, List<String> exclude) {
        // A view matches only if all four tests pass: it has the requested type, its id is allowed
        // (a null or empty id list allows any id), its class name is not excluded, and its class
        // name starts with sdkName when sdkName is non-null.
        return type.isInstance(view) && (isNullOrEmpty(containerIds) || containerIds.contains(view.getId())) && !isExcluded(exclude, view) && (sdkName == null || view.getClass().getName().startsWith(sdkName));
    }

    private static boolean isNullOrEmpty(List<Integer> containerIds) {
        return containerIds == null || containerIds.isEmpty();
    }

    private static boolean isExcluded(List<String> exclude, View view) {
        return exclude != null && exclude.contains(view.getClass().getName());
    }

    public static View getRootView(View child) {
        View rootView = child;
        // The climb stops at the first parent that is not a View, returning the topmost View in
        // the hierarchy.
        while (rootView.getParent() instanceof View) {
            rootView = (View) rootView.getParent();
        }
        return rootView;
    }

    public static Activity getActivity(View view) {
        if (view != null) {
            View rootView = view;
            // The climb stops early at the content view, whose context is then examined.
            while (rootView.getId() != android.R.id.content && rootView.getParent() instanceof View) {
                rootView = (View) rootView.getParent();
            }
            Context context = rootView.getContext();
            while (true) {
                // This unwraps nested ContextWrappers until an Activity is found or a context is
                // reached that is not a wrapper.
                if (!(context instanceof ContextWrapper)) {
                    break;
                } else if (context instanceof Activity) {
                    return (Activity) context;
                } else {
                    context = ((ContextWrapper) context).getBaseContext();
                }
            }
            // The fallback helps only when view is an ancestor of the content view, for example a
            // top-level view; otherwise the method returns null.
            if (!(view == null || view.findViewById(android.R.id.content) == null || !(view.findViewById(android.R.id.content).getContext() instanceof Activity))) {
                return (Activity) view.findViewById(android.R.id.content).getContext();
            }
        }
        return null;
    }

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static boolean isVisibleOnScreen(View view) {
        // getGlobalVisibleRect overwrites the hit rect, and the return value is true when any part
        // of the view is visible within its window.
        view.getHitRect(tempRect);
        return view.getGlobalVisibleRect(tempRect);
    }
}
