/*
 * Holds the list of Consent items answering a request. It can be built straight from a
 * ConsentRequest, encoded to a JSON string, or passed through a Parcel. Its Parcel layout is a
 * count followed by each Consent, the same layout as the consents section of ConsentRequest.
 */
package com.zalvaza.privacy.serialization

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ConsentResponse(val consents: List<Consent>): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsentResponse> {
            override fun createFromParcel(source: Parcel): ConsentResponse {
                val consentsSize = source.readInt()
                // Reads the count first, then that many Consent records, in the order
                // writeToParcel wrote them.
                val consents = (0 until consentsSize).map { Consent.CREATOR.createFromParcel(source) }
                return ConsentResponse(consents)
            }

            override fun newArray(size: Int): Array<ConsentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Answers a request with the request's own consent list.
     */
    constructor(consentRequest: ConsentRequest): this(consentRequest.consents)

    fun jsonString(): String {
        // Uses the default Json configuration. For example, an empty list encodes as
        // {"consents":[]}.
        return Json.encodeToString(ConsentResponse.serializer(), this)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(consents.size)
        consents.forEach { consent -> consent.writeToParcel(dest, flags) }
    }
}
