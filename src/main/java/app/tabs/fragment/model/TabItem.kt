/*
 * Describes one tab entry as mutable properties and implements Parcelable so it can be passed
 * through a Parcel. writeToParcel puts a single int 1 into the parcel. CREATOR reads that int back
 * and returns a TabItem built with the internal constructor, so the rebuilt item holds default
 * property values.
 */
package app.tabs.fragment.model

import android.os.Parcel
import android.os.Parcelable
import app.core.security.strings.codec.StringDecoder
import app.media.model2.Sink
import codec.text.TextDecoder

class TabItem : Parcelable {

    /** 标题  */
    var title: String? = null

    /** 副标题  */
    var subtitle: String? = null

    /** 链接  */
    @JvmField
    var url: String? = null

    /** 图标链接  */
    var iconUrl: String? = null

    /** 颜色  */
    var color: String? = null

    /** 标签列表  */
    var tags: MutableList<String>? = null

    /** 分组名称  */
    var groupName: String? = null

    /** 类型 */
    var type: Int = 0

    @JvmField
    var extra: String? = null

    var actionType: String? = null

    /** 是否可见  */
    var visible: Boolean = false

    /** 是否固定  */
    var pinned: Boolean = false

    var key: String? = null

    /** 获取或设置他的标记 */
    var tag: String = StringDecoder.decode(byteArrayOf(), 45)

    /** 获取或设置他的回调 */
    @Transient
    var callback: Sink<ViewSnapshot>? = null

    internal constructor()

    /**
     * A return value of 0 means the parcel content carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Includes only type, url, title, subtitle, iconUrl, tags and extra, each after a decoded
     * label, and ends with a closing parenthesis.
     */
    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 185) + type +
                StringDecoder.decode(byteArrayOf(), 241) + url +
                StringDecoder.decode(byteArrayOf(), 38) + title +
                TextDecoder.decode(byteArrayOf(), 147) + subtitle +
                TextDecoder.decode(byteArrayOf(), 178) + iconUrl +
                TextDecoder.decode(byteArrayOf(), 28) + tags +
                StringDecoder.decode(byteArrayOf(), 162) + extra + ")"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TabItem?> = object : Parcelable.Creator<TabItem?> {
            override fun createFromParcel(parcel: Parcel): TabItem? {
                // Reads the int that writeToParcel wrote, but its value is not checked.
                parcel.readInt()
                return TabItem()
            }

            override fun newArray(size: Int): Array<TabItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
