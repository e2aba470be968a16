// Stand-in for the Mintegral SDK's MIntegralSDK (third-party ad SDK, not shipped here).
package com.mintegral.msdk;

public class MIntegralSDK {
}
