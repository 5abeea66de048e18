/*
 * A FrameLayout whose constructor builds a SwipeRefreshLayout holding a RecyclerView, both filling
 * it. Callers reach the list through the pass-through setters or getRecyclerView, and drive
 * refreshing through the public refreshLayout.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.module.picker.city.core.widget.header.HeaderViewAdapter;
import app.module.picker.city.core.widget.header.listener.RecyclerItemClickListener;

/** A list in a pull-to-refresh layout; the adapter it is given shows below the header views of its {@link HeaderViewAdapter}. */
public class RefreshRecyclerView extends FrameLayout {

    public final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    public RecyclerItemClickListener onItemClickListener;

    /**
     * This two-argument constructor is the only one, so code that builds the view must pass an
     * AttributeSet, which may be null.
     */
    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(refreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        // Each call wraps the given adapter in a fresh HeaderViewAdapter; the list holds the
        // wrapper, not the given adapter.
        recyclerView.setAdapter(new HeaderViewAdapter(adapter));
    }

    public HeaderViewAdapter getAdapter() {
        // Null before setAdapter; throws ClassCastException if an adapter was set directly on
        // getRecyclerView() without the wrapper.
        return (HeaderViewAdapter) recyclerView.getAdapter();
    }

    public void setOnItemClickListener(RecyclerItemClickListener listener) {
        onItemClickListener = listener;
    }
}
