/*
 * Represents one consent entry and moves it between Android components through a Parcel and
 * through kotlinx.serialization with a hand-written serializer. The Parcel path writes every field
 * in a fixed order, and CREATOR reads them back in that same order, with the URL list preceded by
 * its size. The serializer writes only part of the entry but can read any subset of fields,
 * filling the ones that are absent with defaults.
 */
package com.zalvaza.privacy.serialization

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializable(with = Consent.Serializer::class)
public data class Consent(
  public val type: Int,
  public val required: Boolean,
  public val prompt: String?,
  public val consentUrls: List<ConsentUrl> = emptyList(),
  public var hidden: Boolean,
  public var granted: Boolean,
): Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(type)
    // Booleans are stored as ints, and reading treats any nonzero value as true.
    parcel.writeInt(if (required) 1 else 0)
    parcel.writeString(prompt)
    // The size written here tells the creator how many ConsentUrl records follow; for example, two
    // URLs produce the int 2 followed by two records.
    parcel.writeInt(consentUrls.size)
    consentUrls.forEach { it.writeToParcel(parcel, flags) }
    parcel.writeInt(if (hidden) 1 else 0)
    parcel.writeInt(if (granted) 1 else 0)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<Consent> = object : Parcelable.Creator<Consent> {
      // Reads must follow the exact order of writeToParcel, because swapping any two reads would
      // shift every field read after them.
      override fun createFromParcel(parcel: Parcel): Consent = Consent(
        type = parcel.readInt(),
        required = parcel.readInt() != 0,
        prompt = parcel.readString(),
        consentUrls = ArrayList<ConsentUrl>().apply {
          repeat(parcel.readInt()) {
            // Each element is read by the creator for ConsentUrl, which continues from the current
            // Parcel position.
            add(parcelableCreator<ConsentUrl>().createFromParcel(parcel))
          }
        },
        hidden = parcel.readInt() != 0,
        granted = parcel.readInt() != 0,
      )

      override fun newArray(size: Int): Array<Consent?> = arrayOfNulls(size)
    }
  }

  public class Serializer : KSerializer<Consent> {
    /**
     * The element positions 0 to 5 declared here are the indices that serialize and deserialize
     * pass.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Consent") {
      element<Int>("type")
      element<Boolean>("required")
      element<String?>("prompt")
      element<String>("consentUrls")
      element<Boolean>("hidden")
      element<Boolean>("granted")
    }

    // Only the type and the granted state are written.
    override fun serialize(encoder: Encoder, value: Consent): Unit = encoder.encodeStructure(descriptor) {
      encodeIntElement(descriptor, 0, value.type)
      // Index 5 is the "granted" element in the descriptor.
      encodeBooleanElement(descriptor, 5, value.granted)
    }

    override fun deserialize(decoder: Decoder): Consent = decoder.decodeStructure(descriptor) {
      // Fields missing from the input keep these defaults, so decoding the output of serialize
      // yields required false, prompt null, no URLs and hidden false.
      var type = 0
      var required = false
      var prompt: String? = null
      var consentUrls: List<ConsentUrl> = emptyList()
      var hidden = false
      var granted = false
      while (true) {
        // Elements are taken in whatever order the decoder reports them until DECODE_DONE, and any
        // index outside 0 to 5 throws through error.
        when (val index = decodeElementIndex(descriptor)) {
          0 -> type = decodeIntElement(descriptor, index)
          1 -> required = decodeBooleanElement(descriptor, index)
          2 -> prompt = decodeNullableSerializableElement(descriptor, index, String.serializer().nullable)
          3 -> consentUrls = decodeSerializableElement(descriptor, index, ListSerializer(ConsentUrl.serializer()))
          4 -> hidden = decodeBooleanElement(descriptor, index)
          5 -> granted = decodeBooleanElement(descriptor, index)
          CompositeDecoder.DECODE_DONE -> break
          else -> error("Unexpected index: $index")
        }
      }
      Consent(
        type = type,
        required = required,
        prompt = prompt,
        consentUrls = consentUrls,
        hidden = hidden,
        granted = granted
      )
    }
  }
}
