/*
 * Holds one media record (id, path, date added, title, size) and carries it across Android
 * Parcels, with the CREATOR companion reading fields back in the same order writeToParcel writes
 * them. Equality and hashing use only the id, so two records with the same id but different paths
 * or titles compare equal and collide in sets and maps.
 */
package app.media.core.data.model

import android.os.Parcel
import android.os.Parcelable
import app.common.codec.strings.StringDecoder
import app.text.helpers.StringHelpers
import lib.strings.TextDecoder

class MediaItem :
    Parcelable {
    @JvmField
    val id: Long

    @JvmField
    val path: String?

    @JvmField
    val dateAdded: Long?

    @JvmField
    val title: String?

    @JvmField
    val size: Long?

    constructor(
        id: Long,
        path: String?,
        dateAdded: Long?,
        title: String?,
        size: Long?,
    ) {
        this.id = id
        this.path = path
        this.dateAdded = dateAdded
        this.title = title
        this.size = size
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is MediaItem && other.id == this.id
    }

    /**
     * True only when title is non-null and starts, case-sensitively, with a decoded prefix; a null
     * title gives false.
     */
    fun isValid(): Boolean {
        return this.title != null && this.title!!.startsWith(
            StringDecoder.decodeString(byteArrayOf(), 165), false
        )
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.path)
        // writeValue rather than writeLong keeps a null dateAdded distinct from zero; any change
        // to this write order must be mirrored in createFromParcel.
        dest.writeValue(this.dateAdded)
        dest.writeString(this.title)
        dest.writeValue(this.size)
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun hashCode(): Int {
        return this.id.hashCode()
    }

    public override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decodeText(byteArrayOf(), 252)).append(id)
            .append(StringDecoder.decodeString(byteArrayOf(), 175)).append(path)
            .append(StringDecoder.decodeString(byteArrayOf(), 229)).append(dateAdded)
            .append(TextDecoder.decodeText(byteArrayOf(), 216)).append(title)
            .append(StringDecoder.decodeString(byteArrayOf(), 29)).append(size)
        return StringHelpers.finish(byteArrayOf(49), 24, builder)
    }

    companion object CREATOR : Parcelable.Creator<MediaItem> {

        public override fun createFromParcel(source: Parcel): MediaItem {
            val id = source.readLong()
            val path = source.readString()
            // The as? cast turns a null or non-Long value into null instead of throwing.
            val dateAdded = source.readValue(Long::class.java.classLoader) as? Long
            val title = source.readString()
            val size = source.readValue(Long::class.java.classLoader) as? Long
            return MediaItem(id, path, dateAdded, title, size)
        }

        /**
         * Parcelable.Creator requires an array of the requested length, filled here with nulls.
         */
        public override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }
}
