/*
 * Declares a single callback, ConsentUpdated, that takes a response as a JSON string.
 */
package com.zalvaza.privacy.unityproxy

interface UnityProxyListener {
    fun ConsentUpdated(responseJsonString: String)
}
