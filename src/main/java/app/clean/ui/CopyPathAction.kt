/*
 * Copies a tapped document's path to the system clipboard as plain text.
 */
package app.clean.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** A document row was tapped: its path goes to the clipboard. */
class CopyPathAction(private val fragment: DocumentListFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The path serves as both the clip label and its text, and it replaces any previous clip.
        clipboard.setPrimaryClip(ClipData.newPlainText(path, path))
    }
}
