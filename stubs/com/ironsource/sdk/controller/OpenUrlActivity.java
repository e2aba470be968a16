// Stand-in for the mediation SDK's OpenUrlActivity (third-party ad SDK, not shipped here).
package com.ironsource.sdk.controller;

import android.app.Activity;

public class OpenUrlActivity extends Activity {
}
