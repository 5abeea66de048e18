/*
 * Fragment that shows media items in a three-column grid with a select-all checkbox. initData
 * reads the folder path from the arguments and sets the title texts. It then observes the view
 * model's items for that path and the ListenerRegistry's listener state, handing this fragment to
 * both observers. Thumbnail clicks go to ThumbnailClickListener. The checkbox flips allSelected
 * and passes selectedItems to the registry.
 */
package app.gallery.preview

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.common.core.kit.base.app.baseAppComponent
import app.common.core.kit.base.widget.decoration.DecorationSpacing
import app.core.strings.codec.impl.StringDecoder
import app.gallery.preview.binder.Multi2BaseBinderAdapter
import app.gallery.preview.databinding.CleanupxFragmentRecycledBinding
import app.media.model.MediaItem2
import app.ui.dispatch.ListenerRegistry
import app.gallery.viewmodel.RecycledViewModel
import app.ui.binding.base.BindingFragment
import app.gallery.ui.res.ResourceProvider
import app.list.adapter.CleanAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import support.strings.codec.TextDecoder

class RecycledFragment : BindingFragment<CleanupxFragmentRecycledBinding, RecycledViewModel>() {
    /**
     * initViews registers the MediaItem2 binder on this adapter and attaches it to the grid.
     */
    val adapter = CleanAdapter()
    /**
     * Set only in initData when arguments exist; with null arguments it stays unset, and the
     * selectItems call at the end of initData throws UninitializedPropertyAccessException.
     */
    lateinit var folderPath: String
    val selectedItems: MutableList<MediaItem2> = mutableListOf()
    val items = ArrayList<MediaItem2>()
    /**
     * Starts false, so the first checkbox click switches to the selected state.
     */
    var allSelected: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_recycled
    }
    override fun createViewModel(): RecycledViewModel {
        // activityViewModels scopes the view model to the host activity, so fragments of that
        // activity share one RecycledViewModel.
        return activityViewModels<RecycledViewModel>().value
    }
    override fun initViews() {
        // Item clicks go to ThumbnailClickListener, which receives this fragment, and selection
        // events go to SelectionToggleListener.
        adapter.register(MediaItem2::class, Multi2BaseBinderAdapter().apply {
            itemClickListener = ThumbnailClickListener(this@RecycledFragment)
            recycledItemListener = SelectionToggleListener()
        })
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireActivity(), 3)
            // Orientation 0 is DividerItemDecoration.HORIZONTAL, so the spacing drawable is placed
            // at the right edge of each child.
            addItemDecoration(
                DividerItemDecoration(requireActivity(), 0).apply {
                    // 8dp converted to pixels
                    val resources = baseAppComponent.getApplication().resources
                    // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 8
                    // * 2.75 + 0.5 = 22.5, which gives 22.
                    val spacing = (resources.displayMetrics.density * 8.0f + 0.5f).toInt()
                    setDrawable(DecorationSpacing(spacing))
                }
            )
            adapter = this@RecycledFragment.adapter
        }

        // Toggles the select-all state, updates the checkbox and notifies the registry
        binding.checkbox.setOnClickListener {
            allSelected = !allSelected
            if (allSelected) {
                binding.checkbox.background = ResourceProvider.getResources().getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            } else {
                binding.checkbox.background = ResourceProvider.getResources().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            }
            // The registry gets the inverse of the new flag: after selecting all it receives
            // false, and after deselecting it receives true.
            ListenerRegistry.instance.updateListeners(selectedItems, !allSelected)
        }
    }

    override fun initData() {
        arguments?.let {
            // getString with a default never returns null, so folderPath is always set whenever
            // arguments exist.
            folderPath = it.getString(TextDecoder.decode(byteArrayOf(), 147), "")
            // Title and subtitle depend on the folder path
            when {
                (folderPath.contains(StringDecoder.decode(byteArrayOf(), 254), ignoreCase = false)) -> {
                    binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), 187)
                    binding.tvSubtitle.text = StringDecoder.decode(byteArrayOf(), 187)
                }
                else -> {
                    binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), 29)
                    binding.tvSubtitle.text = StringDecoder.decode(byteArrayOf(), 29)
                }
            }
        }
        // The activity is the lifecycle owner here, so updates keep arriving until the activity,
        // not this fragment, is destroyed.
        viewModel.selectItems(folderPath).observe(requireActivity(), ListChangeObserver2(this))
        // This observer uses the fragment as its owner, unlike the one above.
        ListenerRegistry.instance.listenerState.observe(this, SettingObserver(this))
    }

    override fun releaseResources() {
    }
    fun requireFolderPath(): String = folderPath

    companion object {
        /**
         * Gives the same value as the instance method for an explicit fragment, and throws the
         * same way if initData has not set the path.
         */
        fun requireFolderPath(o: RecycledFragment): String = o.folderPath

        /**
         * Builds the fragment and stores the path in a new arguments Bundle, which must happen
         * before the fragment is attached.
         */
        fun newInstance(path: String): RecycledFragment {
            return RecycledFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), 58), path)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
