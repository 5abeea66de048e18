/*
 * Routes URL paths through ARouter and, when the object is first initialized, runs a fixed series
 * of decode calls whose results are discarded. route asks the ARouter singleton to build a request
 * for the URL, performs navigation, and returns the result typed as the caller's T.
 */
package app.deeplink2

import com.alibaba.android.arouter.launcher.ARouter
import com.support.text.codec.lookup.ByteStringLookup
import strings.decoder.StringDecoder

object AppRouter {
    init {
        ByteStringLookup.decodeString(byteArrayOf(), 150)
        StringDecoder.decodeString(byteArrayOf(), 139)
        ByteStringLookup.decodeString(byteArrayOf(), 227)
        StringDecoder.decodeString(byteArrayOf(), 188)
        StringDecoder.decodeString(byteArrayOf(), 236)
        ByteStringLookup.decodeString(byteArrayOf(), 247)
        StringDecoder.decodeString(byteArrayOf(), 254)
        ByteStringLookup.decodeString(byteArrayOf(), 197)
        StringDecoder.decodeString(byteArrayOf(), 11)
        ByteStringLookup.decodeString(byteArrayOf(), 20)
        ByteStringLookup.decodeString(byteArrayOf(), 131)
        StringDecoder.decodeString(byteArrayOf(), 130)
        StringDecoder.decodeString(byteArrayOf(), 115)
        ByteStringLookup.decodeString(byteArrayOf(), 238)
        ByteStringLookup.decodeString(byteArrayOf(), 171)
        ByteStringLookup.decodeString(byteArrayOf(), 206)
        StringDecoder.decodeString(byteArrayOf(), 180)
        ByteStringLookup.decodeString(byteArrayOf(), 203)
        ByteStringLookup.decodeString(byteArrayOf(), 23)
    }
    /**
     * The result of navigation() is returned through an as? cast, so a null navigation result
     * comes back as null instead of throwing.
     */
    public inline fun <T> route(url: String): T? = ARouter.getInstance().build(url).navigation() as? T
}
