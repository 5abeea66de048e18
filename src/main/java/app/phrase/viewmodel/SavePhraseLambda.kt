/*
 * Saves the page cursor of the given state, then posts that state to the view model's cacheSpec
 * LiveData.
 */
package app.phrase.viewmodel

import app.cache.model.CacheSpec

fun savePhrase(viewModel: PhraseViewModel, phraseState: CacheSpec) {
    viewModel.getPhraseModel().entries.savePageCursor(phraseState.key)
    // postValue hands the update to the main thread, so this call may run off it.
    viewModel.cacheSpec.postValue(phraseState)
}
