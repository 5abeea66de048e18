/*
 * Either enqueues a new file download through Android's DownloadManager or checks on an earlier
 * one, depending on the id string it is invoked with. An empty string builds a request for the
 * url, saves the returned id in DownloadRecords under fileName, logs it and shows a toast. A
 * non-empty string is parsed as a download id, and that download's state is queried and passed to
 * Downloader.handleResult.
 */
package app.download.downloader

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.common.base.core.store.download.record.DownloadRecords
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The String given to invoke is read as a download id in text form, and empty means no id. The url
 * and fileName stay fixed for the life of the action.
 */
internal class StartDownloadAction(
    private val url: String,
    private val fileName: String
) : (String) -> Unit {
    override fun invoke(actionFn: String) {
        // No download id yet: enqueue a new download
        if (actionFn.isEmpty()) {
            // The name on disk is derived from the url, while fileName is used only for the title,
            // the record key and the logs.
            val fname = Downloader.getFileNameFromUrl(url)
            val downloadDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Creates the public Downloads directory, parents included, when it is missing, before
            // the request targets it.
            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }
            // The request allows both mobile and wifi networks and saves into the public Downloads
            // directory under the url-derived name.
            val request = DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                .setTitle(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 41) + fileName + "]")
                .setDescription(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 3))
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fname
                )
            val downloadId =
                Downloader.downloadManager().enqueue(request)
            // The id is stored as text, matching the String form this action accepts in invoke.
            DownloadRecords.save(fileName, downloadId.toString())
            Downloader.logger()
                .d(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 38) +
                        fileName + oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 233) + url +
                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 184) + downloadId
                )
            // The toast is shown from the main thread via Dispatchers.Main, whichever thread
            // invoke runs on.
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(
                    Downloader.context(),
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 232),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // An earlier download id was passed: look up and handle its state
            val downloadId = actionFn.toLongOrNull() ?: 0L
            if (downloadId > 0L) {
                val result = Downloader.query(downloadId)
                Downloader.logger()
                    .i(
                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 232) + result +
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 217) +
                            fileName +
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 48) +
                            url +
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 237) +
                            actionFn
                    )
                Downloader.handleResult(result)
            } else {
                // An unusable id is only logged, and no new download is enqueued for it.
                Downloader.logger()
                    .e(
                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 138) + fileName +
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 117) + url +
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 74) + actionFn
                    )
            }
        }
    }
}
