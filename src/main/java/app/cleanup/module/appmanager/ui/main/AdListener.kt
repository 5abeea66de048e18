/*
 * Pushes every edit of the search box into the view model's titleState and ignores the before and
 * during callbacks.
 */
package app.cleanup.module.appmanager.ui.main

import android.text.Editable
import android.text.TextWatcher
import app.manager.AppManagerActivity

/** Hands the typed search text to the shared view model, where the app pages filter by it. */
class AdListener(private val activity: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is sent as an empty string.
        AppManagerActivity.getViewModel(activity).titleState.value = s?.toString() ?: ""
    }
}
