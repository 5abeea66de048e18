/*
 * Finds the junk list and the clean button by id. No variables are bound, so setVariable refuses
 * every one and executeBindings has nothing to write. Callers set up the list and the click
 * through the fields.
 */
package app.lib.cleanup.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of cleanup_fragment_junk_detail: the grouped junk list and the clean button. */
public class JunkDetailBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final Button button;

  /**
   * Expects an inflated cleanup_fragment_junk_detail root. A missing id leaves its field null.
   */
  public JunkDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view);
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
    // Schedules executeBindings, which here changes nothing.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
