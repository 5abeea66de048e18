/*
 * Shows a set of FileInfo entries from a SelectionViewModel shared across the activity in a
 * RecyclerView, building a new adapter each time the view model's item set changes and storing it
 * in itemMap under key 3. Two flags of selectionState pick an order key, and applySortOrder
 * reorders the set in place before pushing it to the adapter. A broadcast receiver, registered
 * once in onStart and unregistered in onDestroy, removes entries whose prefixed UUID equals an
 * incoming intent's data string. onActivityCreated must have set viewModel before onResume reads
 * it.
 */
package app.manager.appsize

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.suite.main.CleanupLayouts
import app.cleanup.suite.main.ViewIds
import app.cleanup.appmanager.AppManagerAdapter
import app.model2.FileInfo
import app.selection.SelectionViewModel
import app.tracking.events.EventReporter
import app.util.text.crypto.cipher.StringDecoder
import app.receiver.ActionReceiver
import lib.strings.TextDecoder
import java.util.function.Predicate

class AppInstallTimeFragment : Fragment(){
    /**
     * Set only by the first onStart; the isInitialized check there stops a second registration.
     */
    private lateinit var receiver : PackageChangeReceiver
    private lateinit var viewModel: SelectionViewModel
    private lateinit var adapter: AppManagerAdapter
    /**
     * After the first itemSet emission this holds the very set object returned by itemSet.value,
     * so removals and re-sorts here change that object too.
     */
    private var selectedApps: MutableSet<FileInfo> = mutableSetOf()
    private var appList : RecyclerView? = null

    /**
     * Declared inner so onReceive can reach the fragment's selectedApps and adapter directly.
     */
    inner class PackageChangeReceiver : ActionReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)

            // A null intent, or one whose action differs from the decoded string, does nothing
            // beyond the super call.
            intent?.let { safeIntent ->
                if (safeIntent.action == TextDecoder.decode(byteArrayOf(), 3)) {
                    // Extract the package name from the intent
                    val packageName = safeIntent.dataString

                    // Use a custom Predicate class to check for matching package names
                    selectedApps.removeIf(PackageRemovePredicate(packageName))

                    // Update the adapter with the modified list
                    adapter.setAppList(selectedApps)

                    // The safe call skips notifying when no adapter has been stored under key 3
                    // yet.
                    getViewModel().itemMap[3]?.notifyDataSetChanged()
                }
            }
        }
        /**
         * T exists only to satisfy Predicate; because prefix plus UUID is always a non-null
         * String, a null dataString never matches and nothing is removed.
         */
        inner class PackageRemovePredicate<T>(private val dataString: String?) : Predicate<T> {

            // Matches the entry whose key, after the decoded prefix, equals the intent's data string
            override fun test(item: T): Boolean {
                // Any item that is not a FileInfo throws ClassCastException here.
                val result = item as FileInfo
                return TextDecoder.decode(byteArrayOf(), 227) + result.UUID == dataString
            }
        }
    }
    /**
     * Using requireActivity as the owner makes every fragment of the same activity receive the
     * same SelectionViewModel instance.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Initialize the ViewModel
        viewModel = ViewModelProvider(requireActivity()).get(SelectionViewModel::class.java)


        // Observe changes in the selection set from the ViewModel
        viewModel.itemSet.observe(viewLifecycleOwner,
            Observer() { fileInfos ->
                selectedApps = getViewModel().itemSet.value!!
                // The RecyclerView is looked up on every emission, and each emission replaces the
                // previous adapter with a fresh one.
                appList = view?.findViewById(ViewIds.rv_appList)
                // Build a new adapter for the current selection
                adapter = AppManagerAdapter(selectedApps, requireActivity(), true)
                // Keep the adapter in the view model's map under key 3
                viewModel.itemMap[3] = adapter
                appList?.layoutManager = LinearLayoutManager(requireContext())
                appList?.adapter = adapter
                adapter.listener = EmptyIntCallback()


            })
        // Observe changes in the sorting state from the ViewModel
        viewModel.selectionState.observe(viewLifecycleOwner,
            Observer() { state ->
                // Apply sorting based on the sorting state

                // Check for specific states and apply sorting accordingly
                if (getViewModel().selectionState.value?.get(5) == true) {
                    applySortOrder(StringDecoder.decode(byteArrayOf(), 250))
                }
                if (getViewModel().selectionState.value?.get(6) == true) {
                    applySortOrder(TextDecoder.decode(byteArrayOf(), 138))
                }
            })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var  search: EditText? = activity?.findViewById<EditText?>(ViewIds.search)!!
        val uninstallSize: TextView? = activity?.findViewById<TextView>(ViewIds.unInstall_btn_size)!!
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val rootView = inflater.inflate(
           CleanupLayouts.cleanup_item_app_manager_page_install_time

            , container, false
        )
        return rootView
    }


    override fun onDestroy() {
        // Pairs with the registration in onStart, so the receiver stays active from the first
        // start until destruction.
        requireContext().unregisterReceiver(receiver)
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        // Each resume adds another SearchResultObserver2, tied to the activity's lifecycle rather
        // than the view's.
        viewModel.titleState.observe(requireActivity(), SearchResultObserver2(this))
    }


    /**
     * An empty set is left alone, and an order string that matches neither decoded key does
     * nothing. Otherwise a sorted copy is made, then the set is cleared and refilled so it keeps
     * its identity.
     */
    private fun applySortOrder(order: String) {
        if (selectedApps.isNotEmpty()) {
            when (order) {
                TextDecoder.decode(byteArrayOf(), 159) -> {
                    var sortedAppList: MutableList<FileInfo> = ArrayList()
                    sortedAppList = selectedApps.sortedWith(
                        ReverseItemOrderComparator()
                    )as MutableList<FileInfo>
                    // The refilled set reflects the sorted order only if it keeps insertion order,
                    // as the LinkedHashSet from mutableSetOf does.
                    selectedApps.clear()
                    selectedApps.addAll(sortedAppList)
                    adapter.setAppList(selectedApps)

                }

                StringDecoder.decode(byteArrayOf(), 69) -> {
                    var sortedAppList: MutableList<FileInfo> = ArrayList()
                    sortedAppList = selectedApps.sortedWith(
                        ItemNameComparator()
                    )as MutableList<FileInfo>
                    selectedApps.clear()
                    selectedApps.addAll(sortedAppList)
                    adapter.setAppList(selectedApps)

                }
            }
        }
    }
    fun getViewModel(): SelectionViewModel {
        return viewModel
    }

    /**
     * Reports a single event under a decoded key before showing the given set. It then swaps the
     * adapter's listener to an EmptyIntHandler in place of the EmptyIntCallback the observer
     * installs.
     */
    fun refreshAppList(
        appList: MutableSet<FileInfo>,
    ) {
        val key = TextDecoder.decode(byteArrayOf(), 59)
        EventReporter.reportSingle(key)

        // Update the adapter with the new app list
        adapter.setAppList(appList)
        adapter.listener = EmptyIntHandler()
    }


    /**
     * Reorders the caller's set in place using the same copy, clear and refill steps. It never
     * touches the adapter, so the caller must pass the result on itself.
     */
    fun sortSelection(
        filteredAppMap: MutableSet<FileInfo>,
         categoryName: String
    ) {
        if (filteredAppMap.isNotEmpty()){
            when (categoryName) {

                StringDecoder.decode(byteArrayOf(), 246) -> {
                    var sortedAppList: MutableList<FileInfo> = ArrayList()
                    sortedAppList = filteredAppMap.sortedWith(
                        ItemOrderComparator()
                    )as MutableList<FileInfo>
                    filteredAppMap.clear()
                    filteredAppMap.addAll(sortedAppList)

                }

                StringDecoder.decode(byteArrayOf(), 6) -> {
                    var sortedAppList: MutableList<FileInfo> = ArrayList()
                    sortedAppList = filteredAppMap.sortedWith(
                        DescendingFieldComparator()
                    )as MutableList<FileInfo>
                    filteredAppMap.clear()
                    filteredAppMap.addAll(sortedAppList)

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onStart() {
        super.onStart()
        // registered once; onDestroy unregisters it
        if (this::receiver.isInitialized) return
        receiver = PackageChangeReceiver()
        val filter = IntentFilter()
        filter.addAction(
            StringDecoder.decode(byteArrayOf(), 22)
        )
        filter.addAction(TextDecoder.decode(byteArrayOf(), 196))
        // With a data scheme set, the filter only matches intents whose data URI uses that scheme;
        // intents without data are not delivered.
        filter.addDataScheme(TextDecoder.decode(byteArrayOf(), 89))
        requireContext().registerReceiver(receiver, filter)
    }



}
