/*
 * Shows a list of TrackInfo items in a RecyclerView, optionally reordered or filtered by an
 * integer option and then split into age groups with optional header rows. The fragment reads its
 * sort options and header flag from the arguments bundle that newInstance fills, then observes the
 * activity-scoped ListViewModel and the SelectionManager singleton. updateDisplayItems rebuilds
 * displayItems from items on each call and hands that same list to the lazily built
 * MultiTypeAdapter. The sort button either clears the selection or selects every item, depending
 * on selectionMode.
 */
package app.clean.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.autosize.lifecycle.StringDecoder
import app.clean.R
import app.clean.databinding.CleanupFragmentDocumentSortCleanBinding
import app.media.model2.TrackInfo
import app.files.util.FileUtils2.isArchivePath
import app.files.util.FileUtils2.isImagePath
import app.files.util.FileUtils2.isProtectedPath
import app.files.util.FileUtils2.isSkippedPath
import app.files.util.FileUtils2.isTempPath
import app.text.helpers.StringHelpers
import app.ui.binding.base.BindingFragment
import app.cleanup.adapter3.CleanupAdapter
import app.cleanup.adapter3.CleanupDocumentAdapter
import app.ui.header.CleanAdapterHeader
import app.ui.model.ListViewModel
import app.ui.selection.SelectionManager
import com.drakeet.multitype.MultiTypeAdapter
import java.util.ArrayList

class DocumentListFragment : BindingFragment<CleanupFragmentDocumentSortCleanBinding, ListViewModel>() {
    /**
     * Source list for both the sort button and updateDisplayItems; it must be non-null before the
     * sort button is clicked, because initViews dereferences it with !!.
     */
    var items: List<TrackInfo>? = null
    var selectionMode = false
    var sortOptions: ArrayList<Int> = ArrayList()
    var showHeaders = true
    /**
     * Mixed list of CleanAdapterHeader and TrackInfo entries, cleared and refilled in place; the
     * adapter holds a reference to this same instance.
     */
    var displayItems: ArrayList<Any> = ArrayList()

    /**
     * Binds each item class to its own view binder, so displayItems may hold only these two types;
     * the adapter is built on first access in initViews.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(CleanAdapterHeader::class.java, CleanupAdapter(HeaderAction(this@DocumentListFragment)))
            register(TrackInfo::class.java, CleanupDocumentAdapter(CopyPathAction(this@DocumentListFragment)))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_sort_clean;
    }


    override fun initViews() {
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.sortButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (selectionMode) {
                    SelectionManager.getInstance().clearSelection()
                } else {
                    // Selects every item, passing false as the second argument; this throws if
                    // items is still null.
                    SelectionManager.getInstance().setSelection(items!!, false)
                }
            }
        })
    }

    override fun initData() {
        // The cast throws when the argument is absent, since a null result cannot be cast to a
        // non-null ArrayList<Int>, so the fragment should be created through newInstance.
        sortOptions = arguments?.getIntegerArrayList(StringDecoder.decode(byteArrayOf(), 134)) as ArrayList<Int>
        // Falls back to true when no arguments bundle is attached.
        showHeaders = arguments?.getBoolean(StringHelpers.decode(byteArrayOf(), 55)) ?: true
        viewModel.positions.observe(viewLifecycleOwner, ChangeObserver(this@DocumentListFragment))
        viewModel.options.observe(viewLifecycleOwner, CleanListObserver(this@DocumentListFragment))
        SelectionManager.getInstance().selectedItems.observe(this, SelectionObserver2(this@DocumentListFragment));

        // Assigning options after the observers above are registered pushes the current option to
        // them.
        viewModel.options.value = (viewModel.option)
    }

    override fun releaseResources() {
    }

    override fun createViewModel(): ListViewModel {
        // Scoped to the activity, so fragments of that activity requesting ListViewModel get the
        // same instance.
        return ViewModelProvider(requireActivity(), ListViewModel.ViewModelFactory()).get(ListViewModel::class.java)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        // Decoded once at class load; the results are not used.
        init {
            StringDecoder.decode(byteArrayOf(), 80)
            StringDecoder.decode(byteArrayOf(), 246)
        }

        fun newInstance(
            sortOptions: ArrayList<Int>,
            showHeaders: Boolean
        ): DocumentListFragment {
            val args = Bundle()
            args.putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 196), sortOptions)
            args.putBoolean(StringDecoder.decode(byteArrayOf(), 143), showHeaders)
            val fragment = DocumentListFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun updateDisplayItems(fragment: DocumentListFragment, option: Int) {
            var main: List<TrackInfo>? = null
            // sort
            when (option) {
                0 -> main = fragment.items
                1 -> main =
                    fragment.items?.let { it.sortedWith(DescendingSizeComparator2()) }
                2 -> main = fragment.items?.let { it.sortedWith(AscendingSizeComparator()) }
                4 -> main = fragment.items?.let { it.sortedWith(DescendingKeyComparator()) }
                8 -> main = fragment.items?.let { it.sortedWith(AscendingKeyComparator()) }
                // path
                16 -> main = fragment.items?.filter { isArchivePath(it.album) };
                32 -> main = fragment.items?.filter { isImagePath(it.album) };
                64 -> main = fragment.items?.filter { isProtectedPath(it.album) };
                128 -> main = fragment.items?.filter { isSkippedPath(it.album) };
                256 -> main = fragment.items?.filter { isTempPath(it.album) };
                // other
                512 -> main = fragment.items?.filter {
                    !isArchivePath(it.album) && !isImagePath(it.album) && !isProtectedPath(it.album) && !isSkippedPath(it.album) &&
                            !isProtectedPath(
                                it.album
                            ) && !isTempPath(it.album)
                };
            }

            // Cleared before grouping, so a null items list or an unknown option leaves the
            // adapter with an empty list.
            fragment.displayItems.clear()

            // Group by age: within a week, a month, a year, or older.
            val groups: MutableMap<Int, MutableList<TrackInfo>>? = main?.let { main ->
                mutableMapOf<Int, MutableList<TrackInfo>>()
                    .also { groups ->
                        for (item in main) {
                            // Age in milliseconds from the duration field to now; for example, 10
                            // days gives 864,000,000, which is not below the week bound of
                            // 604,800,000 but is below the month bound of 2,592,000,000, so the
                            // item lands in group 2.
                            val age = System.currentTimeMillis() - item.duration
                            val group = when {
                                age < 7 * 24 * 60 * 60 * 1000 -> 1
                                age < 30 * 24 * 60 * 60 * 1000L -> 2
                                age < 365 * 24 * 60 * 60 * 1000L -> 3
                                else -> 4
                            }

                            // mutableMapOf keeps insertion order, so groups appear in the order
                            // their first item is met, not sorted by group number.
                            groups.getOrPut(group) { mutableListOf() }.add(item)
                        }
                    }
            };

            groups?.forEach { (gid, srcItems) ->
                if (fragment.showHeaders) {
                    // Each header carries the group id and that group's item list, and it is
                    // placed directly before those items.
                    fragment.displayItems.add(CleanAdapterHeader(true, gid, srcItems))
                }

                fragment.displayItems.addAll(srcItems)
            }

            fragment.adapter.items = fragment.displayItems
            // Rebinds the whole list, since filtering and grouping can change every position.
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
