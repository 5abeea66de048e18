/*
 * Finds the icon, title, badge dot and badge count views of one bottom tab by id. The layout binds
 * no variables, so setVariable refuses every one and executeBindings has nothing to write. Callers
 * fill the views through the fields.
 */
package app.kits.ui.tabs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of kits_item_tab: icon, title, badge dot and badge count of one bottom tab. */
public class KitsItemTabBinding extends ViewDataBinding {
  public final ImageView iconView;
  public final TextView titleText;
  public final View badgeDot;
  public final TextView badgeTextView;

  /**
   * Expects an inflated kits_item_tab root. A view missing from it leaves its field null.
   */
  public KitsItemTabBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    iconView = root.findViewById(R.id.iconView);
    titleText = root.findViewById(R.id.titleText);
    badgeDot = root.findViewById(R.id.badgeDot);
    badgeTextView = root.findViewById(R.id.badgeTextView);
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
    // Schedules executeBindings, which here changes nothing on screen.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
