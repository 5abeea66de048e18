/*
 * A binding whose single view is the root itself. It declares no variables, observes no fields,
 * and its executeBindings does nothing.
 */
package app.ad.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/** Binding of news_layout_hot_empty: the empty view, tapped to load again. */
public class HotEmptyViews extends ViewDataBinding {
  public final View emptyView;

  /**
   * emptyView is the root passed in, so a tap handler set on emptyView lands on that view itself.
   */
  public HotEmptyViews(DataBindingComponent component, View root) {
    super(component, root, 0);
    emptyView = root;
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
