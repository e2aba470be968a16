// Stand-in for the mediation SDK's IronSource (third-party ad SDK, not shipped here).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import java.util.ArrayList;
import java.util.List;

public class IronSource {
    /**
     * Listeners here are never called, unlike IronSource, which passes impression data to them.
     */
    private static final List<ImpressionDataListener> IMPRESSION_DATA_LISTENERS = new ArrayList<>();

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        synchronized (IMPRESSION_DATA_LISTENERS) {
            IMPRESSION_DATA_LISTENERS.add(listener);
        }
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        synchronized (IMPRESSION_DATA_LISTENERS) {
            IMPRESSION_DATA_LISTENERS.remove(listener);
        }
    }
}
