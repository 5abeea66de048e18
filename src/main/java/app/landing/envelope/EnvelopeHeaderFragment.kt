/*
 * Lists the RankedItem entries of the current EnvelopeTestLanding scene in a vertical
 * RecyclerView, sorted by their natural order. initData copies the scene's items into
 * landingItems, and initViews builds a new adapter and submits a sorted copy. initViews uses
 * whatever landingItems holds when it runs, so items appear only once that field has been filled
 * by initData or set from outside.
 */
package app.landing.envelope

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.caton.scenes.task.EnvelopeTestLanding
import app.mireria.R
import app.mireria.databinding.FragmentEnvelopeHeaderBinding
import app.mireria.model.RankedItem
import app.mireria.scenes.renderer.DelayItemRenderer
import app.networktest.factory.NetworkTestFactory
import app.networktest.factory.ScenesViewModel
import app.recycler.adapter.CleanAdapter
import app.ui.binding.base.BaseViewModel
import app.ui.binding.base.BindingFragment
import java.util.Collections

class EnvelopeHeaderFragment : BindingFragment<FragmentEnvelopeHeaderBinding, BaseViewModel>() {
    /**
     * Null or empty means initViews submits nothing and the list stays empty.
     */
    @JvmField
    var landingItems: List<RankedItem>? = null

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_envelope

    override fun initViews() {
        (binding as FragmentEnvelopeHeaderBinding).topScanResultListV2_6.layoutManager = LinearLayoutManager(requireContext())
        // 每次初始化视图时新建适配器
        val headerAdapter: CleanAdapter by lazy {
            CleanAdapter().apply {
                addType(RankedItem::class, DelayItemRenderer().apply { delayEnabled = true })
            }
        }
        (binding as FragmentEnvelopeHeaderBinding).topScanResultListV2_6.adapter = headerAdapter
        landingItems.takeUnless { it.isNullOrEmpty() }?.let {
            // Sorting a copy leaves the scene's own list in its original order.
            val newList = it.toMutableList()
            // Sorting requires RankedItem to be Comparable; a single item needs no sorting.
            if (newList.size > 1) Collections.sort(newList)
            headerAdapter.submitItems(newList)
        }
        // This runs even when nothing was submitted.
        headerAdapter.notifyDataSetChanged()
    }

    override fun initData() {
        // If the scene is not an EnvelopeTestLanding, landingItems keeps its previous value.
        val scene = ((viewModel as ScenesViewModel).currentScene as? EnvelopeTestLanding) ?: return
        landingItems = scene.items
    }

    /**
     * Returns the shared ScenesViewModel typed as BaseViewModel, which lets the cast in initData
     * succeed.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), NetworkTestFactory()).get(ScenesViewModel::class.java)
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
