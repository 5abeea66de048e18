/*
 * Holds the icon, title, description and button of one scene guide row, each found once by id when
 * the binding is built, for an adapter or fragment to fill in directly. With no variables or
 * observable fields, invalidateAll only schedules a rebind whose executeBindings does nothing, and
 * nothing is ever reported as pending.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of scenes_item_landing_guide: one scene guide row with icon, title, description and button. */
public class LandingGuideBinding extends ViewDataBinding {
  public final ImageView icon;
  public final TextView title;
  public final TextView description;
  public final Button button;

  public LandingGuideBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // In Java, findViewById leaves a field null instead of failing when the row has no view with
    // that id.
    icon = root.findViewById(R.id.icon);
    title = root.findViewById(R.id.title);
    description = root.findViewById(R.id.description);
    button = root.findViewById(R.id.button);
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
