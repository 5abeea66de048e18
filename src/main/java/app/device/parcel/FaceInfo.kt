/*
 * Lets a face record travel through Android Parcels: writeToParcel flattens eight strings, two
 * ints and the selection flag in a fixed order, and the CREATOR companion reads them back in that
 * same order to rebuild the object.
 */
package app.device.parcel

import android.os.Parcel
import android.os.Parcelable

data class FaceInfo(
    val faceId: String,
    val imagePath: String,
    val thumbnailPath: String,
    val sourceUrl: String,
    val ownerName: String,
    val tag: String,
    val label: String,
    val extra: String,
    val width: Int,
    val height: Int,
    var selected: Boolean
) : Parcelable {

    /**
     * A Parcel identifies values only by position, so any change here needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(faceId)
        parcel.writeString(imagePath)
        parcel.writeString(thumbnailPath)
        parcel.writeString(sourceUrl)
        parcel.writeString(ownerName)
        parcel.writeString(tag)
        parcel.writeString(label)
        parcel.writeString(extra)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // Stored as byte 1 or 0; the reader counts any nonzero byte as true.
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FaceInfo> {
        override fun createFromParcel(parcel: Parcel): FaceInfo {
            return FaceInfo(
                faceId = parcel.readString()!!,
                imagePath = parcel.readString()!!,
                thumbnailPath = parcel.readString()!!,
                sourceUrl = parcel.readString()!!,
                ownerName = parcel.readString()!!,
                tag = parcel.readString()!!,
                label = parcel.readString()!!,
                extra = parcel.readString()!!,
                width = parcel.readInt(),
                height = parcel.readInt(),
                selected = parcel.readByte() != 0.toByte()
            )
        }

        override fun newArray(size: Int): Array<FaceInfo?> = arrayOfNulls(size)
    }
}
