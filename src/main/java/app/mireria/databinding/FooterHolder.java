/*
 * Looks up tv_days once, in the constructor. With no variables or observed fields, setVariable and
 * onFieldChange refuse everything and executeBindings does nothing.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of scenes_item_home_footer: the home list footer with the days count. */
public class FooterHolder extends ViewDataBinding {
  public final TextView tvDays;

  public FooterHolder(DataBindingComponent component, View root) {
    super(component, root, 0);
    tvDays = root.findViewById(R.id.tv_days);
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
    // invalidateAll still schedules a rebind through requestRebind, though executeBindings has
    // nothing to apply.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
