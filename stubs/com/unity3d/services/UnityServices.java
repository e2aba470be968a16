// Stand-in for the Unity Ads SDK's UnityServices (third-party ad SDK, not shipped here).
package com.unity3d.services;

public class UnityServices {
}
