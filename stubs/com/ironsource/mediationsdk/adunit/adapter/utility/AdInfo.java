// Stand-in for the mediation SDK's AdInfo (third-party ad SDK, not shipped here).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
