// Stand-in for the mediation SDK's ISBannerSize (third-party ad SDK, not shipped here).
package com.ironsource.mediationsdk;

public class ISBannerSize {
}
