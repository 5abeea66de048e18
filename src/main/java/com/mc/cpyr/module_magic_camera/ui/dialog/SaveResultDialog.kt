/*
 * Fills a ToastDialogBinding's message from the fragment arguments once the activity exists.
 */
package com.mc.cpyr.module_magic_camera.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.framework.core.dialog.BaseDialogFragment
import app.camera.binding.ToastDialogBinding

/** Tells whether the result picture was saved; a tap closes it. */
class SaveResultDialog : BaseDialogFragment() {

    /**
     * Set by createBinding, which runs before onActivityCreated reads it.
     */
    private lateinit var binding: ToastDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ToastDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the layout's own text stays; with arguments that lack the key, the
        // text is cleared.
        arguments?.also {
            binding.messageText.text = it.getString(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 52), "")
        }
        // dismissAllowingStateLoss closes the dialog even after the host's state has been saved.
        binding.root.setOnClickListener { dismissAllowingStateLoss() }
    }
}
