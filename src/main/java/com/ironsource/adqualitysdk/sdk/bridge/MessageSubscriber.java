package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

/**
 * Gives the communicator the id passed to its constructor, and returns it unchanged. Every
 * received message is ignored, so registering it has no effect on incoming messages.
 */
final class MessageSubscriber implements AppLovinCommunicatorSubscriber {

    MessageSubscriber(String communicatorId) {
        this.communicatorId = communicatorId;
    }

    private String communicatorId;

    @Override
    public String getCommunicatorId() {
        return communicatorId;
    }

    @Override
    public void onMessageReceived(final AppLovinCommunicatorMessage message) {
        // Incoming messages are ignored.
    }
}
