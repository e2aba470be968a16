// Stand-in for the Yahoo Mobile SDK's InlineAdAdapter (third-party ad SDK, not shipped here).
package com.yahoo.ads.inlineplacement;

public class InlineAdAdapter {
    /** Stand-in for the inline adapter's listener. */
    public interface InlineAdAdapterListener {
    }
}
