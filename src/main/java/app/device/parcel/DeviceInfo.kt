/*
 * Holds eight device fields and carries them across an Android Parcel. writeToParcel writes them
 * in a fixed order, and the CREATOR companion reads them back in that same order to rebuild the
 * object. toString joins the fields with labels produced by StringCodec and then passes the result
 * to StringHelpers.
 */
package app.device.parcel

import android.os.Parcel
import android.os.Parcelable
import app.text.codec.StringCodec
import app.text.helpers.StringHelpers

data class DeviceInfo(val key: String, val value: String, val label: String, val region: String, val endpoint: String, val secret: String, val major: Int, val minor: Int): Parcelable {
    /**
     * Writes six strings and then two ints. createFromParcel must read in exactly this order, or
     * every later field would be shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
        dest.writeString(label)
        dest.writeString(region)
        dest.writeString(endpoint)
        dest.writeString(secret)
        dest.writeInt(major)
        dest.writeInt(minor)
    }

    /**
     * Returns zero because no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents() = 0

    /**
     * Pairs each decoded label with its field in declaration order, then
     * StringHelpers.finishBuilder produces the returned text.
     */
    override fun toString(): String {
        // Property labels are stored encoded and decoded at runtime
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 149)).append(key)
            .append(StringCodec.decode(byteArrayOf(), 36)).append(value)
            .append(StringCodec.decode(byteArrayOf(), 219)).append(label)
            .append(StringCodec.decode(byteArrayOf(), 35)).append(region)
            .append(StringCodec.decode(byteArrayOf(), 135)).append(endpoint)
            .append(StringCodec.decode(byteArrayOf(), 126)).append(secret)
            .append(StringCodec.decode(byteArrayOf(), 11)).append(major)
            .append(StringCodec.decode(byteArrayOf(), 86)).append(minor)
        return StringHelpers.finishBuilder(byteArrayOf(), 164, builder)
    }

    /**
     * Named CREATOR so that Parcelable lookup finds it.
     */
    companion object CREATOR : Parcelable.Creator<DeviceInfo> {
        /**
         * Each !! throws NullPointerException if a string slot in the parcel holds null.
         */
        override fun createFromParcel(source: Parcel) = DeviceInfo(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt()
        )

        /**
         * Returns an array of nulls of the given length, for example an empty array for size 0.
         */
        override fun newArray(size: Int) = arrayOfNulls<DeviceInfo>(size)
    }
}
