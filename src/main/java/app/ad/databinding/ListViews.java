/*
 * A hand-written binding of one news tab. The constructor looks up the refresh layout and the
 * list, and wraps empty_layout in a nested HotEmptyViews binding. The rest is empty: no variables,
 * no field observation, no binding work.
 */
package app.ad.databinding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.feature.news.R;

/** Binding of news_fragment_news_single: the refreshable news list of one tab and its empty view. */
public class ListViews extends ViewDataBinding {
  public final XSwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final HotEmptyViews emptyLayout;

  /**
   * Each lookup yields null if the root lacks that id, so the root must be inflated from
   * news_fragment_news_single.
   */
  public ListViews(DataBindingComponent component, View root) {
    super(component, root, 0);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    recyclerView = root.findViewById(R.id.recycler_view);
    // The nested binding shares this binding's component, and its emptyView is the empty_layout
    // view itself.
    emptyLayout = new HotEmptyViews(component, root.findViewById(R.id.empty_layout));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
