package app.clean.fragment

import app.media.model2.TrackInfo
import app.junk.executor.JunkExecutor

/**
 * Batch listener that ignores the reported files.
 */
class JunkSizeListener : JunkExecutor.Listener {
    override fun onBatch(width: Long, files: List<TrackInfo>) {
        // Nothing to do
    }
}
