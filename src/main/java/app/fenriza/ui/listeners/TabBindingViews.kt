package app.fenriza.ui.listeners

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.fenriza.databinding.MagicFragmentTabBinding

/** The list of a tab page's binding. */
val ViewDataBinding.recyclerView: RecyclerView
    get() = (this as MagicFragmentTabBinding).magicCameraHomeRecycleView
