/*
 * Binds a Setting to a row. setItem stores it and marks the binding dirty under its own lock, then
 * asks for a rebind. executeBindings takes the item and clears the flag under the same lock, then
 * writes the views outside it.
 */
package app.cleanup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mireria.model.Setting;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of cleanup_item_junk_detail_parent: one junk group with its size and check box. */
public class JunkDetailBinding extends ViewDataBinding {
  public final TextView title;
  public final TextView label;
  public final ImageView icon;
  private Setting mItem;
  /**
   * Starts true, so a new binding reports pending work until its first executeBindings.
   */
  private boolean mDirty = true;

  public JunkDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    title = root.findViewById(R.id.title);
    label = root.findViewById(R.id.label);
    icon = root.findViewById(R.id.item_check_iv);
  }

  public void setItem(Setting item) {
    synchronized (this) {
      mItem = item;
      mDirty = true;
    }
    requestRebind();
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
    Setting item;
    synchronized (this) {
      item = mItem;
      mDirty = false;
    }
    // With no item, the views keep whatever they showed before.
    if (item != null) {
      title.setText(item.getKey());
      // The key becomes the title, and the visible flag chooses the checked or unchecked icon.
      icon.setImageResource(item.getVisible() ? R.drawable.cleanup_icon_check_sel : R.drawable.cleanup_icon_check_nor);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public synchronized boolean hasPendingBindings() {
    return mDirty;
  }
}
