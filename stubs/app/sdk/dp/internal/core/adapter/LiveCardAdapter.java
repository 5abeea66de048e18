// Stand-in for the DP content SDK's live card list adapter (its item list).
package app.sdk.dp.internal.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> items = new ArrayList<>();
}
