// Stand-in for the mediation SDK's AbstractAdapter (third-party ad SDK, not shipped here).
package com.ironsource.mediationsdk;

public class AbstractAdapter {
}
