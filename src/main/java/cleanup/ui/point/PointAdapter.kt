/*
 * Fills a RecyclerView list of TypeTag items, each row showing an icon, title and description
 * chosen by the item's type, plus an action button. The adapter inflates the row layout, and each
 * view holder wires its button once when it is created. bindData later fills the views each time a
 * row is shown. A button tap is passed to the adapter's item click listener together with the
 * row's position and item.
 */
package cleanup.ui.point

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.mireria.model.TypeTag
import app.core.permission.ui2.setDebouncedClickAction
import app.ui.binding.base.BindingAdapter

import app.core.feature.cleanup.CleanupLayouts
import app.core.feature.cleanup.DrawableIds
import app.core.feature.cleanup.databinding.PointItemBinding

class PointAdapter : BindingAdapter<TypeTag>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return PointViewHolder(inflater.inflate(CleanupLayouts.cleanup_item_point, parent, false))
    }

    inner class PointViewHolder(itemView: View) : BindingViewHolder<TypeTag, PointItemBinding>(itemView) {
        init {
            (binding as PointItemBinding).actionButton.setDebouncedClickAction { v ->
                val listener = itemClickListener
                // The listener is copied into a local so the null check and the call use the same
                // value; with no listener set, a tap does nothing.
                if (listener != null) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // follows the row's current place; it indexes adapterItems directly and the
                    // element is cast to TypeTag.
                    val pos = layoutPosition
                    listener.onItemClick(v, pos, adapterItems[pos] as TypeTag)
                }
            }
        }

        /**
         * The when compares item.type with each branch value from top to bottom, and the first
         * equal one wins; if none matches, nothing is set and the recycled row keeps the icon and
         * texts it showed before.
         */
        override fun bindData(item: TypeTag) {
            // Icon and texts depend on the point type
            when (item.type) {
                // This branch shares the win icon with a later branch but sets its own title and
                // description.
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 219) -> {
                    (binding as PointItemBinding).icon.setImageResource(DrawableIds.cleanup_icon_point_win)
                    (binding as PointItemBinding).title.text = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 96)
                    (binding as PointItemBinding).desc.text = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 22)
                }
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 51) -> {
                    (binding as PointItemBinding).icon.setImageResource(DrawableIds.cleanup_icon_point_notify)
                    (binding as PointItemBinding).title.text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 51)
                    (binding as PointItemBinding).desc.text = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 146)
                }
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 186) -> {
                    (binding as PointItemBinding).icon.setImageResource(DrawableIds.cleanup_icon_point_win)
                    (binding as PointItemBinding).title.text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 156)
                    (binding as PointItemBinding).desc.text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 53)
                }
                // The auto-clean icon goes with this type, and both texts come from the same
                // string helper calls as the other branches.
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 184) -> {
                    (binding as PointItemBinding).icon.setImageResource(DrawableIds.cleanup_icon_point_auto_clean)
                    (binding as PointItemBinding).title.text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 56)
                    (binding as PointItemBinding).desc.text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 132)
                }
                // The last branch shows the clean-alert icon.
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 106) -> {
                    (binding as PointItemBinding).icon.setImageResource(DrawableIds.cleanup_icon_point_clean_alert)
                    (binding as PointItemBinding).title.text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 179)
                    (binding as PointItemBinding).desc.text = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 69)
                }
            }
        }
    }
}
