/*
 * Shows the consent screen on top of the current Unity activity. A request, given as an object or
 * as JSON, is passed to ConsentScreenActivity through an intent extra. The listener is stored here
 * so that the activity can send its result back later.
 */
package com.zalvaza.privacy

import android.content.Intent
import android.util.Log
import com.zalvaza.UnityApi
import com.zalvaza.privacy.activity.ConsentScreenActivity
import com.zalvaza.privacy.serialization.ConsentRequest
import com.zalvaza.privacy.unityproxy.UnityProxyListener
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

object ConsentScreen {
    const val TAG = "ConsentScreen"
    /**
     * ConsentScreenActivity reads this field when it is destroyed, and each call to requestDisplay
     * replaces it.
     */
    var unityProxyListener: UnityProxyListener? = null

    @JvmStatic
    val instance: ConsentScreen = this

    fun requestDisplay(consentRequest: ConsentRequest, listener: UnityProxyListener?) {
        Log.i(TAG, "requestDisplay")

        unityProxyListener = listener
        val intent =
            Intent(UnityApi.getCurrentActivity(), ConsentScreenActivity::class.java).apply {
                putExtra(ConsentScreenActivity.EXTRA_CONSENT_REQUEST, consentRequest)
            }
        UnityApi.getCurrentActivity().startActivity(intent)

        if (consentRequest.pauseUnity) {
            // Unity stays paused until ConsentScreenActivity closes through its play button and
            // unpauses it.
            UnityApi.pause(true)
        }
    }

    fun requestDisplay(requestJsonString: String, listener: UnityProxyListener?) {
        requestDisplay(Json.decodeFromString<ConsentRequest>(requestJsonString), listener)
    }
}
