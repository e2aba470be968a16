/*
 * Exercises bridge helpers that depend on the Android runtime. Install times come from a
 * Robolectric shadow package manager, web-view lists are merged by ReflectLock.merge, and a
 * communicator subscriber is called directly. Unknown packages, and a PackageInstallInfo built
 * without a Context, both give 0 for each time instead of throwing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.applovin.communicator.AppLovinCommunicatorMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Install times of an app, the merge of web views found two ways, and the AppLovin communicator subscriber. */
@RunWith(RobolectricTestRunner.class)
public class NetworkSupportTest {

    @Test
    public void installTimesComeFromThePackageManager() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.installed";
        info.firstInstallTime = 1000L;
        info.lastUpdateTime = 2000L;
        // Registering the PackageInfo with the shadow package manager makes it visible through the
        // Context's PackageManager, which is where PackageInstallInfo(context) finds these times.
        shadowOf(context.getPackageManager()).installPackage(info);

        PackageInstallInfo installInfo = new PackageInstallInfo(context);
        assertEquals(1000L, installInfo.getFirstInstallTime("com.example.installed"));
        assertEquals(2000L, installInfo.getLastUpdateTime("com.example.installed"));
    }

    @Test
    public void installTimesAreZeroWhenUnknown() {
        PackageInstallInfo installInfo = new PackageInstallInfo(RuntimeEnvironment.getApplication());
        assertEquals(0L, installInfo.getFirstInstallTime("com.example.absent"));
        assertEquals(0L, installInfo.getLastUpdateTime("com.example.absent"));
        // A PackageInstallInfo made with no Context has nothing to query, yet it still answers 0
        // rather than failing.
        assertEquals(0L, new PackageInstallInfo().getFirstInstallTime("com.example.absent"));
        assertEquals(0L, new PackageInstallInfo().getLastUpdateTime("com.example.absent"));
    }

    @Test
    public void webViewsFoundTwiceAreMergedOnceInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        WebView first = new WebView(context);
        WebView second = new WebView(context);
        WebView third = new WebView(context);
        ArrayList<WebView> fromHierarchy = new ArrayList<>(Arrays.asList(first, second));
        List<Object> fromAdapter = Arrays.<Object>asList(second, third, "not a view");

        // Merge keeps the hierarchy list in order, then appends adapter items that are WebViews
        // and not already present: second appears once and the string is dropped, giving first,
        // second, third.
        assertEquals(Arrays.asList(first, second, third), ReflectLock.merge(fromHierarchy, fromAdapter));
        // The first argument is unchanged afterwards, so merge returns a new list instead of
        // appending to its input.
        assertEquals(Arrays.asList(first, second), fromHierarchy);
    }

    @Test
    public void communicatorMessagesAreHeard() {
        MessageSubscriber subscriber = new MessageSubscriber("subscriber");
        subscriber.onMessageReceived(new AppLovinCommunicatorMessage());
        assertEquals("subscriber", subscriber.getCommunicatorId());
    }
}
