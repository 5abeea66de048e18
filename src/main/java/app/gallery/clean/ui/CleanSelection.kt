package app.gallery.clean.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.gallery.base.ui.binding.BaseViewModel
import app.ui.binding.base.BindingFragment
import app.gallery.clean.binder.HeaderViewBinder
import app.gallery.clean.binder.MediaItemViewBinder
import app.mine.model.ItemListState
import app.ui.selection.SelectionManager
import app.ui.model.ListViewModel
import app.gallery.cleanup.R
import app.gallery.cleanup.databinding.CleanupFragmentMediaCleanBinding
import app.media.model2.TrackInfo
import app.media.video.model.Item
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Clean selection fragment.
 */
class CleanSelection : BindingFragment<CleanupFragmentMediaCleanBinding, BaseViewModel>() {

    /**
     * Source list for the grid; applyFilter reorders it in place and groups it, and the action
     * button passes it to SelectionManager.setSelection.
     */
    var items: List<TrackInfo>? = null
    /**
     * Replaced in initData by the value read from the arguments, or by a fallback when none is
     * stored; initData then compares it against two values to pick the status text.
     */
    var mode: String = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 147)

    /**
     * Built on first use, so getAdapter and applyFilter share one adapter whose two binders handle
     * headers and tracks.
     */
    val adapterLazy: Lazy<MultiTypeAdapter> = lazy {
        val adapter = MultiTypeAdapter()
        // HeaderBinderCallback receives this fragment.
        adapter.register(ItemListState::class.java, HeaderViewBinder(HeaderBinderCallback(this)))
        adapter.register(TrackInfo::class.java, MediaItemViewBinder(MediaItemCallback))
        adapter
    }

    /**
     * Read by the action button: true makes a click clear the shared selection, false makes it
     * select every item.
     */
    var inSelectionMode: Boolean = false

    /**
     * Flat list handed to the adapter: for each age group, an optional header followed by its
     * tracks.
     */
    var displayItems: ArrayList<Any> = ArrayList()

    /**
     * Filled in initData from the integer list in the arguments; initData throws if that list is
     * absent.
     */
    var selectedIds: ArrayList<Int> = ArrayList()

    var showHeaders = true

    /**
     * Emptied on every applyFilter call.
     */
    var selectedItems: ArrayList<Item> = ArrayList()

    companion object {
        // Decodes strings at class load; the results are not used.
        init {
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 220)
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 70)
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 217)
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 33)
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 251)
        }

        // Packs the ids, header flag and mode into the arguments bundle that initData later reads
        // back.
        fun newInstance(selectedIds: ArrayList<Int>, showHeaders: Boolean, mode: String?): CleanSelection {
            val bundle = oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oo0Oo0oo(byteArrayOf(), 247, mode).apply {
                putIntegerArrayList(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 32),
                    selectedIds
                )
                putBoolean(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 2), showHeaders)
                putString(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 45), mode)
            }

            // The fragment keeps its state only in arguments, so it can be rebuilt from this
            // bundle.
            return CleanSelection().apply {
                arguments = bundle
            }
        }

        @JvmStatic
        fun getBinding(fragment: CleanSelection): CleanupFragmentMediaCleanBinding {
            return fragment.binding as CleanupFragmentMediaCleanBinding
        }

        @JvmStatic
        fun applyFilter(fragment: CleanSelection, i: Int) {
            // Codes 1, 2, 4 and 8 each pick a comparator; any other code keeps the current order
            // but still regroups and redraws.
            when (i) {
                1 -> fragment.items = fragment.items?.let { it.sortedWith(SortTypeOneComparator()) }
                2 -> fragment.items = fragment.items?.let { it.sortedWith(SortTypeTwoComparator()) }
                4 -> fragment.items = fragment.items?.let { it.sortedWith(SortTypeFourComparator()) }
                8 -> fragment.items = fragment.items?.let { it.sortedWith(SortTypeEightComparator()) }
            }

            val localCollection: Iterable<TrackInfo>? = fragment.items
            // The adapter is attached here on the first call only, so later calls reuse the same
            // instance.
            val adapterInitialized = (getBinding(fragment).recyclerView).adapter != null
            if (!adapterInitialized) {
                (getBinding(fragment).recyclerView).adapter = fragment.adapterLazy.value
            }

            fragment.selectedItems.clear()

            // LinkedHashMap keeps groups in order of first appearance, which follows the sort just
            // applied. A null items list gives a null map and an empty grid.
            val localMap: Map<Int, List<Any>>? = localCollection?.let {
                val result = LinkedHashMap<Int, ArrayList<Any>>()
                for (element in it) {
                    // Group by age: under a week, under 30 days, under 365 days, older.
                    val key = run {
                        // Example: if the difference is 864000000 ms (10 days), it is at least
                        // 604800000 and under 2592000000, so the key is 2.
                        val age = System.currentTimeMillis() - element.duration
                        when {
                            age < 604800000L -> 1
                            age < 2592000000L -> 2
                            age < 31536000000L -> 3
                            else -> 4
                        }
                    }
                    // getOrPut creates a group's list the first time its key is seen.
                    val group = result.getOrPut(key) { ArrayList() }
                    group.add(element)
                }
                result
            }
            // Rebuilt from scratch, so repeated calls never duplicate rows.
            fragment.displayItems.clear()

            localMap?.let { source ->
                for ((key, value) in source) {
                    // The header wraps the same list instance that holds the group's tracks.
                    if (fragment.showHeaders) {
                        fragment.displayItems.add(ItemListState(true, key, value as MutableList<TrackInfo>))
                    }
                    // Tracks are added after their header, so each header sits directly above its
                    // group.
                    fragment.displayItems.addAll(value)
                }
            }

            (fragment.getAdapter()).items = fragment.displayItems
            (fragment.getAdapter()).notifyDataSetChanged()
        }

    }


    override fun createViewModel(): BaseViewModel {
        val factory = ListViewModel.ViewModelFactory()
        // Scoped to the activity, so fragments in that activity share one ListViewModel.
        val backingProvider = ViewModelProvider(requireActivity(), factory)
        return backingProvider.get(ListViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_media_clean
    }

    override fun initViews() {
        with(getBinding(this)) {
            val spanCount = 3
            val layoutManager = GridLayoutManager(context, spanCount)
            // Header rows take all 3 spans and fill a whole row; each track takes 1 span, giving
            // three tracks per row.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (getAdapter().items[position]) {
                        is ItemListState -> spanCount
                        else -> 1
                    }
                }
            }
            recyclerView.layoutManager = layoutManager
            actionButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (inSelectionMode) {
                        SelectionManager.instance.clearSelection()
                    } else {
                        // Uses !!, so it throws if items is null when clicked.
                        SelectionManager.instance.setSelection(items!!, false)
                    }
                }
            })
        }

    }

    override fun initData() {
        // Missing arguments or a missing list both end in the exception below.
        val selectedIds = arguments?.getIntegerArrayList(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 2))
            ?: throw NullPointerException(
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 237)
            )
        this.selectedIds = selectedIds

        // Falls back to true when there are no arguments at all.
        showHeaders = arguments?.getBoolean(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 124)) ?: true
        mode = arguments?.getString(
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 215),
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 63)
        ) ?: oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 75)

        // Scoped to this fragment's lifecycle, while the two ListViewModel observers below are
        // tied to the activity.
        SelectionManager.instance.selectedItems.observe(this, CleanStatusObserver(this))

        (viewModel as ListViewModel).positions.observe(
            requireActivity(),
            app.clean.ui.SelectionObserver(this)
        )
        (viewModel as ListViewModel).options.observe(requireActivity(), CleanStateObserver(this))
        (viewModel as ListViewModel).options.value = (viewModel as ListViewModel).option

        // Only these two mode values set the status text; any other mode leaves it unchanged.
        when (mode) {
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 67) -> (getBinding(this).statusText).text =
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 83)
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 186) ->
                (getBinding(this).statusText).text =
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 151)
            else -> {
            }
        }
    }

    override fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Forces the lazy adapter, so the span lookup and applyFilter work on the same instance.
     */
    fun getAdapter(): MultiTypeAdapter = adapterLazy.value

}
