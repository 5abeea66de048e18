/*
 * Carries a type code, an optional id list and three optional strings, and moves them through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, so the two must change together. The static CREATOR field is
 * what the Parcelable framework looks up to rebuild instances.
 */
package app.mireria.model

import android.os.Parcel
import android.os.Parcelable
import app.common.builder.support.BuilderFinisher
import app.common.text.codec.core.ByteDecoder
import util.strings.StringCipher
import java.util.ArrayList

class TypeInfo(
    val type: Int,
    val ids: List<Int>?,
    val name: String?,
    val title: String?,
    val url: String?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is TypeInfo && this.type == other.type && this.ids == other.ids && this.name == other.name && this.title == other.title && this.url == other.url)
    }

    override fun hashCode(): Int = 31 * (31 * (31 * (31 * this.type + (this.ids?.hashCode() ?: 0)) + (this.name?.hashCode() ?: 0)) + (this.title?.hashCode() ?: 0)) + (this.url?.hashCode()
        ?: 0)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 189)).append(this.type)
            .append(StringCipher.decode(byteArrayOf(), 68)).append(this.ids)
            .append(ByteDecoder.decode(byteArrayOf(), 68)).append(this.name)
            .append(StringCipher.decode(byteArrayOf(), 130)).append(this.title)
            .append(ByteDecoder.decode(byteArrayOf(), 107)).append(this.url)
        return BuilderFinisher.appendAndBuild(byteArrayOf(-128), 169, builder)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is type, id list, name, title, url; for example, ids [4, 9] becomes the ints 1, 2,
     * 4, 9, while null ids becomes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, n: Int) {
        parcel.writeInt(this.type)
        // Presence flag, then size and elements of the id list.
        if (this.ids != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.ids.size)
            for (nullable in this.ids) parcel.writeInt(nullable)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.name)
        parcel.writeString(this.title)
        parcel.writeString(this.url)
    }

    class Creator : Parcelable.Creator<TypeInfo> {
        /**
         * Arguments are evaluated left to right, matching the write order. A 0 flag yields null
         * ids; otherwise the count is read and that many ints follow, so an empty list comes back
         * empty rather than null.
         */
        override fun createFromParcel(parcel: Parcel): TypeInfo = TypeInfo(
            parcel.readInt(), if (parcel.readInt() == 0) null else run {
                var i = parcel.readInt()
                val arrayList = ArrayList<Int>(i)
                while (i != 0) {
                    arrayList.add(parcel.readInt())
                    --i
                }
                arrayList as List<Int>
            }, parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(n: Int): Array<TypeInfo?> {
            return arrayOfNulls(n)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeInfo> = Creator()
    }
}
