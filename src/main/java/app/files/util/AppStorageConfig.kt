/*
 * A LogHelper singleton whose log tag is the mutable DIRECTORY_NAME field; SHARED returns this
 * same instance.
 */
package app.files.util

import app.logging.core.LogHelper
import app.text.StringDecoder

object AppStorageConfig : LogHelper() {

    @JvmField
    var DIRECTORY_NAME: String = StringDecoder.decodeString(byteArrayOf(), 74)

    val SHARED: LogHelper get() = this

    override fun getTag(): String = DIRECTORY_NAME
}
