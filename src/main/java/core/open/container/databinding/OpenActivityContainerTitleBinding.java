/*
 * Data binding for a screen with a title bar above a fragment container. Both views are found once
 * in the constructor, and no variables are bound.
 */
package core.open.container.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.open.container.R;

/** Binding of open_activity_container_title: the title bar above the fragment container. */
public class OpenActivityContainerTitleBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final OpenLayoutTitleBarBinding titleBar;

  public OpenActivityContainerTitleBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    container = root.findViewById(R.id.container);
    // The included title bar gets its own binding around the view found here, and that constructor
    // calls findViewById on it, so a missing titleBar view makes it throw.
    titleBar = new OpenLayoutTitleBarBinding(root.findViewById(R.id.titleBar));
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
    // Schedules a rebind, which has nothing to run because executeBindings is empty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because no variables are ever bound.
    return false;
  }
}
