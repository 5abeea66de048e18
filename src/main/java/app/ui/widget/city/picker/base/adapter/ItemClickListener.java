/*
 * Bound to one holder and the item it showed when the listener was made.
 */
package app.ui.widget.city.picker.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Hands a click on a holder's view, with its item, to the listener of the holder's adapter. */
public class ItemClickListener implements View.OnClickListener {

    private final BaseItemHolder holder;
    private final Object item;

    public ItemClickListener(BaseItemHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A holder that is not bound has no adapter, and then the click is ignored.
        RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter = holder.getBindingAdapter();
        if (adapter instanceof BaseCityAdapter) {
            BaseCityAdapter.OnItemClickListener listener = ((BaseCityAdapter<?>) adapter).getOnItemClickListener();
            if (listener != null) {
                // The position is read at click time and can be RecyclerView.NO_POSITION (-1)
                // while the item is being removed; the item passed is the captured one, not looked
                // up by position.
                listener.onItemClick(v, holder.getBindingAdapterPosition(), item);
            }
        }
    }
}
