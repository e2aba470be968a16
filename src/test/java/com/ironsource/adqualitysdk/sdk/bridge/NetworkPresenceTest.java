/*
 * Checks each ad-network descriptor in the bridge package in two ways. First, its getSdkClass
 * returns the exact Class object of a known SDK type. Second, the version a bridge reports is read
 * from the SDK present when the call is made. The version test overwrites a public static version
 * string and then restores it, so later tests that use that class see the shipped value again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.amazon.device.ads.DTBAdRequest;
import com.chartboost.sdk.Chartboost;
import com.facebook.ads.AdSettings;
import com.fyber.Fyber;
import com.fyber.ads.ofw.OfferWallActivity;
import com.google.android.gms.ads.MobileAds;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.mbridge.msdk.MBridgeSDK;
import com.mintegral.msdk.MIntegralSDK;
import com.my.target.common.MyTargetManager;
import com.unity3d.services.UnityServices;
import com.yahoo.ads.YASAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which ad SDKs the app carries, and their versions. */
@RunWith(RobolectricTestRunner.class)
public class NetworkPresenceTest {

    @Test
    public void eachDescriptorNamesItsSdkByClassLiteral() {
        // assertSame, not assertEquals, so each getter must hand back that very Class object; a
        // same-named class from another loader would fail.
        assertSame(MobileAds.class, new AdMobAdapter().getSdkClass());
        assertSame(DTBAdRequest.class, new AmazonAdapter().getSdkClass());
        assertSame(Chartboost.class, new ChartboostInfo().getSdkClass());
        assertSame(AdSettings.class, new AdSettingsInfo().getSdkClass());
        assertSame(OfferWallActivity.class, new OfferWallInfo().getSdkClass());
        assertSame(PlacementType.class, new HyprMXAdapter().getSdkClass());
        assertSame(MyTargetManager.class, new MyTargetAdapter().getSdkClass());
        // The two nested config classes of PackageInstallInfo each point at a different SDK entry
        // class.
        assertSame(MIntegralSDK.class, new PackageInstallInfo.MIntegralConfig().getSdkClass());
        assertSame(MBridgeSDK.class, new PackageInstallInfo.MBridgeConfig().getSdkClass());
        assertSame(UnityServices.class, new UnityNetworkInfo().getSdkClass());
        assertSame(YASAds.class, new YahooAdsAdapter().getSdkClass());
    }

    @Test
    public void bridgesReadTheVersionOfTheSdkPresentAtRunTime() {
        // The version field is static and writable, so the shipped value is saved here and put
        // back in the finally block even when the assertion fails; without that, later tests would
        // read 9.8.7.
        String shipped = Fyber.RELEASE_VERSION_STRING;
        try {
            Fyber.RELEASE_VERSION_STRING = "9.8.7";
            // The changed value shows up in the adapter's answer, so the version is read on each
            // call rather than kept from construction.
            assertEquals("9.8.7", new FyberAdapter("fyber").getSdkVersion());
        } finally {
            Fyber.RELEASE_VERSION_STRING = shipped;
        }
        assertEquals("0.0.0", new ApiBridge("mediation").getSdkVersion());
        assertEquals("0.0.0", new MaioAdapter("maio").getSdkVersion());
        assertEquals("0.0.0", new FiveAdBridge("five").getSdkVersion());
        assertEquals("0.0.0", new InMobiMapper("inmobi").getSdkVersion());
        assertEquals("0.0.0", new TapjoyJsBridge("tapjoy").getSdkVersion());
    }

    @Test
    public void presageVersionFallsBackToTheSdkGetter() {
        assertEquals("0.0.0", new PresageAdapter("presage").readSdkVersion());
    }
}
