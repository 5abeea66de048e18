package app.feed.tabs

import app.news.config.NewsConfigStrings
import oOOo0o0o.OooOo00.OoooO0
import oOOo0o0o.OooOo00.o0OOO0OO
import support.text.StringDecoder

class NewsImageItem: OoooO0.oO000oo0{
    override fun <T : o0OOO0OO> o0oOOoOO(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MultiTabViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MultiTabViewModel(NewsConfigStrings()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 192))
    }
}
