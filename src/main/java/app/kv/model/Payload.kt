/*
 * Payload is a Parcelable record of a type, title, subtitle, body and count; body and count are
 * mutable, and subtitle, body and count default to an empty string and 0. Equality compares all
 * five fields, and the hash mixes them in declaration order. writeToParcel writes the fields in a
 * fixed order that PayloadCreator reads back in the same order.
 */
package app.kv.model

import android.os.Parcel
import android.os.Parcelable
import app.text.StringDecoder
import app.text.codec.TextCodec
import app.text.helpers.StringHelpers

class Payload(
    val type: Int,
    val title: String,
    val subtitle: String = "",
    var body: String = "",
    var count: Int = 0
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payload) return false
        return type == other.type &&
                title == other.title &&
                subtitle == other.subtitle &&
                body == other.body &&
                count == other.count
    }

    /**
     * Standard 31-multiplier mix: with type 1 and an empty title, the result after the title step
     * is 31*1+0 = 31. Changing body or count after adding a payload to a hash set or map changes
     * its hash, so it may no longer be found there.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 140)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 136))
            .append(title)
            .append(StringDecoder.decode(byteArrayOf(), 124)).append(subtitle)
            .append(TextCodec.decode(byteArrayOf(), 107)).append(body)
            .append(StringDecoder.decode(byteArrayOf(), 143)).append(count)
        return StringHelpers.appendAndBuild(byteArrayOf(-78), 155, builder)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel; swapping two writes would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(body)
        parcel.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payload> = PayloadCreator()

        private class PayloadCreator : Parcelable.Creator<Payload> {
            override fun createFromParcel(source: Parcel): Payload {
                // readString returns a nullable value, and the !! throws if a null was stored;
                // writeToParcel writes only non-null strings because all three fields are
                // non-null.
                return Payload(
                    type = source.readInt(),
                    title = source.readString()!!,
                    subtitle = source.readString()!!,
                    body = source.readString()!!,
                    count = source.readInt()
                )
            }

            // Returns an array of the given size filled with nulls, as the Creator contract
            // expects.
            override fun newArray(size: Int): Array<Payload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
