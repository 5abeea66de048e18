/*
 * Builds an AlertDialog from the DialogBean stored on the fragment; newInstance and getInstance
 * are the same factory, which sets bean before the fragment is shown.
 */
package com.vellafen.module.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.base.core.module.common.ComponentRegistry.DialogHandle

/** A plain confirm dialog: title, message, a confirm and a cancel button, each calling its listener. */
class NormalDialogFragment : DialogFragment(), DialogHandle {

    class DialogBean(
        val title: CharSequence,
        val content: CharSequence,
        val confirmText: CharSequence,
        val cancelText: CharSequence,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit
    )

    /**
     * Held only in memory, so a dialog the system recreates comes back with bean null.
     */
    var bean: DialogBean? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val data = bean
        if (data == null) {
            // With no bean the fragment dismisses itself, but onCreateDialog must still return a
            // Dialog, so the base one is returned; state-loss dismissal does not throw after state
            // is saved.
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(data.title)
            .setMessage(data.content)
            .setPositiveButton(data.confirmText) { _, _ -> data.onConfirm() }
            .setNegativeButton(data.cancelText) { _, _ -> data.onCancel() }
            .create()
    }

    companion object {
        fun newInstance(bean: DialogBean): NormalDialogFragment =
            NormalDialogFragment().also { it.bean = bean }

        fun getInstance(bean: DialogBean): NormalDialogFragment = newInstance(bean)
    }
}
