// Stand-in for the AppLovin SDK's AppLovinCommunicatorSubscriber (third-party ad SDK, not shipped here).
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();

    void onMessageReceived(AppLovinCommunicatorMessage message);
}
