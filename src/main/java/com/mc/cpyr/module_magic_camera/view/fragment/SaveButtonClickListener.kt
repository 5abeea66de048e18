/*
 * Click handler for FenriZaResultFragment's save button. It logs an event, makes a share call,
 * disables the button, and then saves the selected item's result image to the gallery. The save
 * runs in a coroutine that belongs to the fragment's lifecycle. The outcome sets the item's
 * visible flag, changes the button label, and shows a dialog with the success or failure message.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.proxy.startup.EventDispatcher
import app.camera.face.compress.ShareManager
import app.download.cache.ImageUtils
import app.download.cache.LogUtils
import app.base.modules.fenriza.R
import app.security.text.cipher.core.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.strings.StringDecoder

class SaveButtonClickListener(
    private val fragment: FenriZaResultFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {

        EventDispatcher.EventTracker.logEvent(StringDecoder.decodeString(byteArrayOf(), 10))
        ShareManager.shareTo(StringCipher.decrypt(byteArrayOf(), 212))
        // The clicked view must be an AppCompatButton, or the cast throws.
        val button = view as AppCompatButton
        // The button is disabled before saving starts, so further taps cannot begin a second save.
        button.isEnabled = false
        val bitmap = fragment.items[fragment.selectedIndex].result?.image
        LogUtils.getInstance().e(StringDecoder.decodeString(byteArrayOf(), 4) + bitmap)
        // When the selected item has no result or no image, no save is attempted.
        bitmap?.let {
            // The coroutine is cancelled if the fragment's lifecycle ends first.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val result =  ImageUtils.saveToGallery2(
                    fragment.requireContext(), bitmap
                )
                LogUtils.getInstance().e(StringDecoder.decodeString(byteArrayOf(), 126) + result)
                if (result) {
                    // The visible flag on the selected item records whether its image was saved.
                    fragment.items[fragment.selectedIndex].visible = true
                    button.text = StringDecoder.decodeString(byteArrayOf(), 157)
                    val msg = fragment.getString(R.string.result_save_suc_tips)
                    // The dialog receives both the message and the raw result flag.
                    fragment.showSaveDialog(msg, result)
                } else {
                    fragment.items[fragment.selectedIndex].visible = false
                    button.text = StringDecoder.decodeString(byteArrayOf(), 136)
                    val msg = fragment.getString(R.string.result_save_fail_tips)
                    fragment.showSaveDialog(msg, result)
                }
            }
        }
    }
}
