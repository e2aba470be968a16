// Stand-in for the Fyber / FairBid SDK's EventStream (third-party ad SDK, not shipped here).
package com.fyber.fairbid.common.lifecycle;

public class EventStream {
}
