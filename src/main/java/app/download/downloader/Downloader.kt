/*
 * Wraps the system DownloadManager for the downloader: query turns a download id into a status
 * code and local file address, and handleResult starts the package installer only for a successful
 * result that has a file. installUri swaps that file address for a content address where the
 * platform offers one. The service is fetched from the application context on every call.
 */
package app.download.downloader

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.common.base.core.log.debug.DebugLogger
import app.common.util.getApplicationContext
import com.tz.gg.pipe.web.IDownloader

/**
 * The system download manager as the downloader uses it: enqueue, look up a download's state,
 * and open a finished download for install.
 */
internal object Downloader {

    private val log: DebugLogger.Logger by lazy { DebugLogger.getLogger(Downloader::class.java.simpleName) }

    fun logger(): DebugLogger.Logger = log

    fun context(): Context = getApplicationContext()

    fun downloadManager(): DownloadManager =
        context().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun getFileNameFromUrl(url: String): String {
        val path = Uri.parse(url).lastPathSegment
        // A URL whose path ends in app.apk gives app.apk; with no path segment, the decimal
        // hashCode of the whole string is used so the name is never empty.
        return if (path.isNullOrEmpty()) url.hashCode().toString() else path
    }

    /** The state of download [downloadId]: its status, and its local file when it has one. */
    fun query(downloadId: Long): IDownloader.Result2 {
        // A null cursor or an id with no row falls through to STATUS_FAILED with an empty address;
        // use closes the cursor either way.
        downloadManager().query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                // A null local address becomes an empty string, which handleResult treats as not
                // installable.
                val local = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)) ?: ""
                return IDownloader.Result2(status, local)
            }
        }
        return IDownloader.Result2(DownloadManager.STATUS_FAILED, "")
    }

    /** A finished download is opened for install; other states are only logged. */
    fun handleResult(result: IDownloader.Result2) {
        if (result.code == DownloadManager.STATUS_SUCCESSFUL && result.message.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(installUri(result.message), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context().startActivity(intent)
            } catch (e: Exception) {
                logger().e(e.toString())
            }
        } else {
            logger().i(result.toString())
        }
    }

    /** A content address for the finished download stored at [local], where the platform needs one. */
    private fun installUri(local: String): Uri {
        // From N a file address handed to another app may be rejected, so the finished download
        // whose local address matches is found and its content address used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            downloadManager().query(DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL))?.use { cursor ->
                while (cursor.moveToNext()) {
                    if (cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)) == local) {
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
                        downloadManager().getUriForDownloadedFile(id)?.let { return it }
                    }
                }
            }
        }
        // Below N, or when no successful row matches, the stored address is used as is.
        return Uri.parse(local)
    }
}
