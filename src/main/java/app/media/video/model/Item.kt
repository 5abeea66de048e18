/*
 * Holds a media item's ids, text fields, link and timestamp as an immutable data class and passes
 * it between Android components through a Parcel. writeToParcel and CREATOR.createFromParcel
 * handle the fields in one fixed order, so the two must change together. Two computed properties
 * test the link against prefixes decoded at runtime, and toString labels each field with
 * runtime-decoded text.
 */
package app.media.video.model

import android.os.Parcel
import android.os.Parcelable
import app.common.builder.codec.BuilderCodec
import app.common.text.codec.primary.StringCodec
import base.strings.SecondaryStringCodec

/**
 * Represents an item with a link, a timestamp and text metadata.
 * Implements Parcelable for passing between Android components.
 */
data class Item(
    val recordId: Long? = 0,
    val title: String? = "",
    val subtitle: String? = "",
    val position: Long? = 0,
    val link: String? = "",
    val timestamp: Long = 0,
    val author: String? = "",
    val description: String? = "",
    val summary: String? = "",
    val extra: String? = null
) : Parcelable {
    /**
     * False when link is null; true only if link starts with the decoded prefix.
     */
    val isSecureUrl get() = this.link?.startsWith(StringCodec.decode(ByteArray(0), 116)) == true

    /**
     * Same check as isSecureUrl against a different decoded prefix; a null link gives false.
     */
    val isLocalUrl get() = this.link?.startsWith(SecondaryStringCodec.decode(ByteArray(0), 211)) == true

    /**
     * Writes all fields of this item to the parcel
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // writeValue keeps a null recordId or position as null, where writeLong could not;
        // timestamp is non-null and uses writeLong.
        writeValue(recordId)
        writeString(title)
        writeString(subtitle)
        writeValue(position)
        writeString(link)
        writeLong(timestamp)
        writeString(author)
        writeString(description)
        writeString(summary)
        writeString(extra)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Field labels are kept as encoded strings and decoded at runtime
    override fun toString(): String {
        // Each field's value follows its decoded label, and the whole builder is then passed to
        // BuilderCodec for the returned text.
        val builder = StringBuilder()
            .append(StringCodec.decode(ByteArray(0), 118)).append(recordId)
            .append(StringCodec.decode(ByteArray(0), 250)).append(title)
            .append(StringCodec.decode(ByteArray(0), 133)).append(subtitle)
            .append(SecondaryStringCodec.decode(ByteArray(0), 49)).append(position)
            .append(StringCodec.decode(ByteArray(0), 136)).append(link)
            .append(SecondaryStringCodec.decode(ByteArray(0), 105)).append(timestamp)
            .append(StringCodec.decode(ByteArray(0), 209)).append(author)
            .append(StringCodec.decode(ByteArray(0), 48)).append(description)
            .append(StringCodec.decode(ByteArray(0), 231)).append(summary)
            .append(StringCodec.decode(ByteArray(0), 125)).append(extra)
        return BuilderCodec.decodeAndBuild(ByteArray(0), 230, builder)
    }

    /**
     * Android finds this creator through the field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Item> {
        /**
         * Creates Item from Parcel
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads in exactly the write order. The as? cast turns a null or non-Long value into
            // null.
            Item(
                recordId = readValue(Long::class.java.classLoader) as? Long,
                title = readString(),
                subtitle = readString(),
                position = readValue(Long::class.java.classLoader) as? Long,
                link = readString(),
                timestamp = readLong(),
                author = readString(),
                description = readString(),
                summary = readString(),
                extra = readString()
            )
        }

        override fun newArray(size: Int): Array<Item?> =
            arrayOfNulls(size)
    }
}
