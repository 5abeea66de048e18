/*
 * Binding that only exposes the rv list view of its layout. It binds no variables, so rebinding
 * does nothing.
 */
package app.cleaner.databinding.cleanup;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of cleanup_tx_reconmend: the recommended scenes list. */
public class RecommondBinder extends ViewDataBinding {
  public final RecyclerView rv;

  public RecommondBinder(DataBindingComponent component, View root) {
    super(component, root, 0);
    rv = root.findViewById(R.id.rv);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells callers the variable id isn't accepted.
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
    // Always reports no pending work.
    return false;
  }
}
