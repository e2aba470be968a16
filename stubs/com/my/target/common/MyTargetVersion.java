// Stand-in for the myTarget SDK's MyTargetVersion (third-party ad SDK, not shipped here).
package com.my.target.common;

public class MyTargetVersion {
}
