/*
 * Shows the cleanup home screen, routed at "/v_cl/fragment/home", as five RecyclerViews fed from
 * one activity-scoped view model. Each list has a lazily built typed adapter with one binder per
 * item class, and each binder gets a click listener that holds both this fragment and the outer
 * adapter. initViews gives each list its layout manager. observeEvents then shows the header child
 * fragment and observes the view model. Every emitted bundle refills all lists and then runs the
 * scene lookup in initAd.
 */
package com.vellafen.vest.blue21Cleanup.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.crashlog.FragmentShower
import app.core.junk.clean.log.Log
import app.mireria.model.UpdateInfo
import app.model2.ContentBundle
import app.core.scenes.manager.entry.SceneEntry
import app.mireria.model.FetchOptions
import scenes.guide.ScenesGuide
import app.core.scenes.tools.guide.CountAdapter
import app.core.scenes.tools.guide.IconAdapter
import app.scenes.tools.model.ToolsViewModel
import app.scenes.tools.model.ToolsViewModelFactory
import app.ui.binding.base.BindingFragment
import app.core.vest.cleanup.R
import app.core.vest.cleanup.databinding.CleanupFragmentHomeBinding
import app.core.vest.cleanup.home.CategoryClickListener
import app.core.vest.cleanup.home.FeatureItemClickListener
import app.home.header.HeaderItemClickListener
import app.home.header.HeaderViewModelFactory
import app.home.header.HomeHeaderFragment
import app.core.vest.cleanup.home.IconItemClickListener
import app.home.header.ItemClickListener
import app.home.header.ScenesInitializer
import app.core.vest.cleanup.home.binder.CleanupAdapter
import app.cleanup.adapter.CleanupHeaderAdapter
import app.cleanup.adapter.CleanupHomeAdapter
import app.core.vest.cleanup.home.binder.FeatureAdapter
import app.lib.kit.ext.lazy.delegate.LazyFactory
import app.recycler.adapter.TypedListAdapter
import app.util.reflect.call.ReflectInvoker
import app.util.text.codec.StringDecoder
import support.strings.TextDecoder

@Route(path = "/v_cl/fragment/home")
open class HomeFragment : BindingFragment<CleanupFragmentHomeBinding, ScenesInitializer>() {

    /**
     * Built on first access. The binder is registered for FetchOptions, so rows of any other class
     * have no binder here.
     */
    val categoryAdapter: TypedListAdapter by LazyFactory.create {
        TypedListAdapter().also { adapter ->
            val categoryAdapter = CleanupHeaderAdapter().apply {
                itemClickListener = CategoryClickListener(this@HomeFragment, adapter)
            }
            adapter.register(FetchOptions::class, categoryAdapter)
        }
    }

    /**
     * Same shape as categoryAdapter, but it registers with addBinder and a Java Class instead of
     * register and a KClass.
     */
    val itemAdapter: TypedListAdapter by LazyFactory.create {
        TypedListAdapter().also { adapter ->
            val itemAdapter = CleanupHomeAdapter().apply {
                itemClickListener = ItemClickListener(this@HomeFragment, adapter)
            }
            adapter.addBinder(FetchOptions::class.java, itemAdapter)
        }
    }

    private val headerAdapter by LazyFactory.create {
        TypedListAdapter().also { adapter ->
            val headerAdapter = CleanupAdapter().apply {
                itemClickListener = HeaderItemClickListener(this@HomeFragment, adapter)
            }
            adapter.addBinder(FetchOptions::class.java, headerAdapter)
        }
    }

    val featureAdapter: TypedListAdapter by LazyFactory.create {
        TypedListAdapter().also { adapter ->
            val featureAdapter = FeatureAdapter().apply {
                itemClickListener = FeatureItemClickListener(this@HomeFragment, adapter)
            }
            adapter.addBinder(FetchOptions::class.java, featureAdapter)
        }
    }

    /**
     * Holds two binders: ScenesGuide rows go to IconAdapter, and boxed Integer values go to
     * CountAdapter. This matches the mixed list built in observeEvents, where the count is
     * appended after the extras.
     */
    val iconAdapter: TypedListAdapter by LazyFactory.create {
        TypedListAdapter().also { adapter ->
            val iconAdapter = IconAdapter().apply {
                itemClickListener = IconItemClickListener(this@HomeFragment, adapter)
            }
            adapter.register(ScenesGuide::class, iconAdapter)
            adapter.register(Integer::class, CountAdapter())
        }
    }


    /**
     * Scoped to the activity, so fragments of the same activity that use this factory get the same
     * ScenesInitializer instance. requireActivity throws if the fragment is not attached.
     */
    override fun createViewModel(): ScenesInitializer {
        return ViewModelProvider(requireActivity(), HeaderViewModelFactory()).get(ScenesInitializer::class.java)
    }

    /**
     * Also activity-scoped. Outside the class it is reached only through requireViewModel.
     */
    private val homeViewModel: ToolsViewModel by LazyFactory.create {
        ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_home

    override fun initViews() {
        Log.d(StringDecoder.decodeString(byteArrayOf(), 220), "${TextDecoder.decode(byteArrayOf(), 80)}$this")
        // Three columns. For example, seven subgroups lay out as rows of 3, 3 and 1.
        binding.categoryList.layoutManager = GridLayoutManager(context, 3)
        binding.itemList.apply {
            // Six spans per row. The lookup reads itemAdapter.data by adapter position, so that
            // data must be the same list the RecyclerView is currently laid out from.
            layoutManager = GridLayoutManager(this@HomeFragment.context, 6).apply {
                spanSizeLookup = object :  GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val isPermission = itemAdapter.data[position] is FetchOptions
                        // Every entry takes the whole row of six spans
                        return 6
                    }
                }
            }
        }
        // One column, so this grid stacks rows the way a vertical list would. iconList below uses
        // a plain vertical LinearLayoutManager.
        binding.featureList.layoutManager = GridLayoutManager(context, 1)
        binding.iconList.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        Log.d(TextDecoder.decode(byteArrayOf(), 91), "${StringDecoder.decodeString(byteArrayOf(), 102)}$this")
    }

    override fun observeEvents() {
        // Runs the base class's observation before showing the header fragment and registering
        // this fragment's own observer.
        super.observeEvents()
        Log.d(TextDecoder.decode(byteArrayOf(), 181), "${StringDecoder.decodeString(byteArrayOf(), 150)}$this")
        // The index callback passed here has an empty body.
        showChildFragment(fun(index: Int) {})
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed. A
        // recreated view receives the latest value again.
        viewModel.liveData.observe(viewLifecycleOwner) { it ->
            with(binding) {
                // The adapter is assigned only when this call on categoryList returns null. Later
                // emissions keep the attached adapter and only replace its data.
                if (ReflectInvoker.call(byteArrayOf(), 25, categoryList) == null) {
                    categoryList.adapter = categoryAdapter
                }
                // Copies into a fresh list and treats null subgroups as empty, so a null field
                // clears the rows instead of keeping the old ones.
                val subAds = mutableListOf<FetchOptions>().apply { addAll(it.subgroups ?: emptyList())  }
                categoryAdapter.setData(subAds)
                this@HomeFragment.categoryAdapter.notifyDataSetChanged()

                if (ReflectInvoker.call(byteArrayOf(), 54, itemList) == null) {
                    itemList.adapter = itemAdapter
                }
                val items = mutableListOf<FetchOptions>().apply { addAll(it.folders ?: emptyList()) }
                itemAdapter.setData(items)
                itemAdapter.notifyDataSetChanged()

                featureList.apply {
                    if (ReflectInvoker.call(byteArrayOf(), 47, featureList) == null) {
                        featureList.adapter = featureAdapter
                    }
                    with(featureAdapter) {
                        // Inside apply, this is the new list. setData and notifyDataSetChanged
                        // resolve to featureAdapter through the enclosing with.
                        mutableListOf<UpdateInfo>().apply {
                            addAll(it.items?: emptyList())
                            // The list is hidden when items is null or empty. For example, zero
                            // items gives GONE and three gives VISIBLE.
                            featureList.visibility = if (this.size == 0) View.GONE else View.VISIBLE
                            setData(this)
                            notifyDataSetChanged()
                        }
                    }
                }

                iconList.apply {
                    if (iconList.adapter == null) {
                        iconList.adapter = iconAdapter
                    }
                    with(iconAdapter) {
                        // Extras come first and the count last. For example, two extras give three
                        // rows, the third drawn by CountAdapter. A null extras still yields the
                        // single count row.
                        mutableListOf<Any>().apply {
                            addAll(it.extras ?: emptyList())
                            add(it.count)
                            setData(this)
                            notifyDataSetChanged()
                        }
                    }
                }

            }
            // Runs once per emission, after all four lists have been refreshed.
            initAd(it)
        }

    }

    // Looks up the scene for every listed entry
    private fun initAd(it: ContentBundle) {
        // Collects subgroup scenes first, then folder scenes, in list order. A type for which
        // getScenes returns null adds nothing, and a null subgroups or folders list is skipped.
        val lists = mutableListOf<SceneEntry>().also { ads ->
            it.subgroups?.forEach { type ->
                ScenesManager.getInstance().getScenes(type.type)?.apply {
                    ads.add(this)
                }
            }
            it.folders?.forEach { type ->
                ScenesManager.getInstance().getScenes(type.type)?.apply {
                    ads.add(this)
                }
            }
        }
    }

    /**
     * Open so subclasses can replace it. It places a new HomeHeaderFragment into content_layout
     * through the child fragment manager, so the header's lifetime follows this fragment.
     */
    open fun showChildFragment(callback: (Int) -> Unit) {
        Log.d(TextDecoder.decode(byteArrayOf(), 209), "${StringDecoder.decodeString(byteArrayOf(), 254)}$this")
        FragmentShower.showFragment(
            childFragmentManager,
            HomeHeaderFragment(),
            R.id.content_layout, "")

    }

    companion object {

        const val INITIAL_INDEX = 0

        /**
         * Gives callers outside the class access to the private homeViewModel.
         */
        @JvmStatic fun requireViewModel(fragment: HomeFragment): ToolsViewModel = fragment.homeViewModel

        /**
         * Despite its name, this returns the fragment's ScenesInitializer view model, not its
         * binding.
         */
        @JvmStatic fun requireBinding(fragment: HomeFragment): ScenesInitializer = fragment.viewModel

        /**
         * Runs once, when the companion object is initialised. The decoded result is discarded.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 221)
        }
    }
}
