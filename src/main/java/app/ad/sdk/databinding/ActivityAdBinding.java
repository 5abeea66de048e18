/*
 * Wraps an already inflated api_activity_ad root as a data binding with no variables or observed
 * fields, holding the placeholder, the ad container and the loading view found by id. The binding
 * calls do nothing, and invalidateAll only requests a rebind of the empty executeBindings.
 */
package app.ad.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.api.R;

/** Binding of api_activity_ad: the cover shown while loading, the ad container and the loading indicator. */
public class ActivityAdBinding extends ViewDataBinding {
  public final View placeholder;
  public final FrameLayout adContainer;
  public final View loadingView;

  public ActivityAdBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // Each lookup gives null if the layout lacks that id.
    placeholder = root.findViewById(R.id.placeholder);
    adContainer = root.findViewById(R.id.ad_container);
    loadingView = root.findViewById(R.id.loading_view);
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
