/*
 * Forwards download callbacks to the manager's optional listener while adding progress into
 * caller-owned Ref.LongRef counters, so the running totals live outside this object.
 */
package app.network.test

import app.network.progress.ProgressListener
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref

class DownloadProgressListener(
    val manager: NetworkDownloadManager,
    val downloadedBytes: Ref.LongRef,
    val totalBytes: Ref.LongRef
) : ProgressListener {
    override fun onCancelable(c: Boolean) {
        manager.listener?.onCancelable(c)
    }

    override fun update(sumBytes: Long, totalBytes: Long, total: Long) {
        downloadedBytes.element += sumBytes
        // The total grows only when sumBytes equals totalBytes; update(500, 500, 800) adds 500 to
        // downloaded and 800 to total.
        if (sumBytes == totalBytes) {
            this.totalBytes.element += total
        }
        manager.listener?.update(sumBytes, downloadedBytes.element, this.totalBytes.element)
    }

    override fun onClose() {
    }

    override fun onFailed(t: Throwable) {
        manager.listener?.onFailed(t)
    }


}
