// Stand-in for the mediation SDK's InterstitialActivity (third-party ad SDK, not shipped here).
package com.ironsource.sdk.controller;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
