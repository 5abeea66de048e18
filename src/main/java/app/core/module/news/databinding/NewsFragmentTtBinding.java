/*
 * Holds the news frame, empty view and subtitle, found by id; the binding has no variables or
 * expressions, so its data-binding hooks do nothing.
 */
package app.core.module.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.module.news.R;

/** Binding of news_fragment_tt: the frame the news widget goes in, and the waiting view with its subtitle over it. */
public class NewsFragmentTtBinding extends ViewDataBinding {
  public final FrameLayout containerLayout;
  public final View emptyView;
  public final TextView subtitleView;

  public NewsFragmentTtBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    containerLayout = root.findViewById(R.id.container_layout);
    emptyView = root.findViewById(R.id.empty_view);
    subtitleView = root.findViewById(R.id.subtitle_view);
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
    // Only schedules a rebind; because executeBindings is empty, that pass changes no views.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false: nothing is ever pending.
    return false;
  }
}
