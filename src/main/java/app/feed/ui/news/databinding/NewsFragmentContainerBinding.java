/*
 * Binds the news container page: a frame for the feed and an empty view, both found by id in the
 * constructor. The binding has no variables, so its hooks refuse every id and a rebind changes
 * nothing.
 */
package app.feed.ui.news.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.ui.news.R;

/** Binding of news_fragment_container: the frame the news page shows its feed in, and the empty view. */
public class NewsFragmentContainerBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final View emptyView;

  public NewsFragmentContainerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The container field is read from the container_layout id and emptyView from empty_layout, so
    // layout edits must keep both ids.
    container = root.findViewById(R.id.container_layout);
    emptyView = root.findViewById(R.id.empty_layout);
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
