/*
 * URLEncoder form-encodes: "a b" becomes "a+b", and non-ASCII characters become UTF-8 percent
 * escapes.
 */
package app.news.feature.hotnews.feed

import java.net.URLEncoder

object NewsImageItem {

    /** The hot-search keyword encoded for use in a query URL. */
    @JvmStatic
    fun encodeKeyword(keyword: String): String = URLEncoder.encode(keyword, Charsets.UTF_8.name())
}
