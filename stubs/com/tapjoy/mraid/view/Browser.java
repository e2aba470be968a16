// Stand-in for the Tapjoy SDK's Browser (third-party ad SDK, not shipped here).
package com.tapjoy.mraid.view;

public class Browser {
}
