/*
 * Runs as a coroutine body: it clears the phrase model's entries, then runs PhraseFetchSuspend on
 * the IO dispatcher and stores the resulting key/value cursor in cacheSpec.
 */
package app.phrase.viewmodel

import app.cache.lazy.PhraseFetchSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class PhraseFetchLambda(private val viewModel: PhraseViewModel, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(s: CoroutineScope) {
        viewModel.getPhraseModel().entries.clear()
        viewModel.cacheSpec.value =
            withContext(Dispatchers.IO, PhraseFetchSuspend(viewModel.getPhraseModel()))
    }
}
