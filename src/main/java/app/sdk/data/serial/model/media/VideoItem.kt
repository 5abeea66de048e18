/*
 * A serializable record with public mutable fields defaulting to zero or null. author and user are
 * nested User records, which are serializable through BaseRecord too.
 */
package app.sdk.data.serial.model.media

import app.sdk.data.serial.model.base.BaseRecord

/** A video record that other records refer to. */
open class VideoItem : BaseRecord() {
    @JvmField var id: Long = 0L
    @JvmField var groupId: Long = 0L
    @JvmField var title: String? = null
    @JvmField var category: String? = null
    @JvmField var commentCount: Int = 0

    /** Publish time in seconds. */
    @JvmField var publishTime: Long = 0L
    @JvmField var eventParams: String? = null
    @JvmField var author: User? = null
    @JvmField var user: User? = null

    class User : BaseRecord() {
        @JvmField var name: String? = null
    }
}
