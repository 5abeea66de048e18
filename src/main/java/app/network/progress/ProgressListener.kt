package app.network.progress

/**
 * Callback interface for receiving progress updates while a response body is read.
 */
interface ProgressListener {
    /**
     * Called after each read with the progress so far.
     *
     * @param bytesRead The number of bytes read by this call, 0 at the end of the stream.
     * @param totalBytesRead The number of bytes read so far.
     * @param contentLength The total length of the content.
     */
    fun update(bytesRead: Long, totalBytesRead: Long, contentLength: Long)

    /**
     * Called when the progress is closed.
     */
    fun onClose()

    /**
     * Called when an error occurs.
     *
     * @param e The throwable representing the error.
     */
    fun onFailed(e: Throwable)

    /**
     * @param cancelable Whether the progress can be canceled.
     */
    fun onCancelable(cancelable: Boolean)
}
