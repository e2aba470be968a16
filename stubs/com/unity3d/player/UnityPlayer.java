// Stand-in for Unity's player (com.unity3d.player.UnityPlayer, part of the Unity engine, not shipped here):
// it holds the activity Unity runs in and whether Unity is paused.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
    private static boolean paused;

    public static void pause() {
        paused = true;
    }

    public static void resume() {
        paused = false;
    }

    public static boolean isPaused() {
        return paused;
    }
}
