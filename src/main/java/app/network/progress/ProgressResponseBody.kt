/*
 * Passes the wrapped body's type and length through, while source() routes its bytes through a
 * ProgressForwardingSource that reports each read to progressListener.
 */
package app.network.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(
    val responseBody: ResponseBody,
    val progressListener: ProgressListener
) : ResponseBody() {
    var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    /**
     * The first call builds, fills and caches the source; later calls reuse it, so the bytes are
     * counted once.
     */
    override fun source(): BufferedSource {
        var buffered = bufferedSource
        if (buffered == null) {
            val upstream = responseBody.source()
            buffered = ProgressForwardingSource(this, upstream, upstream).buffer()
            // Reads the whole body into the buffer right away
            buffered.request(Long.MAX_VALUE)
            bufferedSource = buffered
        }
        return buffered
    }
}
