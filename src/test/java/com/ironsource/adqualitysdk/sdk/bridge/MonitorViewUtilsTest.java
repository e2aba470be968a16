/*
 * Checks the static view-tree helpers against one layout built in setUp. A vertical column holds a
 * label with id 7, a button with id 8 and a frame wrapping a second button with id 9, and the
 * column becomes the activity's content. The tests cover collecting views of a class and matching
 * a view by class, class-name prefix, ids and excluded class names. They also cover stopping at
 * the first match versus searching inside matches, and finding a view's activity through its
 * context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonitorViewUtilsTest {

    private Activity activity;
    private LinearLayout column;
    private TextView label;
    private Button first;
    private Button second;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        column = new LinearLayout(activity);
        label = new TextView(activity);
        label.setId(7);
        first = new Button(activity);
        first.setId(8);
        FrameLayout box = new FrameLayout(activity);
        second = new Button(activity);
        second.setId(9);
        box.addView(second);
        column.addView(label);
        column.addView(first);
        column.addView(box);
        // setContentView places the column under the activity's content frame, which is why
        // getContentView is compared with the column's parent.
        activity.setContentView(column);
    }

    @Test
    public void findsViewsOnScreenAndTheirActivity() {
        List<Button> buttons = new ArrayList<>();
        // Both buttons are collected in tree order, including the one nested in the frame.
        ViewUtils.collectViews(activity, Button.class, true, null, null, buttons);

        assertEquals(Arrays.asList(first, second), buttons);
        // Returns the first Button under the column, which is the one with id 8.
        assertSame(first, ViewUtils.findView(column, Button.class, false));
        assertSame(activity, ViewUtils.getActivity(second));
        assertSame(column.getParent(), ViewUtils.getContentView(activity));
    }

    @Test
    public void filtersByIdExcludedClassAndClassPrefix() {
        // Button extends TextView, so ids and excluded class names narrow the match
        assertTrue(ViewUtils.matchesView(first, TextView.class, null, null, null));
        // An id list of 7 rejects the button with id 8 but accepts the label with id 7. The list
        // therefore admits only the ids it names.
        assertFalse(ViewUtils.matchesView(first, TextView.class, null, Collections.singletonList(7), null));
        assertTrue(ViewUtils.matchesView(label, TextView.class, null, Collections.singletonList(7), null));
        // Naming Button's class as excluded rejects the button even though it passes the class
        // check.
        assertFalse(ViewUtils.matchesView(first, TextView.class, null, null,
                Collections.singletonList(Button.class.getName())));
        // The prefix is compared with the view's class name, android.widget.Button here.
        assertTrue(ViewUtils.matchesView(first, View.class, "android.widget.", null, null));
        assertFalse(ViewUtils.matchesView(first, View.class, "com.example.", null, null));
    }

    @Test
    public void stopsAtFirstMatchOrSearchesInsideMatches() {
        List<View> firstOnly = new ArrayList<>();
        // Stopping at the first match returns only the label, the column's first child.
        ViewUtils.collectChildViews(column, View.class, null, true, false, null, null, firstOnly);
        assertEquals(Collections.singletonList(label), firstOnly);

        List<View> all = new ArrayList<>();
        // Searching inside matches finds 4 views: label, first, box and the second button nested
        // in box. The column itself is not counted.
        ViewUtils.collectChildViews(column, View.class, null, false, true, null, null, all);
        assertEquals(4, all.size());
        assertTrue(all.contains(second));
    }

    @Test
    public void findsFirstViewInContainerAndUnwrapsContexts() {
        // Searching the activity for a Button with id 9 finds the nested second button.
        assertSame(second, ViewUtils.findFirstView(activity, Button.class, 9, null, null));
        // With Button's class name excluded no Button can match, so the result is null.
        assertNull(ViewUtils.findFirstView(activity, Button.class, -1,
                Collections.singletonList(Button.class.getName()), null));

        // A ContextWrapper around the activity is unwrapped to reach it. A view built on the
        // application context has no activity, so the lookup gives null.
        View detached = new View(new ContextWrapper(activity));
        assertSame(activity, ViewUtils.getActivity(detached));
        assertNull(ViewUtils.getActivity(new View(activity.getApplicationContext())));
    }
}
