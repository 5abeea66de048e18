/*
 * Puts the int 2 into a Postcard under a key that StringDecoder.decodeString produces at runtime.
 */
package app.caton.scenes.task

import codec.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object WechatCleanPostcardSetter : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decodeString(byteArrayOf(), 152), 2)
    }
}
