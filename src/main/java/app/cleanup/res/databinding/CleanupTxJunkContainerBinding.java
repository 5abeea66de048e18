/*
 * Holds the junk container layout's views for direct access. It binds no variables, so every
 * binding hook here does nothing.
 */
package app.cleanup.res.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.res.R;

/**
 * Binding of cleanup_tx_junk_container: the junk block (group list, sizes, clean button), the
 * "nothing to clean" view shown in its place, and the media category list.
 */
public class CleanupTxJunkContainerBinding extends ViewDataBinding {
  public final View container;
  public final RecyclerView groupList;
  public final TextView usesText;
  public final TextView totalSelectSizeText;
  public final TextView cleanButton;
  public final View rootView;
  public final RecyclerView childList;

  public CleanupTxJunkContainerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // container is the junk_block view, not the binding's root.
    container = root.findViewById(R.id.junk_block);
    groupList = root.findViewById(R.id.group_list);
    usesText = root.findViewById(R.id.uses_text);
    totalSelectSizeText = root.findViewById(R.id.total_select_size_text);
    cleanButton = root.findViewById(R.id.clean_button);
    // rootView is the clean_state_view, separate from getRoot().
    rootView = root.findViewById(R.id.clean_state_view);
    childList = root.findViewById(R.id.child_list);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Without observed fields, no change ever asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  /**
   * There are no bindings to redo.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever pending.
    return false;
  }
}
