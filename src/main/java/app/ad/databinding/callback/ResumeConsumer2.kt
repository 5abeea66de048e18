/*
 * Turns a continuation into a Sink, so the Resource passed to accept resumes the suspended caller.
 */
package app.ad.databinding.callback

import app.media.model2.Resource
import app.media.model2.Sink
import app.tabs.fragment.model.TabItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeConsumer2<T>(
    @JvmField val continuation: Continuation<in Resource<List<TabItem>>>
) : Sink<Resource<List<TabItem>>> {

    /**
     * A continuation can be resumed only once, so accept must be called at most once.
     */
    override fun accept(data: Resource<List<TabItem>>) {
        continuation.resume(data)
    }
}
