/*
 * Shows or hides unInstallSizeText according to the view model's queryText and copies that text
 * into it when shown. The observed argument is ignored, and queryText is read again each time.
 */
package app.manager.appsize

import android.view.View
import app.manager.AppManagerActivity
import app.observe.ValueObserver
import app.util.ByteStringDecoder
import app.util.StringDecoder

class SearchTextObserver(val owner: AppManagerActivity) : ValueObserver {
    override fun onChanged(query: Any?) {
        // Shown only for a non-empty text that starts with neither of the two prefixes
        owner.unInstallSizeText.visibility = if (owner.viewModel.queryText.value() != "" &&
            !owner.viewModel.queryText.value()?.startsWith(
                StringDecoder.decodeString(byteArrayOf(), 93)
            )!! &&
            !owner.viewModel.queryText.value()?.startsWith(
                ByteStringDecoder.decode(byteArrayOf(), 84)
            )!!
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The text is only written while the view is visible, so a hidden view keeps its last
        // text.
        if (owner.unInstallSizeText.visibility == View.VISIBLE) {
            owner.unInstallSizeText.text = owner.viewModel.queryText.value()
        }
    }
}
