package app.news.config

import app.core.codec.StringDecoder

class NewsConfigStrings {
    companion object {
        init {
            // Decodes an encoded string when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 78)
        }
    }
}
