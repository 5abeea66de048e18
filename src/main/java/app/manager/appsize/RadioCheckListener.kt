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

        var cleared: MutableMap<Int, Boolean>? = AppManagerActivity.getViewModel(owner).selection.checkedMap()
        cleared?.clear()

        if (checked == ViewIds.btnOne) {
            when (tag) {
                o0oOOoOO.oo0OOoo(byteArrayOf(), 162) -> {
                    EventReporter.instance.reportSingle(StringDecoder.decode(byteArrayOf(), 236))
                    AppManagerActivity.getViewModel(owner).applySort(3, true)
                }
                o0oOOoOO.oo0OOoo(byteArrayOf(), 169) -> {
                    EventReporter.instance.reportSingle(StringDecoder.decode(byteArrayOf(), 114))
                    AppManagerActivity.getViewModel(owner).applySort(1, true)
                }
                o0oOOoOO.oo0OOoo(byteArrayOf(), 54) -> {
                    EventReporter.instance.reportSingle(StringDecoder.decode(byteArrayOf(), 52))
                    AppManagerActivity.getViewModel(owner).applySort(5, true)
                }
            }
            owner.popupWindow?.dismiss()
        } else if (checked == ViewIds.btnTwo) {
            when (tag) {
                o0oOOoOO.oo0OOoo(byteArrayOf(), 64) -> {
                    EventReporter.instance.reportSingle(StringDecoder.decode(byteArrayOf(), 156))
                    AppManagerActivity.getViewModel(owner).applySort(4, true)
                }
                o0oOOoOO.oo0OOoo(byteArrayOf(), 223) -> {
                    EventReporter.instance.reportSingle(o0oOOoOO.oo0OOoo(byteArrayOf(), 219))
                    AppManagerActivity.getViewModel(owner).applySort(2, true)
                }
                StringDecoder.decode(byteArrayOf(), 161) -> {
                    EventReporter.instance.reportSingle(o0oOOoOO.oo0OOoo(byteArrayOf(), 120))
                    AppManagerActivity.getViewModel(owner).applySort(6, true)
                }
            }
            owner.popupWindow?.dismiss()
        }
    }
}
