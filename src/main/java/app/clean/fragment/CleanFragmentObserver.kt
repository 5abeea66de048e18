/*
 * Refreshes the clean screen when the observed value changes. The value is read as a Timeline: its
 * end is shown as the total after a slash, and its start as the selected size. The start also sets
 * the clean button's state: dimmed and not clickable at zero, fully opaque and clickable
 * otherwise, with the selected size in its label.
 */
package app.clean.fragment

import androidx.lifecycle.Observer
import app.base.framework.core.file.util.FileDeleter
import app.mine.model.NewsImageItem as Timeline
import app.text.codec.core.util.StringDecoder
import app.text.helpers.StringHelpers
import com.vellafen.module.tx.TxCleanFragment

class CleanFragmentObserver<T>(val fragment: TxCleanFragment):Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws ClassCastException unless the observed LiveData emits only Timeline
        // values.
        val timeline = value as Timeline
        val presenter = fragment.cleanPresenter
        val uses = presenter.binding.usesText
        uses.text = "/"+ FileDeleter.formatSizeValue(timeline.end) +(FileDeleter.formatSizeUnit(timeline.end))
        val totalSelectSize = presenter.binding.totalSelectSizeText
        totalSelectSize.text = StringHelpers.setTextViewAndNewBuilder(byteArrayOf(), 255, totalSelectSize).append(StringDecoder.decode(byteArrayOf(), 207)).append((FileDeleter.formatSizeValue(timeline.start)) + (FileDeleter.formatSizeUnit(
                timeline.start
            ))).toString()
        val cleanButton = presenter.binding.cleanButton
        // Nothing selected: show the disabled state
        if (timeline.start==0L){
            cleanButton.text=oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 229)
            cleanButton.alpha=0.5f
            StringHelpers.applyClickable(byteArrayOf(), 239, cleanButton, false)
        }else{
            cleanButton.text = StringHelpers.newBuilderForTextView(byteArrayOf(), 7, cleanButton).append(StringDecoder.decode(byteArrayOf(), 184)).append((FileDeleter.formatSizeValue(timeline.start)) + (FileDeleter.formatSizeUnit(
                timeline.start
            ))).append(')').toString()
            cleanButton.alpha=1f
            // Clicking is set back on here because an earlier zero selection turned it off on this
            // same button.
            cleanButton.isClickable=true
        }
    }

}
