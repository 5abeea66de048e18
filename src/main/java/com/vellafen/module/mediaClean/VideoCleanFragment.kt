/*
 * A fragment that inflates its layout by hand into a CleanupFragmentVideoCleanBinding, wires its
 * primary and secondary action texts to ClearVideoAction and ClearVideoTwoAction, and hands the
 * shared selection to an EmptyStateObserver. The actions and the observer each receive the
 * fragment itself.
 */
package com.vellafen.module.mediaClean

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.clean.ui.ClearVideoAction
import app.clean.ui.ClearVideoTwoAction
import app.clean.ui.EmptyStateObserver
import app.dialog2.LoadingDialog
import app.feature.clean.LayoutIds
import app.feature.clean.databinding.CleanupFragmentVideoCleanBinding
import app.ui.model.ListViewModel
import app.ui.selection.SelectionManager
import gallery.remove.queue.RemoveQueue

/**
 * The video page of the media cleaning screen: its two actions work on the selected videos,
 * and stay disabled while nothing is selected.
 */
class VideoCleanFragment : Fragment() {

    /**
     * lateinit: set in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: CleanupFragmentVideoCleanBinding

    /** Removes the selected videos one by one; the system's answer to each removal request comes back through it. */
    var viewBinding: RemoveQueue? = null

    /** Run once when the page's clean result comes back as -1, then dropped. */
    var cleanObserver: (() -> Unit)? = null

    /** Shared with the hosting activity, which creates it. */
    val viewModel: ListViewModel by lazy {
        // Keyed to the activity, so every fragment that asks for it there gets one instance; the
        // fragment must be attached.
        ViewModelProvider(requireActivity(), ListViewModel.ViewModelFactory()).get(ListViewModel::class.java)
    }

    /** The page's loading dialog, as the image page holds it. */
    val progressDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    /** Closes the loading dialog once the selected videos' removal has ended. */
    fun dismissDialog() {
        // Does nothing unless the dialog is showing, but the first access still builds the lazy
        // dialog, which needs an attached context.
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.cleanup_fragment_video_clean, container, false)
        binding = CleanupFragmentVideoCleanBinding(null, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built once per view, so each click reuses the same action objects.
        val clear = ClearVideoAction(this)
        val clearTwo = ClearVideoTwoAction(this)
        binding.primaryActionText.setOnClickListener { clear() }
        binding.secondaryActionText.setOnClickListener { clearTwo() }
        // Observed with the view's lifecycle, so the observer goes away with the view and a
        // recreated view registers a fresh one.
        SelectionManager.getInstance().selectedItems.observe(viewLifecycleOwner, EmptyStateObserver(this))
    }
}
