package app.network.progress

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressForwardingSource(
    val body: ProgressResponseBody,
    val originalSource: Source,
    source: Source
) : ForwardingSource(source) {

    var totalBytesRead = 0L
    var contentLength = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)

        // Count 0 bytes at the end of the stream instead of -1
        val bytesThisRead = if (bytesRead == -1L) 0L else bytesRead

        val fullLength = body.contentLength()

        // Track the last known content length
        contentLength = fullLength

        // Add the bytes of this read to totalBytesRead
        totalBytesRead += bytesThisRead

        // Notify progress
        body.progressListener.update(bytesThisRead, totalBytesRead, contentLength)

        return bytesRead
    }
}
