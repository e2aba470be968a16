// Stand-in for the maio SDK's MaioAdsListenerInterface (third-party ad SDK, not shipped here).
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
}
