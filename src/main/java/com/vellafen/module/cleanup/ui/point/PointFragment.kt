/*
 * Shows the view model's list of items in a RecyclerView with a grey divider and a count of items,
 * and is reachable by its ARouter path. initViews sets up the layout manager and divider. initData
 * then observes menuListData before asking the view model to load. Each published list replaces
 * the adapter's items and refreshes every row. An empty list also sets a tip text.
 */
package com.vellafen.module.cleanup.ui.point

import android.graphics.drawable.Drawable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.framework.lib.core.widget.divider.DividerDrawable
import app.core.cleanup.main.R
import app.core.cleanup.main.databinding.CleanupFragmentPointBinding
import cleanup.ui.point.PointAdapter
import app.cleanup.point.menu.viewmodel.*
import app.cleanup.point.menu.viewmodel.PointViewModel
import app.core.junkclean.model.AdListener
import app.ui.binding.base.BindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

@Route(path = "/cl/fragment/point")
class PointFragment : BindingFragment<CleanupFragmentPointBinding, PointViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_point
    }

    /**
     * Created on first use inside the observer. PointAdapter is registered as the binder for
     * AdListener items, and its clicks go to CleanupViewHolder wrapping a LotteryObserverHost for
     * this fragment.
     */
    private val argsLazy: MultiTypeAdapter by lazy {
        val binderArgs = MultiTypeAdapter()
        val pointItemBinder = PointAdapter()
        pointItemBinder.itemClickListener = CleanupViewHolder(LotteryObserverHost(this))

        binderArgs.register(
            AdListener::class.java,
            pointItemBinder
        )
        binderArgs
    }

    override fun releaseResources() {

    }

    override fun initViews() {
        activity?.title = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 113)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)

        //分割线
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL)
                .apply {
                    setDrawable(DividerDrawableFactory())
                }
        )

    }

    override fun createViewModel(): PointViewModel {
        return ViewModelProvider(this).get(PointViewModel::class.java)
    }

    override fun initData() {
        // The fragment itself is the lifecycle owner, so lists arrive only while the fragment is
        // at least started.
        viewModel.menuListData.observe(
            this,
            Observer { menuList ->
                binding.recyclerView.apply {
                    // The list has no adapter until the first list is published.
                    adapter = this@PointFragment.argsLazy
                }
                argsLazy.items = menuList
                // The new list is not compared with the old one, so every row is rebound.
                argsLazy.notifyDataSetChanged()

                binding.countText.text = menuList.size.toString()
                // The tip is set only for an empty list. A later non-empty list does not clear it.
                if (menuList.size == 0) {
                    binding.tipText.text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 93)
                }
            }
        )

        // Loading starts only after the observer is registered, so the observer receives the
        // result.
        viewModel.getMenuList()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private object DividerDrawableFactory : () -> Drawable {
        override fun invoke(): Drawable {
            return DividerDrawable(1).apply {
                // 0xFFC8C8C8 is an opaque ARGB grey. It is a Long literal because it exceeds Int's
                // range, so toInt is needed to turn it into the signed color int.
                color = 0xFFC8C8C8.toInt()
            }
        }
    }
}
