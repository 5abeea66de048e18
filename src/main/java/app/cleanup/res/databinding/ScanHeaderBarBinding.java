/*
 * Wraps the header bar layout. Its root view doubles as the background field, and the toolbar is
 * found inside it.
 */
package app.cleanup.res.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.res.R;

/** Binding of cleanup_tx_header_bar (included by the scan header): its root is the bar background. */
public class ScanHeaderBarBinding extends ViewDataBinding {
  public final View headerBackground;
  public final Toolbar toolbar;

  public ScanHeaderBarBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The root itself is the background, so no lookup is needed.
    headerBackground = root;
    toolbar = root.findViewById(R.id.toolbar);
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
  }

  @Override
  public boolean hasPendingBindings() {
    // There are no variables, so there are never any pending bindings.
    return false;
  }
}
