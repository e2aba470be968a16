// Stand-in for the Fyber / FairBid SDK's OfferWallActivity (third-party ad SDK, not shipped here).
package com.fyber.ads.ofw;

import android.app.Activity;

public class OfferWallActivity extends Activity {
}
