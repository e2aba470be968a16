// Stand-in for the maio SDK's MaioAdsInstance (third-party ad SDK, not shipped here).
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
