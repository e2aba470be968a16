// Stand-in for the Chartboost SDK's Chartboost (third-party ad SDK, not shipped here).
package com.chartboost.sdk;

public class Chartboost {
}
