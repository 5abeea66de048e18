/*
 * Turns a radio choice in the popup into a selection in the view model. The tag picks one of three
 * branches per button. Each branch reports an event and sets one of six selection indexes, then
 * the popup is dismissed.
 */
package app.manager.appsize

import android.widget.RadioGroup
import app.cleaner.android.main.ViewIds
import app.tracking.events.EventReporter
import app.runtime.strings.codec.text.StringDecoder
import oOOo0o0o.ooOo0OoO.o0oOOoOO
import app.manager.AppManagerActivity

class RadioCheckListener(
    private val owner: AppManagerActivity,
    private val tag: String
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checked: Int) {

        // The shared selectionState map is emptied first, so the entry set below replaces any
        // earlier choice. If the map is null, clearing is skipped.
        var cleared: MutableMap<Int, Boolean>? = AppManagerActivity.getViewModel(owner).selectionState.value
        cleared?.clear()

        // With btnOne, indexes 3, 1 and 5 are used; with btnTwo, indexes 4, 2 and 6. For example,
        // btnTwo with the second tag sets index 2.
        if (checked == ViewIds.btnOne) {
            when (tag) {
                o0oOOoOO.oo0OOoo(byteArrayOf(), 162) -> {
                    EventReporter.reportSingle(StringDecoder.decode(byteArrayOf(), 236))
                    AppManagerActivity.getViewModel(owner).setSelection(3, true)
                }
                o0oOOoOO.oo0OOoo(byteArrayOf(), 169) -> {
                    EventReporter.reportSingle(StringDecoder.decode(byteArrayOf(), 114))
                    AppManagerActivity.getViewModel(owner).setSelection(1, true)
                }
                o0oOOoOO.oo0OOoo(byteArrayOf(), 54) -> {
                    EventReporter.reportSingle(StringDecoder.decode(byteArrayOf(), 52))
                    AppManagerActivity.getViewModel(owner).setSelection(5, true)
                }
            }
            // The popup closes even when no tag matched, which leaves the selection empty.
            owner.popupWindow?.dismiss()
        } else if (checked == ViewIds.btnTwo) {
            when (tag) {
                o0oOOoOO.oo0OOoo(byteArrayOf(), 64) -> {
                    EventReporter.reportSingle(StringDecoder.decode(byteArrayOf(), 156))
                    AppManagerActivity.getViewModel(owner).setSelection(4, true)
                }
                o0oOOoOO.oo0OOoo(byteArrayOf(), 223) -> {
                    EventReporter.reportSingle(o0oOOoOO.oo0OOoo(byteArrayOf(), 219))
                    AppManagerActivity.getViewModel(owner).setSelection(2, true)
                }
                StringDecoder.decode(byteArrayOf(), 161) -> {
                    EventReporter.reportSingle(o0oOOoOO.oo0OOoo(byteArrayOf(), 120))
                    AppManagerActivity.getViewModel(owner).setSelection(6, true)
                }
            }
            owner.popupWindow?.dismiss()
        }
    }
}
