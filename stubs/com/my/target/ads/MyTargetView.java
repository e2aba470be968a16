// Stand-in for the myTarget SDK's MyTargetView (third-party ad SDK, not shipped here).
package com.my.target.ads;

public class MyTargetView {
    /** Stand-in for the banner view's size. */
    public static class AdSize {
    }

    /** Stand-in for the banner view's listener. */
    public interface MyTargetViewListener {
    }
}
