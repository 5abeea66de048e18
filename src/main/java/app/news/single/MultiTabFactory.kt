package app.news.single

import app.core.text.strings.codec.StringCodec
import app.news.config.NewsConfigStrings
import oOOo0o0o.OooOo00.OoooO0
import oOOo0o0o.OooOo00.o0OOO0OO

class MultiTabFactory: OoooO0.oO000oo0{
    override fun <T : o0OOO0OO> o0oOOoOO(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsSingleViewModel(NewsConfigStrings()) as T
        }
        throw IllegalArgumentException(StringCodec.decode(byteArrayOf(), 32))
    }
}
