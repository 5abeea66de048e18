/*
 * Batch holds an ordered list of payloads with a timestamp and can be passed through a Parcel.
 * Equality and hash use both fields, so two batches with equal items in the same order and the
 * same timestamp are equal. writeToParcel writes the item count, then each item, then the
 * timestamp, and BatchCreator reads them back in exactly that order, so the two must change
 * together.
 */
package app.kv.model

import android.os.Parcel
import android.os.Parcelable
import app.text.StringDecoder
import app.text.helpers.StringHelpers

class Batch(
    val items: List<Payload>,
    val timestamp: Long
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Batch) return false
        return items == other.items && timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 85)).append(items)
            .append(StringDecoder.decode(byteArrayOf(), 163)).append(timestamp)
        return StringHelpers.appendAndBuild(byteArrayOf(51), 26, builder)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items follow; an empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(items.size)
        for (item in items) {
            // Each item is written inline with flags 0, and Payload.writeToParcel does not use its
            // flags.
            item.writeToParcel(parcel, 0)
        }
        parcel.writeLong(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Batch> = BatchCreator()

        private class BatchCreator : Parcelable.Creator<Batch> {
            override fun createFromParcel(source: Parcel): Batch {
                // Read before the items because writeToParcel wrote it first; it also presizes the
                // list.
                val size = source.readInt()
                val items = ArrayList<Payload>(size)
                repeat(size) {
                    items.add(Payload.CREATOR.createFromParcel(source))
                }
                // Read last because it was written after all items; reading it earlier would
                // misalign every field.
                val timestamp = source.readLong()
                return Batch(items, timestamp)
            }

            override fun newArray(size: Int): Array<Batch?> {
                return arrayOfNulls(size)
            }
        }
    }
}
