/*
 * A later request for the same preview id replaces the earlier one, and writes lock on the map
 * itself.
 */
package gallery.preview

/** The latest image request of each open preview, by the id of the item the preview was opened with. */
class PreviewRequests {
    private val requests = HashMap<Long, ImageParams>()

    fun setRequest(previewId: Long, params: ImageParams) {
        synchronized(requests) {
            requests[previewId] = params
        }
    }
}

val mediaStore = PreviewRequests()
