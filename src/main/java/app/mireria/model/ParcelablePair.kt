/*
 * Carries two non-null strings across Android parcels, with equality and hashing based only on
 * those strings. writeToParcel and CREATOR must stay in step: both handle first and then second,
 * so reordering either side swaps the values on the receiving end.
 */
package app.mireria.model

import android.os.Parcel
import android.os.Parcelable
import app.text.StringDecoder
import app.text.helpers.StringKit
import core.text.ByteStringLookup

class ParcelablePair(
    val first: String,
    val second: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean = if (this === other) true else if (other is ParcelablePair) first == other.first && second == other.second else false
    override fun hashCode(): Int {
        val result = first.hashCode()
        // Example: for (a, b) the hash is 31 * a.hashCode() + b.hashCode(), so swapping the
        // strings usually changes the hash.
        return 31 * result + second.hashCode()
    }
    override fun toString(): String = StringKit.seal(
        byteArrayOf(-99), 180,
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 189))
            .append(first).append(ByteStringLookup.decode(byteArrayOf(), 90))
            .append(second)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelablePair> = object : Parcelable.Creator<ParcelablePair> {
            // readString returns a nullable value, and the !! turns a missing string into a
            // NullPointerException rather than a pair with a null field.
            override fun createFromParcel(source: Parcel): ParcelablePair = ParcelablePair(
                    source.readString()!!,
                    source.readString()!!
                )
            override fun newArray(size: Int): Array<ParcelablePair?> = arrayOfNulls(size)
        }
    }
}
