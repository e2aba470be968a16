// Stand-in for the myTarget SDK's BaseAd (third-party ad SDK, not shipped here).
package com.my.target.common;

public class BaseAd {
}
