/*
 * Holds the list that RecyclerView shows and the one click listener that ItemClickListener looks
 * up through the holder's adapter. Subclasses create the holders, and onBindViewHolder hands each
 * one its item and position.
 */
package app.ui.widget.city.picker.base.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter of the city picker: its holders are {@link BaseItemHolder}s bound to {@link #items}. */
public abstract class BaseCityAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }

    protected final Context context;
    protected List<T> items = new ArrayList<>();
    /**
     * Null until set; ItemClickListener then skips the click.
     */
    private OnItemClickListener itemClickListener;

    public BaseCityAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list becomes an empty one. The given list is kept rather than copied, and every row
     * is rebound.
     */
    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseItemHolder) holder).bind(items.get(position), position);
    }
}
