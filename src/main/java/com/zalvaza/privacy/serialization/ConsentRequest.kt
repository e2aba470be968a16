/*
 * Holds a consent prompt (body text, confirm button title, a list of Consent items and a flag for
 * pausing Unity) that can be encoded with kotlinx.serialization or passed through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order: body, button
 * title, consent count, each Consent, then the flag as an int.
 */
package com.zalvaza.privacy.serialization

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ConsentRequest(val body: String = "",
                          val confirmButtonTitle: String = "",
                          val consents: List<Consent> = listOf(),
                          val pauseUnity: Boolean = false): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsentRequest> {
            override fun createFromParcel(source: Parcel): ConsentRequest {
                // The non-null assertion holds for parcels written by writeToParcel, since both
                // string properties are non-null.
                val requestBody = source.readString()!!
                val buttonTitle = source.readString()!!
                val consentsSize = source.readInt()
                // The count read first says how many Consent records follow, and each is parsed by
                // Consent's own creator. For example, a count of 0 yields an empty list.
                val consents = (0 until consentsSize).map { Consent.CREATOR.createFromParcel(source) }
                // Any nonzero int is read as true, matching the 1 or 0 written for pauseUnity.
                val shouldPause = source.readInt() != 0
                return ConsentRequest(requestBody, buttonTitle, consents, shouldPause)
            }

            override fun newArray(size: Int): Array<ConsentRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(body)
        dest.writeString(confirmButtonTitle)
        dest.writeInt(consents.size)
        consents.forEach { consent -> consent.writeToParcel(dest, flags) }
        dest.writeInt(if (pauseUnity) 1 else 0)
    }
}
