/*
 * Handles one answer submission: PhraseRewardLambda asks the model's pages whether the title and
 * category name match, then advances and saves the cursor held in cacheSpec. It then sets the
 * award type on the lazyComponent controller, notifies the controller's listener and shows the
 * award dialog. Both the correct and the incorrect branch end by clearing isActive.
 */
package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.cache.model.CacheOptions
import app.cache.model.CacheSettings
import app.common.codec.TextDecoder
import app.game.coin.ui.CoinCounter
import app.proxy.startup.EventDispatcher
import com.mc.cpyr.lib_common.dialog.GameAwardType

// Checks the answer; on success it updates the stored progress and shows the award dialog,
// otherwise it shows a toast.
class PhraseRewardLambda(
    private val viewModel: PhraseViewModel,
    private val phrase: CacheSettings,
    private val category: CacheOptions,
    private val activity: FragmentActivity,
) {
    suspend operator fun invoke() {
        val isCorrect = viewModel.getPhraseModel().pages.checkAnswer(phrase.title, category.name)
        if (isCorrect) {
            // The answer counts as a full phrase only when the title equals the category name; any
            // other correct answer is partial.
            val isFullPhrase = phrase.title == category.name
            val cursor = viewModel.cacheSpec.value
            // With no cursor loaded, nothing is advanced or saved, remaining below falls back to
            // 0, and so no gold is paid.
            if (cursor != null) {
                // Every correct answer increments pageIndex and position; a full phrase also
                // increments pageOffset, totalPages and offset.
                cursor.key.pageIndex++
                if (isFullPhrase) {
                    cursor.key.pageOffset++
                    cursor.key.totalPages++
                }
                cursor.value.position++
                if (isFullPhrase) cursor.value.offset++
                viewModel.getPhraseModel().entries.savePageCursor(cursor.key)
                viewModel.getPhraseModel().entries.saveScrollPosition(cursor.value)
                viewModel.cacheSpec.value = cursor
            }
            if (!isFullPhrase) EventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 196))
            // remaining is pageSize minus the already incremented pageIndex, so pageSize 10 and
            // pageIndex 3 give 7; gold comes from CoinCounter only for a full phrase with
            // remaining above 0, and is otherwise 0f.
            viewModel.lazyComponent.value.let { controller ->
                val remaining = viewModel.cacheSpec.value
                    ?.let { it.key.pageSize - it.key.pageIndex } ?: 0
                // Full phrases pay out gold, partial ones a gift bag
                val gold = if (isFullPhrase && remaining > 0)
                    CoinCounter.instance.computeStep() else 0f
                controller.awardType = if (isFullPhrase) GameAwardType.GOLD else GameAwardType.GIFTBAG
                controller.listener?.onAward(gold, remaining, controller.awardType)
                controller.showAwardDialog(gold, activity)
            }
        } else {
            viewModel.showToast(TextDecoder.decode(byteArrayOf(), 52))
        }
        viewModel.isActive = false
    }
}
