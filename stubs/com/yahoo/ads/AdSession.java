// Stand-in for the Yahoo Mobile SDK's AdSession (third-party ad SDK, not shipped here).
package com.yahoo.ads;

public class AdSession {
}
