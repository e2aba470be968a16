// Stand-in for the Fyber / FairBid SDK's NetworkAdapter (third-party ad SDK, not shipped here).
package com.fyber.fairbid.mediation.abstr;

public class NetworkAdapter {
}
