// Stand-in for the DP content SDK's multi-type grid adapter: each data item goes to the first cell type that takes it.
package app.sdk.core.content.feed.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.content.feed.adapter.CleanupViewHolder;
import app.sdk.core.content.feed.adapter.GridItemBase;

public abstract class BottomBannerView extends RecyclerView.Adapter<CleanupViewHolder> {
    protected Context mContext;
    protected final List<GridItemBase> itemTypes = new ArrayList<>();
    public final List<Object> data = new ArrayList<>();

    public abstract List<GridItemBase> buildItems();

    public void owner(List<GridItemBase> items) {
        itemTypes.clear();
        if (items != null) {
            itemTypes.addAll(items);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        for (int i = 0; i < itemTypes.size(); i++) {
            if (itemTypes.get(i).isForItem(item, position)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public CleanupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CleanupViewHolder((View) itemTypes.get(viewType).createView());
    }

    @Override
    public void onBindViewHolder(CleanupViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type >= 0) {
            itemTypes.get(type).bindView(holder, data.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
