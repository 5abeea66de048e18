/*
 * Hosts three document list pages behind a tab strip, with a delete button that acts on the shared
 * selection. initViews builds the pages and gives each TabLayout tab a custom ExpandableTabView
 * from TabDialogFactory. It also copies the visible page index into the activity-scoped
 * ListViewModel. initData keeps the binding's selection count in step with the SelectionManager's
 * selected items. Deletion goes through delete, which chooses the document provider or a file path
 * for each item.
 */
package app.clean.ui

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.base.core.BaseApp
import app.clean.menu.TabMenuItem
import app.cleanup.ui.ExpandableTabView
import app.cleanup.ui.TabPagerAdapter
import app.files.util.FileUtils2
import app.media.model2.TrackInfo
import app.res.R
import app.res.databinding.CleanupFragmentDocumentCleanBinding
import app.tracking.events.EventReporter
import app.ui.binding.base.BaseViewModel
import app.ui.binding.base.BindingFragment
import app.ui.model.ListViewModel
import app.ui.selection.SelectionManager
import app.ui.tabs.dialog.TabDialogFactory
import com.google.android.material.tabs.TabLayout

class DocumentsTabFragment : BindingFragment<CleanupFragmentDocumentCleanBinding, ListViewModel>() {
    /**
     * Custom tab views in page order; tab i of the TabLayout receives tabs[i].
     */
    val tabs = mutableListOf<ExpandableTabView>()
    val tabFactory = TabDialogFactory()

    companion object {
        const val START_TAB_INDEX: Int = 0

        // Static entry to the private delete for callers outside the class; it returns the same
        // success flag.
        @JvmStatic fun tryDelete(f: DocumentsTabFragment, track: TrackInfo) = f.delete(track)
    }

    override fun initViews() {
        val fragmentList = arrayListOf<Fragment>().apply {
            // Only the first page is created with true as its second argument.
            add(DocumentListFragment.newInstance(tabFactory.getPageStyles(), true))
            add(DocumentListFragment.newInstance(tabFactory.getPageSizes(), false))
            add(DocumentListFragment.newInstance(tabFactory.getPositionItems(), false))
        }
        binding.viewPager.apply {
            // Pages are managed by the activity's fragment manager, not the fragment's child
            // manager.
            adapter = TabPagerAdapter(fragmentList, requireActivity().supportFragmentManager)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Stores the page index so that menu actions, such as the fourth item of the third
                // tab, can read which page is showing.
                override fun onPageSelected(position: Int) {
                    (viewModel as ListViewModel).position = position
                }
            })
        }
        binding.tabLayout.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // The adapter must be set first, because setupWithViewPager creates one tab per page
            // and the customView loop below fills those tabs.
            setupWithViewPager(binding.viewPager)
        }
        // Zero when no adapter is attached, in which case the customView loop is skipped.
        val tabCount = binding.viewPager.adapter?.count ?: 0
        tabs.add(tabFactory.createTabViewModel(
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 128),
            tabFactory.buildTabList({}, {})
        ))
        tabs.add(tabFactory.createTabViewModel(
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 88),
            tabFactory.buildAltTabList({}, {})
        ))
        tabs.add(tabFactory.createTabViewModel(
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 112), arrayListOf(
                TabMenuItem(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 65),
                    false
                ) {},
                TabMenuItem(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 211), false) {},
                TabMenuItem(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 172), false) {},
                TabMenuItem(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 81), false) {
                    val position = (viewModel as ListViewModel).position
                    // The reported label depends on the current page: index 2 picks one string,
                    // index 4 another, and any other index the default.
                    val rightButtonStr = when (position) {
                        2 -> oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 114)
                        4 -> oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 163)
                        else -> oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 36)
                    }
                    EventReporter.reportShow(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 187), rightButtonStr)
                    (viewModel as ListViewModel).positions.setValue(128)
                },
                TabMenuItem(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 128),
                    false
                ) {},
                TabMenuItem(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 24), false) {}
            )
        ))
        // With three pages, tabs 0 to 2 get tabs[0] to tabs[2] in the order they were added above.
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.let {
                it.customView = tabs[i]
            }
        }
        binding.viewPager.apply {
            // A limit of three keeps every one of the three pages alive while swiping.
            offscreenPageLimit = 3
            currentItem = START_TAB_INDEX
        }
        binding.deleteBtn.setOnClickListener {
            // Deletes only items still flagged as selected. A successful delete clears the flag,
            // while a failed one leaves the item selected.
            SelectionManager.instance.selectedItems.value?.forEach { track ->
                if (track.isSelected && delete(track)) {
                    track.isSelected = false
                }
            }
        }
        binding.backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    // Items with a content URI are removed through the document provider, others by file path.
    private fun delete(track: TrackInfo): Boolean {
        val destUri = track.uri
        // Returns true only when deleteDocument finishes without throwing; any exception yields
        // false.
        return if (destUri != null) {
            try {
                DocumentsContract.deleteDocument(BaseApp.baseAppComponent.context().contentResolver, destUri)
                true
            } catch (e: Exception) {
                false
            }
        } else FileUtils2.delete(track.filePath)
    }

    override fun initData() {
        // The fragment itself is the lifecycle owner here, so updates follow the fragment's
        // lifecycle rather than its view's.
        SelectionManager.instance.selectedItems.observe(this) {
            // Counts only flagged items, so listed but unselected items are excluded; an empty
            // list shows 0.
            binding.selectionCount = it.count { track -> track.isSelected }
        }
    }

    override fun createViewModel(): ListViewModel {
        // Scoped to the activity, so fragments in the same activity share this ListViewModel and
        // its position.
        return ViewModelProvider(requireActivity(), ListViewModel.ViewModelFactory()).get(ListViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_clean
    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
