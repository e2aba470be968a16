// Stand-in for the Google Mobile Ads SDK's MobileAds (third-party ad SDK, not shipped here).
package com.google.android.gms.ads;

public class MobileAds {
}
