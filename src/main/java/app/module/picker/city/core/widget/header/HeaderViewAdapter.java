/*
 * Puts header views before the rows of a wrapped adapter. Positions below the header count are
 * headers; the rest are shifted down by that count and delegated. Header types are the SparseArray
 * keys and must not collide with the wrapped adapter's view types.
 */
package app.module.picker.city.core.widget.header;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Shows its header views (keyed by view type) above the rows of the adapter it wraps. */
public class HeaderViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * SparseArray keeps its keys sorted, so headers show in ascending key order, not in the order
     * they were added.
     */
    public final SparseArray<View> headerViews = new SparseArray<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @SuppressWarnings("unchecked")
    public HeaderViewAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        this.adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        // Only onChanged is forwarded. Range notifications from the wrapped adapter reach the
        // observer's empty default methods and are not passed on.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderCount();
        // With 2 headers, position 1 gives headerViews.keyAt(1), and position 5 gives the wrapped
        // adapter's type for its item 3.
        return position < headers ? headerViews.keyAt(position) : adapter.getItemViewType(position - headers);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View header = headerViews.get(viewType);
        if (header != null) {
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int headers = getHeaderCount();
        if (position >= headers) {
            adapter.onBindViewHolder(holder, position - headers);
        }
    }
}
