// Stand-in for the Ogury (Presage) SDK's AdConfig (third-party ad SDK, not shipped here).
package io.presage.common;

public class AdConfig {
}
