/*
 * Bridges a Sink callback to a coroutine: accept resumes the held continuation successfully with
 * the Resource.
 */
package app.ad.databinding.callback

import app.media.model2.Resource
import app.media.model2.Sink
import app.tabs.fragment.model.TabItem
import kotlin.coroutines.Continuation

internal class ResumeConsumer<T>(val continuation: Continuation<Resource<List<TabItem>>>) :
    Sink<Resource<List<TabItem>>> {
    override fun accept(resource: Resource<List<TabItem>>) {
        continuation.resumeWith(Result.success(resource))
    }
}
