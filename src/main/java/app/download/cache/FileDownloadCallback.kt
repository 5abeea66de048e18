/*
 * Copies an OkHttp response body into a file, reusing a caller-supplied buffer and reporting
 * percent progress to a listener after each chunk is written. The size of each read is kept in a
 * shared IntRef, so the caller can see the last chunk length. The finished flag is set when the
 * written total reaches the declared length. When the server gives no length, which OkHttp reports
 * as a negative value, it is set once the stream ends.
 */
package app.download.cache

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref
import app.util.text.codec.strings.StringDecoder
import guard.strings.StringCipher
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FileDownloadCallback(
    private val outputFile: File,
    private val buffer: ByteArray,
    private val bytesRead: Ref.IntRef,
    private val progressListener: (progress: Int, finished: Boolean) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        LogUtils.getInstance().d(StringDecoder.decode(byteArrayOf(), 117))
    }

    override fun onResponse(call: Call, response: Response) {
        LogUtils.getInstance().d(StringCipher.decrypt(byteArrayOf(), 78))
        val inputStream: InputStream? = response.body?.byteStream()
        val totalLength: Long? = response.body?.contentLength()
        val fos = FileOutputStream(outputFile)
        var sum = 0
        fos.use {
            while (inputStream?.read(buffer).also { bytesRead.element = it ?: 0 } != -1) {
                fos.write(buffer, 0, bytesRead.element)
                sum += bytesRead.element
                // The total is compared as an Int, so the finished call needs an exact match with
                // the declared length.
                if (totalLength != null && sum == totalLength.toInt()) {
                    LogUtils.getInstance().d(StringDecoder.decode(byteArrayOf(), 201))
                    // Example: 512 of 2048 bytes gives 25; multiplying by 1.0f first avoids
                    // integer division truncating the result to 0.
                    progressListener((sum * 1.0f / totalLength * 100).toInt(), true)
                } else if (totalLength!! >= 0) {
                    progressListener((sum * 1.0f / totalLength * 100).toInt(), false)
                }
            }
            // Without a known length the download is finished once the stream ends
            if (totalLength!! < 0) progressListener(100, true)
            it.flush()
            LogUtils.getInstance().d(
                StringDecoder.decode(byteArrayOf(), 138) + totalLength +
                        StringDecoder.decode(byteArrayOf(), 235) + sum
            )
        }
    }

}
