// Stand-in for the Fyber / FairBid SDK's ShowOptions (third-party ad SDK, not shipped here).
package com.fyber.fairbid.ads;

public class ShowOptions {
}
