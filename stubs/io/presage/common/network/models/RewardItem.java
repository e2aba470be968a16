// Stand-in for the Ogury (Presage) SDK's RewardItem (third-party ad SDK, not shipped here).
package io.presage.common.network.models;

public class RewardItem {
}
