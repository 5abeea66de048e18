/*
 * Shows a list of FileInfo items in a RecyclerView and shares state with its host activity through
 * an activity-scoped SelectionViewModel. onCreate obtains the view model, which onActivityCreated
 * and onResume then depend on. Each itemSet emission builds a new adapter over the latest set and
 * registers it in the view model's itemMap. Each selectionState change can reorder that set in
 * place through sortAppList. The companion's updateAppSet pushes a replacement set into the
 * current adapter.
 */
package app.manager.appsize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.CleanupLayouts
import app.tracking.events.EventReporter
import app.StringDecoder
import app.TextDecoder
import app.ViewIds
import app.cleanup.appmanager.AppManagerAdapter
import app.model2.FileInfo
import app.selection.SelectionViewModel

class AppManagerFragment : Fragment() {

    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: AppManagerAdapter
    /**
     * Replaced on every itemSet emission by the view model's own set, then reordered in place by
     * sortAppList.
     */
    private var fileInfos: MutableSet<FileInfo> = mutableSetOf()
    /**
     * Assigned in onCreate, so onActivityCreated and onResume rely on onCreate having run first.
     */
    lateinit var viewModel: SelectionViewModel

    override fun onResume() {
        super.onResume()
        // Uses the activity as the lifecycle owner, so this observer is tied to the activity
        // rather than to this fragment's view.
        viewModel.titleState.observe(requireActivity(), SearchResultObserver(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The lambda reads itemSet.value instead of its apps argument, and the !! throws if that
        // value is null.
        viewModel.itemSet.observe(viewLifecycleOwner) { apps ->
            fileInfos = viewModel.itemSet.value!! as MutableSet<FileInfo>

            recyclerView = view?.findViewById(ViewIds.rv_appList)

            adapter = AppManagerAdapter(
                fileInfos,
                requireActivity(),
                false
            )


            // Key 1 of the shared map holds the newest adapter, so other holders of the view model
            // can reach it.
            viewModel.itemMap[1] = adapter

            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.listener = NoOpSelectListener()
        }

        viewModel.selectionState.observe(viewLifecycleOwner) {
            // Keys 1 and 2 each request a sort; when both are true, both sorts run and the second
            // decides the final order.
            if (viewModel.selectionState.value?.get(1) == true) {
                sortAppList(TextDecoder.decodeText(byteArrayOf(), 110))
            }
            if (viewModel.selectionState.value?.get(2) == true) {
                sortAppList(StringDecoder.decodeString(byteArrayOf(), 230))
            }
        }
    }

    private fun sortAppList(s: String) {
        // An empty set does nothing, and a string matching neither branch leaves the order
        // unchanged.
        if (fileInfos.isNotEmpty()) {
            when (s) {
                StringDecoder.decodeString(byteArrayOf(), 71) -> {
                    val sortedWith = fileInfos.sortedWith(
                        ItemKeyComparator()
                    )
                    // Clearing and refilling keeps the same set object rather than reassigning the
                    // field.
                    fileInfos.clear()
                    fileInfos.addAll(sortedWith)
                    adapter.notifyDataSetChanged()
                }
                TextDecoder.decodeText(byteArrayOf(), 40) -> {
                    val sortedWith = fileInfos.sortedWith(
                        DescendingTextComparator()
                    )
                    fileInfos.clear()
                    fileInfos.addAll(sortedWith)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host activity must provide the search field and the uninstall button views.
        val searchView =
            activity?.findViewById<EditText>(ViewIds.search)!!
        val totalApp =
            activity
                ?.findViewById<TextView>(ViewIds.unInstall_btn_size)!!
        val uninstallButton =
            activity
                ?.findViewById<LinearLayout>(ViewIds.unInstall_btn)!!
        // Scoped to the activity, so anything else that requests SelectionViewModel from the same
        // activity gets this instance.
        viewModel = ViewModelProvider(
            requireActivity()
        ).get(SelectionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(
            CleanupLayouts.cleanup_item_app_manager_page_use_frequency,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The adapter must already exist, meaning itemSet has emitted at least once; otherwise the
         * lateinit access throws. After reporting an event, this swaps in a different listener.
         */
        fun updateAppSet(o: AppManagerFragment, set: MutableSet<FileInfo>) {
            with(
                o
            ) {
                EventReporter.reportSingle(
                    StringDecoder.decodeString(byteArrayOf(), 59)
                )
                adapter.setAppList(set)
                adapter.listener = NoOpTabListener()
            }
        }
    }


}
