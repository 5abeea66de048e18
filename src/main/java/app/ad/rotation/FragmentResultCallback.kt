/*
 * Bridges a PairConsumer callback into a suspended coroutine: the continuation resumes with the
 * Boolean result, and the fragment is ignored.
 */
package app.ad.rotation

import androidx.fragment.app.Fragment
import app.media.model2.PairConsumer
import kotlin.coroutines.Continuation

internal class FragmentResultCallback<T, O>(private val continuation: Continuation<Boolean?>) : PairConsumer<Fragment?, Boolean?> {
    override fun acceptPair(fragment: Fragment?, success: Boolean?) {
        continuation.resumeWith(Result.success(success))
    }
}
