package app.news.config

import app.news.config.data.source.NewsInitializer
import lib.codec.StringCodec

class ConfigHolder {

    @JvmField
    val lazyService = lazy {
        NewsInitializer.factory.value
    }

    companion object {
        init {
            // Decodes an encoded string when the class loads; the result is not used
            StringCodec.decode(byteArrayOf(), 19)
        }
    }
}
