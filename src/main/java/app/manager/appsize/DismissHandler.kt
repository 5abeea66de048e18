/*
 * When the popup closes, this listener calls AppManagerActivity.updateTab with the pop-up
 * drawable. It passes 1 or 0 depending on which decoded string the tag equals. Any other tag
 * leaves the tab untouched.
 */
package app.manager.appsize

import android.widget.PopupWindow
import app.cleaner.android.main.DrawableIds
import app.runtime.strings.codec.text.StringDecoder
import oOOo0o0o.ooOo0OoO.o0oOOoOO
import app.manager.AppManagerActivity

class DismissHandler(
    private val owner: AppManagerActivity,
    private val tag: String
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (tag) {
            StringDecoder.decode(byteArrayOf(), 97) -> {
                AppManagerActivity.updateTab(owner, DrawableIds.app_manager_pop_up, 1)
            }
            o0oOOoOO.oo0OOoo(byteArrayOf(), 249) -> {
                AppManagerActivity.updateTab(owner, DrawableIds.app_manager_pop_up, 0)
            }
        }
    }
}
