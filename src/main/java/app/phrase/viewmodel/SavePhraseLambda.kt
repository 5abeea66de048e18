package app.phrase.viewmodel

import app.cache.model.CacheSpec

fun savePhrase(viewModel: PhraseViewModel, phraseState: CacheSpec) {
    viewModel.phraseModel.dao().insert(phraseState.key)
    viewModel.awardEvents.emit(phraseState)
}
