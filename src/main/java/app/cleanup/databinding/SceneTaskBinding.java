/*
 * Exposes the title, icon and divider views of its layout without binding any variables, so their
 * content is set directly by its users.
 */
package app.cleanup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of scenes_item_task: one scene task row: its title, done icon and divider. */
public class SceneTaskBinding extends ViewDataBinding {
  public final TextView title;
  public final ImageView icon;
  public final View divider;

  public SceneTaskBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    title = root.findViewById(R.id.title);
    icon = root.findViewById(R.id.icon);
    divider = root.findViewById(R.id.divider);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is accepted, and false signals that.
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
    // Nothing is ever pending.
    return false;
  }
}
