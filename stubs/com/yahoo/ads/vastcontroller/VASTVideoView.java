// Stand-in for the Yahoo Mobile SDK's VASTVideoView (third-party ad SDK, not shipped here).
package com.yahoo.ads.vastcontroller;

public class VASTVideoView {
}
