/*
 * Holds one consent link: an optional label plus a URL, serializable and Parcelable.
 */
package com.zalvaza.privacy.serialization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ConsentUrl(val label: String? = null, val url: String = "") : Parcelable
