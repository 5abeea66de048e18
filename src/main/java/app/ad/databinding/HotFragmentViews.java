/*
 * A hand-written binding of the hot-news screen. The constructor looks up the keyword text, close
 * button, refresh layout and list once, and wraps the empty_layout view in its own HotEmptyViews
 * binding. It declares no variables and executes no bindings, so invalidateAll only queues a
 * rebind that changes nothing.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.feature.news.R;

/** Binding of news_fragment_hot_news: the keyword title, close button, refreshable list and its empty view. */
public class HotFragmentViews extends ViewDataBinding {
  public final TextView keywordText;
  public final View closeButton;
  public final XSwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final HotEmptyViews emptyLayout;

  /**
   * findViewById yields null for ids missing from the root, so the root must be inflated from
   * news_fragment_hot_news.
   */
  public HotFragmentViews(DataBindingComponent component, View root) {
    super(component, root, 0);
    keywordText = root.findViewById(R.id.keyword_text);
    closeButton = root.findViewById(R.id.close_button);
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
