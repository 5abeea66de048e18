/*
 * Exposes the icon, name, size and select views of a document row for direct use. No variables are
 * bound.
 */
package app.cleanup.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.main.R;

/** Binding of cleanup_item_child_document: one document row. */
public class CleanupItemViews extends ViewDataBinding {
  public final ImageView ivIcon;
  public final TextView tvName;
  public final TextView tvSize;
  public final View layoutSelect;
  public final View ivSelect;

  public CleanupItemViews(DataBindingComponent component, View root) {
    super(component, root, 0);
    ivIcon = root.findViewById(R.id.iv_icon);
    tvName = root.findViewById(R.id.tv_name);
    tvSize = root.findViewById(R.id.tv_size);
    layoutSelect = root.findViewById(R.id.layout_select);
    ivSelect = root.findViewById(R.id.iv_select);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variables aren't accepted, so this returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    // Requests a rebind, which has nothing to run.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Never reports pending bindings.
    return false;
  }
}
