// Stand-in for the AppLovin SDK's AppLovinCommunicatorMessage (third-party ad SDK, not shipped here).
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
