/*
 * Holds the single text view of one Wi-Fi device detail line, found once by id. It binds no data
 * itself: invalidateAll only schedules a rebind whose executeBindings is empty, and
 * hasPendingBindings always reports false.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of scenes_item_wifi_device_detail: one line of the Wi-Fi device details. */
public class WifiDeviceHolder extends ViewDataBinding {
  public final TextView descView;

  public WifiDeviceHolder(DataBindingComponent component, View root) {
    super(component, root, 0);
    // A row without desc_view leaves this field null.
    descView = root.findViewById(R.id.desc_view);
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
