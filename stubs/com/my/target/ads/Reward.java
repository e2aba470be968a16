// Stand-in for the myTarget SDK's Reward (third-party ad SDK, not shipped here).
package com.my.target.ads;

public class Reward {
    public final String type;

    public Reward(String type) {
        this.type = type;
    }
}
