/*
 * Shows one category row per ItemListState. Each bind sets the arrow from the item's flag and the
 * label from its count, and attaches a new ToggleClickListener. That listener flips the flag and
 * reports it through onItemToggled, which the caller supplies; nothing shown here redraws the row
 * after the flip.
 */
package app.cleanup.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.mine.model.ItemListState
import app.ui.binding.base.BindingAdapter
import app.cleanup.views.databinding.CleanupItemMediaCatogryBinding
import app.core.util.text.StringCipher

/**
 * onItemToggled gets the new flag, the item at the tapped position and that position; it is a var,
 * so it can be swapped after construction.
 */
class CleanupAdapter(
    var onItemToggled: (Boolean, ItemListState, Int) -> Unit
) : BindingAdapter<ItemListState>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return CleanupViewHolder(
            inflater.inflate(R.layout.cleanup_item_media_catogry, parent, false)
        )
    }

    inner class CleanupViewHolder(view: View)
        : BindingAdapter.BindingViewHolder<Any, CleanupItemMediaCatogryBinding>(view) {

        // Enclosing adapter, used by the toggle listener
        val adapter: CleanupAdapter
            get() = this@CleanupAdapter

        /** 绑定逻辑集中在这里 */
        override fun bindData(item: Any) {

            // The cast throws if the adapter holds anything other than ItemListState.
            val item = item as ItemListState
            if (item.flag) {
                (this.binding as CleanupItemMediaCatogryBinding).arrow.setBackgroundResource(
                    R.drawable.cleanup_icon_arrow_down_black
                )

            } else {
                (this.binding as CleanupItemMediaCatogryBinding).arrow.setBackgroundResource(
                    R.drawable.cleanup_icon_arrow_up_black
                )
            }

            (binding as CleanupItemMediaCatogryBinding).toggle.setOnClickListener(ToggleClickListener(this@CleanupViewHolder, item))

            // Only counts 1 to 4 set the label; any other count leaves the text from an earlier
            // bind on a reused view.
            when (item.count) {
                1->  (binding as CleanupItemMediaCatogryBinding).label.text =StringCipher.decrypt(byteArrayOf(), 216)

                3->  (binding as CleanupItemMediaCatogryBinding).label.text =StringCipher.decrypt(byteArrayOf(), 233)
                2-> (binding as CleanupItemMediaCatogryBinding).label.text =StringCipher.decrypt(byteArrayOf(), 73)

                4-> (binding as CleanupItemMediaCatogryBinding).label.text =StringCipher.decrypt(byteArrayOf(), 89)

            }

        }
    }
}
