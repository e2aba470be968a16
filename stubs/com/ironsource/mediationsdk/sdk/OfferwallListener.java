// Stand-in for the mediation SDK's OfferwallListener (third-party ad SDK, not shipped here).
package com.ironsource.mediationsdk.sdk;

public interface OfferwallListener {
}
