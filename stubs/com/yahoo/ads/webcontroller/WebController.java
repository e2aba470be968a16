// Stand-in for the Yahoo Mobile SDK's WebController (third-party ad SDK, not shipped here).
package com.yahoo.ads.webcontroller;

public class WebController {
    /** Stand-in for the web controller's listener. */
    public interface WebControllerListener {
    }
}
