package com.zalvaza

import android.app.Activity
import com.unity3d.player.UnityPlayer

/**
 * The plug-in's one way into Unity: the activity Unity runs in, and pausing or resuming the game.
 */
object UnityApi {
    @JvmStatic
    fun getCurrentActivity(): Activity = UnityPlayer.currentActivity

    @JvmStatic
    fun pause(pause: Boolean) {
        // false resumes the game, so this one call covers both directions.
        if (pause) UnityPlayer.pause() else UnityPlayer.resume()
    }
}
