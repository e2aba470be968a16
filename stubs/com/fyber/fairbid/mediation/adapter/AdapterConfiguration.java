// Stand-in for the Fyber / FairBid SDK's AdapterConfiguration (third-party ad SDK, not shipped here).
package com.fyber.fairbid.mediation.adapter;

public class AdapterConfiguration {
}
