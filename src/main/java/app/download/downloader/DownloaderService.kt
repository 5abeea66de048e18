/*
 * Registers one DownloadReceiver and starts downloads for URLs. init should run first with a
 * non-null context. download builds a cache key from the URL's hash, looks it up in AdCacheStore
 * and hands the result to StartDownloadAction.
 */
package app.download.downloader

import android.content.Context
import android.content.IntentFilter
import app.common.data.cache.db.store.AdCacheStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import io.reactivex.rxjava3.kotlin.subscribeBy
import okio.ByteString.Companion.toByteString
import java.nio.ByteBuffer

@Route(path = "/extsrv/downloader")
class DownloaderService : IDownloader {
    lateinit var receiverHelper: DownloadReceiver

    override fun init(context: Context?) {
        // A null context or a repeat call leaves the existing receiver untouched, and the
        // registered flag guards against a second registration.
        if (context != null && !::receiverHelper.isInitialized) {
            DownloadReceiver(context).also {
                receiverHelper = it
            }.apply {
                // 只注册一次
                if (registered.compareAndSet(false, true)) {
                    val filter = IntentFilter()
                    filter.addAction(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 251))
                    filter.addAction(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 151))
                    this.context.registerReceiver(this, filter)
                }
            }
        }
    }

    override fun download(url: String) {
        val template = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 137)
        val hashCode = url.hashCode()
        // The hash becomes four big-endian bytes, written as hex, so different URLs with equal
        // hashes share one key.
        val hashBytes = ByteBuffer.allocate(4).putInt(hashCode).array()
        val fileKey = AdCacheStore.buildKey(template, hashBytes.toByteString().hex())
        AdCacheStore.getInstance().query(fileKey).subscribeBy(onSuccess = StartDownloadAction(url, fileKey))
    }
}
