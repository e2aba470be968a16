// Stand-in for the mediation SDK's ImpressionDataListener (third-party ad SDK, not shipped here).
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
