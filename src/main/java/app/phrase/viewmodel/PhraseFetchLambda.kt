package app.phrase.viewmodel

import app.cache.lazy.PhraseFetchSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhraseFetchLambda(private val viewModel: PhraseViewModel) {
    suspend operator fun invoke() {
        viewModel.phraseModel.cache.clear()
        viewModel.awardEvents.value =
            withContext(Dispatchers.IO, PhraseFetchSuspend(viewModel.phraseModel))
    }
}
