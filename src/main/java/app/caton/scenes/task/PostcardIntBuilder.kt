package app.caton.scenes.task

import app.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object PostcardIntBuilder : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 199), 2)
    }
}
