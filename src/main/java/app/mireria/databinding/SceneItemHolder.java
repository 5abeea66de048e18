/*
 * Holds one jump-menu entry's container, icon, title and description views together with the
 * SceneItem it shows. The item is a plain field: setItem neither requests a rebind nor writes
 * anything to the views, and executeBindings is empty, so a caller that sets an item must also
 * fill the views.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.scenes.model.SceneItem;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of scenes_item_menu_jump: one scene entry of the jump menu, with its item variable. */
public class SceneItemHolder extends ViewDataBinding {
  public final LinearLayout topContainer;
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView descView;

  private SceneItem item;

  public SceneItemHolder(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The root itself is the top container, so this cast throws ClassCastException if the layout's
    // root is not a LinearLayout.
    topContainer = (LinearLayout) root;
    iconView = root.findViewById(R.id.icon_view);
    titleView = root.findViewById(R.id.title_view);
    descView = root.findViewById(R.id.desc_view);
  }

  public void setItem(SceneItem item) {
    this.item = item;
  }

  public SceneItem getItem() {
    return item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Setting any variable by id is rejected, so the item can only be given through setItem.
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
