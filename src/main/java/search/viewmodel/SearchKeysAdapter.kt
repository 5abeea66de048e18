/*
 * Shows search keys as RecyclerView rows. Each row is inflated from a data-bound layout and bound
 * to a SearchKeyItem, and a tap on the row passes that item to clickConsumer. The adapter's
 * bindViewHolder and the holder's bind both go through bindSearchKey, which sets the item,
 * attaches the click listener and runs the pending bindings.
 */
package search.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.feature.dazibao.DazibaoLayouts
import app.common.feature.dazibao.databinding.PhraseViewModel
import app.media.model2.Sink
import app.list.adapter.BaseFeedAdapter
import app.widget.recycler.binding.base.holder.CleanupViewHolder

class SearchKeysAdapter(
    @JvmField val clickConsumer: Sink<SearchKeyItem>
) : BaseFeedAdapter() {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // These casts expect every item to be a SearchKeyItem and every holder to come from
        // createViewHolder. Anything else throws a ClassCastException.
        val viewHolder = holder as SearchKeyViewHolder
        val key = item as SearchKeyItem
        findPosition(viewHolder)
        viewHolder.bindSearchKey(key)
    }

    override fun createViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // Inflates against viewGroup for its layout params but does not attach the view, since
        // RecyclerView does that itself.
        val binding = DataBindingUtil.inflate<PhraseViewModel>(
            inflater,
            DazibaoLayouts.quavilor__item_search_keys,
            viewGroup,
            false,
            null
        )
        return SearchKeyViewHolder(binding)
    }

    inner class SearchKeyViewHolder(binding: PhraseViewModel) : CleanupViewHolder(binding), View.OnClickListener {

        override fun bind(item: Any, position: Int) {
            val phrase = item as SearchKeyItem
            bindSearchKey(phrase)
        }

        /**
         * The listener is set again on every bind, and it reads the item at click time, so it
         * never keeps a stale item.
         */
        fun bindSearchKey(phrase: SearchKeyItem) {
            (binding as PhraseViewModel).setItem(phrase)
            (binding as PhraseViewModel).root.setOnClickListener(this)
            (binding as PhraseViewModel).executePendingBindings()
        }

        override fun onClick(v: View) {
            // Reads the item back from the binding, so a click reports the item last bound to this
            // row. If no item was ever bound, the click is dropped.
            val vm = (binding as PhraseViewModel).mItem
            if (vm != null) {
                clickConsumer.accept(vm)
            }
        }
    }
}
