// Stand-in for the Audience Network SDK's AdSettings (third-party ad SDK, not shipped here).
package com.facebook.ads;

public class AdSettings {
}
