/*
 * Wraps an already inflated news_layout_web_error root as a data binding with no variables and no
 * observed fields. The root itself is the error view, and the reload button is found inside it.
 */
package app.ad.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sdk.feature.news.R;

/** Binding of news_layout_web_error: the error view and its reload button. */
public class WebErrorViews extends ViewDataBinding {
  public final View errorView;
  public final View reloadButton;

  public WebErrorViews(DataBindingComponent component, View root) {
    super(component, root, 0);
    errorView = root;
    reloadButton = root.findViewById(R.id.reload_button);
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
    // Asks for a rebind, which runs the empty executeBindings, so nothing on screen changes.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
