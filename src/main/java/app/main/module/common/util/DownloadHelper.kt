/*
 * Each call starts its own thread, which streams the response into a temporary file with a .part
 * suffix and then renames it to savePath. Progress, success and failure are all posted to the main
 * thread, so listener methods always run there. Any exception, including a non-success status or a
 * failed rename, deletes the partial file and is passed to onFailure.
 */
package app.main.module.common.util

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Downloads a file to a path off the main thread, reporting progress and the outcome on the main thread. */
object DownloadHelper {

    interface DownloadListener {
        fun onProgress(progress: Int)
        fun onSuccess(path: String)
        fun onFailure(error: Throwable)
    }

    /**
     * One client, built on first use, is shared by all downloads.
     */
    private val client by lazy { OkHttpClient() }
    private val mainHandler = Handler(Looper.getMainLooper())

    fun downloadFile(url: String, savePath: String, listener: DownloadListener) {
        Thread {
            val target = File(savePath)
            val part = File("$savePath.part")
            try {
                // execute blocks, which is why this runs on the worker thread. use closes the
                // response even when an exception is thrown.
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    // A non-success status or a missing body becomes an IOException carrying the
                    // status code, which the catch block below reports.
                    if (!response.isSuccessful || body == null) {
                        throw IOException("HTTP " + response.code)
                    }
                    // contentLength is -1 when the length is unknown. In that case no progress is
                    // ever posted, only the outcome.
                    val total = body.contentLength()
                    var done = 0L
                    var lastProgress = -1
                    part.parentFile?.mkdirs()
                    body.byteStream().use { input ->
                        part.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                                done += read
                                if (total > 0) {
                                    // The product is taken as a Long, so large files cannot
                                    // overflow. For example, 512000 of 1024000 bytes gives 50.
                                    // Posting only when the integer changes caps the posts at 101.
                                    val progress = (done * 100 / total).toInt()
                                    if (progress != lastProgress) {
                                        lastProgress = progress
                                        // progress is a fresh val on each pass, so every posted
                                        // callback reports its own value.
                                        mainHandler.post { listener.onProgress(progress) }
                                    }
                                }
                            }
                        }
                    }
                }
                // An existing target is removed first so the rename does not collide with it.
                if (target.exists()) target.delete()
                if (!part.renameTo(target)) throw IOException("rename failed: $savePath")
                mainHandler.post { listener.onSuccess(savePath) }
            } catch (e: Exception) {
                // Deleting a missing .part file is harmless, so this also covers failures that
                // happen before it was created.
                part.delete()
                mainHandler.post { listener.onFailure(e) }
            }
        }.start()
    }
}
