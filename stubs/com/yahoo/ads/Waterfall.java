// Stand-in for the Yahoo Mobile SDK's Waterfall (third-party ad SDK, not shipped here).
package com.yahoo.ads;

public class Waterfall {
}
