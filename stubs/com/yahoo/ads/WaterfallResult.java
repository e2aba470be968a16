// Stand-in for the Yahoo Mobile SDK's WaterfallResult (third-party ad SDK, not shipped here).
package com.yahoo.ads;

public class WaterfallResult {
}
