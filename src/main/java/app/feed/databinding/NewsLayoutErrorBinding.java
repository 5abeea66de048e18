/*
 * Binds the error section. Its root serves as both the error view and the retry target, so a click
 * listener set on retryView covers the whole section. There are no variables, and a rebind request
 * runs an empty executeBindings.
 */
package app.feed.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of news_layout_error: the error view, tapped to load again. */
public class NewsLayoutErrorBinding extends ViewDataBinding {
  public final View errorView;
  public final View retryView;

  public NewsLayoutErrorBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    errorView = root;
    retryView = root;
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
