/*
 * Sends WebView download requests to an IDownloader that is looked up through the router. It stops
 * with a warning when the URL is null or empty or the content length is not positive. Otherwise it
 * passes only the URL on, or warns if no downloader was found.
 */
package app.route

import android.webkit.DownloadListener
import base.log.AppLog2
import base.router.RouterProvider
import base.text.TextDecoder
import com.tz.gg.pipe.web.IDownloader
import common.text.StringDecoder

class DownloadHandler : DownloadListener {
    @JvmField
    val downloaderLazy: Lazy<IDownloader?> = lazy {
        val router = RouterProvider.Navigator.get()
        val obj = router.build(TextDecoder.decode(byteArrayOf(), 159)).navigation()
        if (obj is IDownloader) obj else null
    }

    override
    fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url == null || url.isEmpty()) {
            AppLog2.w(StringDecoder.decode(byteArrayOf(), 160))
            return
        }
        if (contentLength <= 0L) {
            AppLog2.w(StringDecoder.decode(byteArrayOf(), 7))
            return
        }
        if (downloaderLazy.value != null) {
            AppLog2.d(StringDecoder.decode(byteArrayOf(), 10) + url + "]")
            downloaderLazy.value?.download(url)
        } else {
            AppLog2.w(TextDecoder.decode(byteArrayOf(), 227))
        }
    }
}
