/*
 * Hosts a tabbed pager of background categories, loading data through an activity-scoped view
 * model only when the network is available. Connectivity is checked on view creation, on resume
 * and from the retry button, and only creation and retry start a load. Category names published by
 * the view model are observed to build the tabs. The tab and title lists are exposed through tabs
 * and titles, and the pager adapter, tab observer and tab-config strategy each receive this
 * fragment.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.view.click.setDebouncedClickListener
import app.base.event.BaseBindingFragment
import app.base.event.GoldController as BaseViewModel
import app.feature.core.changebg.databinding.ChangeBgActivityMainBinding
import app.cache.background.ui.BgPagerAdapter
import app.feature.core.changebg.ui.main.BgTabConfigStrategy
import app.cache.background.ui.ChangeBgTabFragment
import app.cache.background.ui.TabSelectionListener
import app.cache.background.ui.TabsObserver
import app.camera.result.vm.ChangeBgMainViewModel
import app.library.base.core.di.holder.AppComponentHolder
import app.library.base.core.network.util.hasNetwork
import com.google.android.material.tabs.TabLayoutMediator
import lib.text.StringDecoder

@Route(path = "/change/background/bg")
class BgMainFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Scoped to the activity, so fragments of the same activity share one instance and it survives
     * recreation of this fragment's view; NewInstanceFactory needs a no-argument constructor.
     */
    val viewModelLazy by lazy {
        ViewModelProvider(
            requireActivity(), ViewModelProvider.NewInstanceFactory()
        ).get(ChangeBgMainViewModel::class.java)
    }

    private val tabList by lazy { ArrayList<ChangeBgTabFragment>() }

    private val titleList by lazy { ArrayList<String>() }

    override fun getViewModel(): BaseViewModel {
        return viewModelLazy
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Without network, no load happens here; the empty layout and toast are shown and only the
        // retry button can start loading later.
        val networkHooked = updateEmptyState()
        if (networkHooked) {
            viewModelLazy.loadData()
        }
        (binding as ChangeBgActivityMainBinding).retryLayout.retryButton.setDebouncedClickListener {
            if (updateEmptyState()) viewModelLazy.loadData()
        }
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // added again with each new view.
        viewModelLazy.categoryNames.observe(viewLifecycleOwner, TabsObserver(this))
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Only refreshes the empty layout's visibility, and shows the toast again if still
        // offline; it never loads data.
        updateEmptyState()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = StringDecoder.decode(byteArrayOf(), 153)
    }

    override fun onCleanup() {
    }

    override fun setupViews() {
        // The pager keeps two pages on each side of the current one alive and does not save or
        // restore its own state.
        val adapter = BgPagerAdapter(this, requireActivity())
        (binding as ChangeBgActivityMainBinding).pager.offscreenPageLimit = 2
        ((binding as ChangeBgActivityMainBinding).pager as ViewGroup).isSaveEnabled = false
        (binding as ChangeBgActivityMainBinding).pager.adapter = adapter
        // attach must run after the pager's adapter is set, or the mediator throws; the two true
        // flags enable auto-refresh and smooth scrolling.
        TabLayoutMediator(
            (binding as ChangeBgActivityMainBinding).tabLayout, (binding as ChangeBgActivityMainBinding).pager, true, true,
            BgTabConfigStrategy(this)
        ).attach()
        (binding as ChangeBgActivityMainBinding).tabLayout.addOnTabSelectedListener(TabSelectionListener())
    }

    // Hides the empty layout when the network is available; otherwise shows it with a toast.
    fun updateEmptyState(): Boolean {
        val shouldHide = hasNetwork(requireContext())
        if (shouldHide) {
            (binding as ChangeBgActivityMainBinding).emptyLayout.visibility = View.GONE
            return true;
        }
        (binding as ChangeBgActivityMainBinding).emptyLayout.visibility = View.VISIBLE
        Toast.makeText(
            AppComponentHolder.baseAppComponent.context(),
            StringDecoder.decode(byteArrayOf(), 94),
            Toast.LENGTH_SHORT
        ).show()
        return false;
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ChangeBgActivityMainBinding.inflate(
            inflater,
            container, false
        )
    }


    /**
     * Both getters return the live lists, not copies.
     */
    val tabs get() = tabList
    val titles get() = titleList

}
