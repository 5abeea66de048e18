/*
 * Holds update settings that Gson maps by the short names in SerializedName, and implements
 * Parcelable only as a flag saying whether a value is present. Sending one through a parcel always
 * yields a default instance or null, so every field's value is lost on that path.
 */
package app.mireria.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class UpdateInfo(
        type:Int = 0,
        updateTime:Long = 0,
        autoRenew:Boolean = false,
        appCacheEnabled:Boolean = false
):Parcelable {
    @SerializedName("t")
    var type:Int = type
        /**
         * Only the constructor or Gson's reflective field writes can change type, autoRenew and
         * appCacheEnabled; updateTime alone stays publicly writable.
         */
        private set

    @SerializedName("update")
    var updateTime:Long = updateTime

    @SerializedName("ra")
    var autoRenew:Boolean = autoRenew
        private set

    @SerializedName("iac")
    var appCacheEnabled:Boolean = appCacheEnabled
        private set

    /**
     * The JVM transient modifier makes Gson skip checked and sequence, so they are never
     * serialized.
     */
    @Transient var checked = false
    @Transient var sequence = 0

    override fun describeContents() = 0

    // Only a presence marker is parceled; the fields are not restored from a parcel.
    override fun writeToParcel(dest:Parcel, flags:Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<UpdateInfo?> {
            override fun createFromParcel(source:Parcel):UpdateInfo? {
                // A nonzero marker yields a new UpdateInfo with type 0, updateTime 0 and every
                // flag false; a zero marker yields null.
                return if(source.readInt()!=0) UpdateInfo() else null
            }
            override fun newArray(size:Int):Array<UpdateInfo?> = arrayOfNulls(size)
        }
    }
}
