/*
 * Lists installed apps with their sizes in a RecyclerView, with state kept in a SelectionViewModel
 * shared with the hosting activity. updateAppSizes loads the installed apps on an io thread behind
 * a loading dialog, drops this app's own package and zero-size entries, and publishes the result
 * to viewModel.itemSet. The itemSet observer rebuilds the adapter, refreshes the count and
 * total-size labels and stores the adapter in itemMap under key 2. The selectionState observer
 * reorders the list. A PackageReceiver registered in onStart reloads or prunes the list when
 * package broadcasts arrive.
 */
package app.manager.appsize

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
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
import app.model2.AppSizeUtil
import app.cleaner.cleanup.manager.R
import app.cleaner.cleanup.manager.model.AppListLoader
import app.model2.FileInfo
import app.cleanup.appmanager.AppManagerAdapter
import cleanup.ui.loading.LoadingDialog
import app.selection.SelectionViewModel
import app.cleaner.cleanup.tools.log.LogUtil
import app.tracking.events.EventReporter
import app.common.base.util.pkg.PackageUtils
import app.security.strings.codec.text.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import app.receiver.ActionReceiver
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class AppSizeFragment : Fragment() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Looked up from this fragment's view on every itemSet change, so it stays null until the
     * first one.
     */
    private var appList: RecyclerView? = null
    private lateinit var searchEdit: EditText
    /**
     * Created on the first subscription and reused for every later load.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set after the load in onActivityCreated so that onResume does not start a second load.
     */
    private var loaded = false
    /**
     * These two labels belong to the hosting activity's layout, not this fragment's, and are bound
     * in onCreate.
     */
    private lateinit var appCountText: TextView
    private lateinit var totalSizeText: TextView

    private lateinit var packageReceiver: PackageReceiver
    lateinit var viewModel: SelectionViewModel
    /**
     * After the first itemSet change this holds the same set instance as viewModel.itemSet.value,
     * so changes made here also change that value.
     */
    private var apps = mutableSetOf<FileInfo>()
    /**
     * Rebuilt on each itemSet change; sortApps, showApps and the receiver need it, and they throw
     * if called before the first change.
     */
    private lateinit var adapter: AppManagerAdapter

    fun showApps(set: MutableSet<FileInfo>) {
        LogUtil.log(o0oOOoOO.oo0OOoo(byteArrayOf(), 59))
        adapter.setAppList(set)
        adapter.listener = NoOpPageListener()
    }

    // Sorts the shown apps by the given order key and hands them to the adapter
    fun sortApps(order: String) {
        // An empty set or an unknown order key leaves the set and the adapter untouched. Clearing
        // and refilling keeps the new order because the set from mutableSetOf and the
        // LinkedHashSet built in updateAppSizes iterate in insertion order.
        if (apps.isNotEmpty()) {
            when (order) {
                StringDecoder.decode(byteArrayOf(), 94) -> {
                    var sorted: MutableList<FileInfo> = ArrayList()
                    sorted = apps.sortedWith(AscendingNameComparator()) as MutableList<FileInfo>
                    apps.clear()
                    apps.addAll(sorted)
                    adapter.setAppList(apps)
                }
                StringDecoder.decode(byteArrayOf(), 190) -> {
                    var sorted: MutableList<FileInfo> = ArrayList()
                    sorted = apps.sortedWith(DescendingNameComparator()) as MutableList<FileInfo>
                    apps.clear()
                    apps.addAll(sorted)
                    adapter.setAppList(apps)
                }
            }
        }
    }

    // Sorts the given set in place by the given order key
    fun sortAppSet(set: MutableSet<FileInfo>, order: String) {
        // Unlike sortApps, this does not hand the result to the adapter, so the caller must
        // refresh it.
        if (set.isNotEmpty()) {
            when (order) {
                StringDecoder.decode(byteArrayOf(), 53) -> {
                    var sorted: MutableList<FileInfo> = ArrayList()
                    sorted = set.sortedWith(ItemIndexComparator()) as MutableList<FileInfo>
                    set.clear()
                    set.addAll(sorted)
                }
                StringDecoder.decode(byteArrayOf(), 4) -> {
                    var sorted: MutableList<FileInfo> = ArrayList()
                    sorted = set.sortedWith(DescendingLabelComparator()) as MutableList<FileInfo>
                    set.clear()
                    set.addAll(sorted)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_app_size, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so every page of the activity shares this view model.
        viewModel = ViewModelProvider(requireActivity()).get(SelectionViewModel::class.java)

        viewModel.itemSet.observe(viewLifecycleOwner, {
            // Takes the view model's set itself rather than a copy, and requires the value to be
            // non-null.
            apps = viewModel.itemSet.value!!
            appList = view?.findViewById<RecyclerView>(R.id.rv_appList)
            adapter = AppManagerAdapter(apps, requireActivity(), true)
            appCountText.text = apps.size.toString()
            totalSizeText.text = Formatter.formatShortFileSize(
                AppSizeUtil.context(),
                adapter.totalSize.toLong()
            )
            // Lets other code reach this page's adapter; the package receiver refreshes it through
            // this key.
            viewModel.itemMap[2] = adapter
            appList?.layoutManager = LinearLayoutManager(requireContext())
            appList?.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.listener = EmptyTabListener()

            // On a non-empty list, clears the old selection flags and requests selection 3, which
            // the observer below reads through get(3).
            if (apps.isNotEmpty()) {
                viewModel.selectionState.value?.clear()
                viewModel.setSelection(3, true)
            }
        })

        // The two checks are independent. If entries 3 and 4 are both true, the list is sorted
        // twice and the second order is the one shown. Each key passed here must equal a key in
        // sortApps's when branches, or nothing happens.
        viewModel.selectionState.observe(viewLifecycleOwner, {
            if (viewModel.selectionState.value?.get(3) == true) {
                sortApps(StringDecoder.decode(byteArrayOf(), 107))
            }
            if (viewModel.selectionState.value?.get(4) == true) {
                sortApps(o0oOOoOO.oo0OOoo(byteArrayOf(), 161))
            }
        })

        viewModel.enabledState.observe(viewLifecycleOwner, BooleanObserver)

        updateAppSizes()
        loaded = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are looked up in the activity, so its content view must already hold these
        // ids; otherwise the !! throws.
        searchEdit = activity?.findViewById<EditText>(R.id.search)!!
        val sizeBtn: TextView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        appCountText = activity?.findViewById<TextView>(R.id.soft_number)!!
        totalSizeText = activity?.findViewById<TextView>(R.id.occupy)!!
        val countBtn: TextView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onResume() {
        super.onResume()

        viewModel.titleState.observe(requireActivity(), SuggestionFilterObserver(this))

        // Reloads only if onActivityCreated has not completed a load.
        if (!loaded) {
            updateAppSizes()
        }

        // Clears the search text whenever enabledState is true on resume.
        if (viewModel.enabledState.value == true) {
            searchEdit.setText("")
        }
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is created on each start, and onDestroy unregisters whichever one is
        // current.
        packageReceiver = PackageReceiver()
        val ii = IntentFilter()
        ii.addAction(StringDecoder.decode(byteArrayOf(), 249))
        ii.addAction(o0oOOoOO.oo0OOoo(byteArrayOf(), 139))
        // Because a data scheme is set, only broadcasts whose data URI uses that scheme match the
        // filter.
        ii.addDataScheme(StringDecoder.decode(byteArrayOf(), 140))
        requireContext().registerReceiver(packageReceiver, ii)
    }

    // Loads the installed apps on an io thread while a loading dialog is shown
    @SuppressLint("CheckResult")
    private fun updateAppSizes() {
        EventReporter.reportShow(o0oOOoOO.oo0OOoo(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 60))
        // Keeps only entries whose encrypted flag is false, in the loader's iteration order. It
        // emits one list and then completes, with no further values.
        Observable.create<List<FileInfo>> { emitter ->
            AppListLoader.loadInstalledApps(requireContext())
            val context = requireContext()
            val installedApps = AppListLoader.installedApps
            if (installedApps.isEmpty()) {
                AppListLoader.loadInstalledApps(context)
            }
            val list = ArrayList<FileInfo>()
            val visibleApps = LinkedHashMap<String, FileInfo>()
            for ((key, info) in installedApps) {
                if (!info.encrypted) {
                    visibleApps[key] = info
                }
            }
            list.addAll(visibleApps.values)
            emitter.onNext(list)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(requireContext())
                }
                val dialog = loadingDialog
                if (dialog != null) {
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.loadingView.clearAnimation()
                    dialog.loadingView.startAnimation(dialog.rotation)
                    dialog.show()
                }
            }
            .doFinally {
                activity?.runOnUiThread {
                    loadingDialog?.dismiss()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                apps.clear()
                apps.addAll(list)
            }, ErrorConsumer, {
                val model = viewModel
                val set = LinkedHashSet<FileInfo>()
                // Example: for three loaded apps, where one is this app and one has size 0, the
                // published set holds one entry.
                for (appInfo in apps) {
                    if (appInfo.UUID != PackageUtils.ownPackageName() && appInfo.size != 0L) {
                        set.add(appInfo)
                    }
                }
                // Runs on the main thread, so the itemSet observer fires and rebuilds the list.
                model.itemSet.value = set
            })
    }

     inner class PackageReceiver : ActionReceiver() {

         override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            val action: String? = intent?.action
            // The first action reloads the whole list through the same loading path as startup.
            if (action != null && action == o0oOOoOO.oo0OOoo(byteArrayOf(), 102)) {
                intent?.dataString
                updateAppSizes()
            }
            val action2: String? = intent?.action
            if (action2 != null && action2 == o0oOOoOO.oo0OOoo(byteArrayOf(), 3)) {
                val packageName: String? = intent?.dataString
                // Matches the data string against a prefix plus the UUID. It resets the first
                // matching app's flag, recalculates the selected size, and then stops.
                for (appInfo in apps) {
                    // This prefix and the one in RemovePackagePredicate come from different
                    // decoders. The flag reset and the removal affect the same app only when both
                    // decoders give the same prefix.
                    if (o0oOOoOO.oo0OOoo(byteArrayOf(), 26) + appInfo.UUID == packageName) {
                        viewModel.flagMap[appInfo.UUID] = false
                        adapter.recalculateSelectedSize()
                        break
                    }
                }

                // The list is pruned after the flag loop, so that the loop still finds the entry.
                apps.removeIf(RemovePackagePredicate(packageName))
                adapter.setAppList(apps)
                // Normally this is the adapter stored at key 2 in the itemSet observer, so it
                // redraws the list after the removal.
                viewModel.itemMap[2]?.notifyDataSetChanged()

                appCountText.setText(apps.size.toString())
                totalSizeText.setText(
                    Formatter.formatShortFileSize(
                        AppSizeUtil.context(),
                        adapter.totalSize.toLong()
                    )
                )
            }
        }

        inner class RemovePackagePredicate(private val packageName: String?) :
            java.util.function.Predicate<FileInfo> {
            override fun test(appInfo: FileInfo): Boolean {
                // A null packageName never matches, because the concatenated string is never null.
                return StringDecoder.decode(byteArrayOf(), 125) + appInfo.UUID == packageName
            }
        }
    }

    private object BooleanObserver : Observer<Boolean?> {
        override fun onChanged(result: Boolean?) {
        }
    }

    object ErrorConsumer : Consumer<Throwable> {
        /**
         * Discards every error, so a failed load leaves the list unchanged.
         */
        override fun accept(e: Throwable) {}
    }
}
