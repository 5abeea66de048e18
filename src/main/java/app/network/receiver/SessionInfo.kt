package app.network.receiver

import android.os.Parcel
import android.os.Parcelable

data class SessionInfo(
    val packageName: String,
    val className: String,
    val count: Int,
    var enabled: Boolean,
    var visible: Boolean,
    val label: String
) : Parcelable {
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(className)
        parcel.writeInt(count)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (visible) 1 else 0)
        parcel.writeString(label)
    }
    
    companion object CREATOR : Parcelable.Creator<SessionInfo> {
        override fun createFromParcel(parcel: Parcel): SessionInfo {
            return SessionInfo(
                packageName = parcel.readString()!!,
                className = parcel.readString()!!,
                count = parcel.readInt(),
                enabled = parcel.readInt() != 0,
                visible = parcel.readInt() != 0,
                label = parcel.readString()!!
            )
        }
        
        override fun newArray(size: Int): Array<SessionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
