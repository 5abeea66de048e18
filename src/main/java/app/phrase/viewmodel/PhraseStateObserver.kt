/*
 * Pushes each CacheRequest into the PhraseFragment's two lists and schedules a delayed ad. On the
 * first update the adapters are created and attached, and later updates refresh them in place, so
 * the fragment keeps them across updates. Each update cancels any pending ad job; after five
 * seconds the job attaches the current ad view and re-enables the current phrase option.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.cache.model.CacheRequest
import game.phrase.adapter.PhraseAdapter
import game.phrase.adapter.PhraseAnswerAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhraseStateObserver<T>(
    private val fragment: PhraseFragment
) : Observer<T> {

    override fun onChanged(value: T) {

        val state = value as CacheRequest

        // Phrase data
        val phraseAdapter = fragment.selectedPhrase
        if (phraseAdapter == null) {
            val newAdapter = PhraseAdapter(state.settings)
            fragment.selectedPhrase = newAdapter
            fragment.binding.phraseRecycler.adapter = newAdapter
        } else {
            phraseAdapter.phrases = state.settings
            phraseAdapter.notifyDataSetChanged()
        }

        // Answer data
        val answerAdapter = fragment.phraseAdapter
        if (answerAdapter == null) {
            val newAdapter = PhraseAnswerAdapter(state.optionList)
            fragment.phraseAdapter = newAdapter
            fragment.binding.answerRecycler.adapter = newAdapter
            // The click listener is set only here, so a reused adapter keeps the listener it got
            // when it was created.
            newAdapter.listener = fragment.PhraseItemClickListener()
        } else {
            answerAdapter.answers = state.optionList
            answerAdapter.notifyDataSetChanged()
        }

        // Ad loading with 5-second delay
        fragment.removeAdView()
        // Cancelling first leaves at most one pending job, so rapid updates restart the
        // five-second wait.
        fragment.adJob?.cancel()
        // lifecycleScope cancels this job when the fragment's lifecycle is destroyed.
        fragment.adJob = fragment.lifecycleScope.launch {
            delay(5000)

            fragment.removeAdView()

            fragment.getCurrentAdView()?.let { view ->
                fragment.adView = fragment.stateLazy.value.attachTo(
                    fragment.binding.adContainer,
                    view
                )
                fragment.phraseModel().findCurrentPhrase()?.let { option ->
                    option.enabled = true
                    fragment.phraseAdapter?.notifyItemChanged(option.priority)
                }
            }
        }
    }
}
