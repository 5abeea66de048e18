/*
 * Builds a fresh folder popup each time the observed folder list changes, then points the popup's
 * adapter and dismiss callbacks back at the fragment, replacing whatever popup the fragment held
 * before.
 */
package app.gallery.dialog.handlers

import androidx.lifecycle.Observer
import app.gallery.dialog.background.R
import app.gallery.dialog.background.ui.popup.FolderPopupWindow
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class FolderListObserver<T>(
    private val fragment: GalleryDialogFragment
) : Observer<T> {
    override fun onChanged(folders: T) {
        val list = folders as List<Nothing>
        fragment.popup = FolderPopupWindow(fragment.requireActivity(), list)
        // Reads the property back into a local so the null check holds, because popup is a mutable
        // nullable property.
        val popup = fragment.popup
        if (popup != null) {
            popup.setAnimationStyle(R.style.imageFolderAnimator)
            popup.adapter.listener = fragment
            popup.dismissListener = fragment
        }
    }
}
