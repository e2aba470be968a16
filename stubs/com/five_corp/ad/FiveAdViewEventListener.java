// Stand-in for the FIVE SDK's FiveAdViewEventListener (third-party ad SDK, not shipped here).
package com.five_corp.ad;

public interface FiveAdViewEventListener {
}
