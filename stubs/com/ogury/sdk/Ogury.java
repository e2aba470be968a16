// Stand-in for the Ogury SDK's Ogury (third-party ad SDK, not shipped here).
package com.ogury.sdk;

public class Ogury {
}
