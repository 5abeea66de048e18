/*
 * Parcelable bundle of settings for a flow popup scene that can be written to a Parcel and rebuilt
 * from it. Only type and enabled are fixed at construction. The rest are mutable fields set
 * afterwards, with timeout and retryCount seeded from the current session's config. writeToParcel
 * and CREATOR must handle the fields in the same order. Equality and hashing look only at type and
 * enabled.
 */
package app.flow.params

import android.os.Parcel
import android.os.Parcelable

import app.config.online.SessionManager
import app.core.strings.StringDecoder
import app.core.text.BuilderDecoder

class FlowParams(val type: Int, val enabled: Boolean) : Parcelable {
    var name: String? = null
    var label: String? = null
    var enabled2: Boolean = false
    var key: String? = null
    var value: String? = null

    var extras: Map<String, String>? = null
    var timeout: Int
    var retryCount: Int

    /**
     * Falls back to 3 and 5 when there is no session, no bConfig or no limit set, since each null
     * in the chain yields the default.
     */
    init {
        timeout = SessionManager.session?.bConfig?.rankLimit ?: 3
        retryCount = SessionManager.session?.bConfig?.summaryLimit ?: 5
    }

    var path: String = ""

    var param: String = ""

    // The popup scene's names for these values: its scene, its ad slots and where it was opened from.
    val sceneKey: Int get() = type
    val primaryAdId: String? get() = key
    val secondaryAdId: String? get() = label
    val secondaryPage: String? get() = name
    val scene: String get() = param
    val source: String get() = path
    val closeVisible: Boolean get() = enabled
    val preloadOnExit: Boolean get() = enabled2

    fun updateSource(source: String) {
        path = source
    }

    // Copy of the extras with the param entry added
    fun buildExtras(): Map<String, String> {
        // toMutableMap makes a new map, so the stored extras stay unchanged. A null extras starts
        // from an empty LinkedHashMap, and an existing entry under the same key is overwritten by
        // param.
        return (extras?.toMutableMap() ?: LinkedHashMap()).apply {
            this[StringDecoder.decode(byteArrayOf(), 13)] = param
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the exact order createFromParcel reads them, with booleans sent as 1
     * or 0 ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(name)
        dest.writeString(label)
        dest.writeInt(if (enabled2) 1 else 0)
        dest.writeString(key)
        dest.writeString(value)
        dest.writeMap(extras)
        dest.writeInt(timeout)
        dest.writeInt(retryCount)
        dest.writeString(path)
        dest.writeString(param)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 114))
            .append(type)
            .append(StringDecoder.decode(byteArrayOf(), 88))
            .append(enabled)
        return BuilderDecoder.appendAndBuild(byteArrayOf(110), 71, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowParams) return false

        if (type != other.type) return false
        return enabled == other.enabled
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike. For example, type 2 with
     * enabled true gives 31*2+1 = 63.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + if (enabled) 1 else 0
        return result
    }

    companion object CREATOR : Parcelable.Creator<FlowParams> {
        override fun createFromParcel(parcel: Parcel): FlowParams {
            return FlowParams(parcel.readInt(), parcel.readInt() != 0).apply {
                name = parcel.readString()
                label = parcel.readString()
                enabled2 = parcel.readInt() != 0
                key = parcel.readString()
                value = parcel.readString()
                @Suppress("UNCHECKED_CAST")
                extras = parcel.readHashMap(FlowParams::class.java.classLoader) as Map<String, String>?
                timeout = parcel.readInt()
                retryCount = parcel.readInt()
                // A null string read back becomes empty, because path and param are non-null.
                path = parcel.readString().orEmpty()
                param = parcel.readString().orEmpty()
            }
        }

        override fun newArray(size: Int): Array<FlowParams?> {
            return arrayOfNulls(size)
        }
    }
}
