// Stand-in for the Mintegral (MBridge) SDK's MBridgeSDK (third-party ad SDK, not shipped here).
package com.mbridge.msdk;

public class MBridgeSDK {
}
