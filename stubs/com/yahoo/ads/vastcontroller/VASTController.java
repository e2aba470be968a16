// Stand-in for the Yahoo Mobile SDK's VASTController (third-party ad SDK, not shipped here).
package com.yahoo.ads.vastcontroller;

public class VASTController {
    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }

    /** Stand-in for the VAST controller's listener. */
    public interface VASTControllerListener {
    }
}
