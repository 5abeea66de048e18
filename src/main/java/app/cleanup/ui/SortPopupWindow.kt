/*
 * A dropdown list of Setting rows in a fixed-width popup. The init block builds a vertical
 * RecyclerView on a MultiTypeAdapter that sends every Setting to SortAdapter, whose rows pass
 * clicks to an ItemClickHandler given this window. Owners replace adapter.items and refresh it.
 * Enabled settings are drawn highlighted with a visible icon.
 */
package app.cleanup.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.base.BindingAdapter
import app.cleanup.base.util.appResources
import app.mine.model.Setting
import app.cleanup.res.R
import app.feature.clean.databinding.CleanupSortItemBinding
import app.core.base.di.dagger.holder.baseAppComponent
import com.drakeet.multitype.MultiTypeAdapter

class SortPopupWindow(val context: Context) : PopupWindow(context) {
    var recyclerView: RecyclerView? = null
    val adapter: MultiTypeAdapter = MultiTypeAdapter()
    var label: String = ""

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.cleanup_sort_pop_window, null)
        
        // Setup RecyclerView
        recyclerView = contentView.findViewById(R.id.recycle_view)
        val sortAdapter = SortAdapter()
        sortAdapter.itemClickListener = ItemClickHandler(this)
        // Maps the Setting class to SortAdapter, so each Setting in adapter.items is laid out by
        // it.
        adapter.register(Setting::class.java, sortAdapter)
        
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            it.adapter = adapter
        }

        setContentView(contentView)
        // 136dp converted to pixels
        val resources = baseAppComponent.context().resources
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 3.0, 136 × 3 + 0.5
        // = 408.5 gives 408 px.
        width = (resources.displayMetrics.density * 136f + 0.5f).toInt()
        // The transparent background, outside-touchable and focusable flags together let taps
        // outside the window and the back key dismiss it.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(DismissTouchListener(this))
    }

    class SortAdapter : BindingAdapter<Setting>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            return SortViewHolder(inflater.inflate(R.layout.cleanup_sort_item, parent, false))
        }

        inner class SortViewHolder(itemView: View) : BindingViewHolder<Setting, CleanupSortItemBinding>(itemView) {
            init {
                // layoutPosition is read at click time, so the reported position and Setting match
                // the row's current place.
                itemView.setOnClickListener { view ->
                    itemClickListener?.onItemClick(view, layoutPosition, adapter.items[layoutPosition] as Setting)
                }
            }

            override fun bindData(data: Setting) {
                (binding as CleanupSortItemBinding).titleView.apply {
                    text = data.key
                    // An INVISIBLE icon still takes its space, so titles of enabled and disabled
                    // rows stay aligned.
                    if (data.enabled) {
                        setTextColor(ResourcesCompat.getColor(appResources(), R.color.cleanup_junk_health, null))
                        (binding as CleanupSortItemBinding).iconView.visibility = View.VISIBLE
                    } else {
                        setTextColor(ResourcesCompat.getColor(appResources(), R.color.cleanup_subtitle, null))
                        (binding as CleanupSortItemBinding).iconView.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
