// Stand-in for the maio SDK's MaioAdsListener (third-party ad SDK, not shipped here).
package jp.maio.sdk.android;

public interface MaioAdsListener {
}
