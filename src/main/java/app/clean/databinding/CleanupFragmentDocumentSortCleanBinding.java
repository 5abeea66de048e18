/*
 * Finds the sort button, select-all box, count text and document list once by id and exposes them
 * as public fields. The layout has no variables: setVariable rejects every id, executeBindings
 * does nothing and hasPendingBindings always answers false.
 */
package app.clean.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.clean.R;

/** Binding of cleanup_fragment_document_sort_clean: the select-all row and the document list. */
public class CleanupFragmentDocumentSortCleanBinding extends ViewDataBinding {
  public final View sortButton;
  public final View selectAllBox;
  public final TextView countText;
  public final RecyclerView recyclerView;

  public CleanupFragmentDocumentSortCleanBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    sortButton = root.findViewById(R.id.sort_button);
    selectAllBox = root.findViewById(R.id.select_all_box);
    countText = root.findViewById(R.id.count_text);
    recyclerView = root.findViewById(R.id.recycler_view);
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
    // Unlike CleanFragmentBinding, invalidateAll here still requests a rebind, though no bind step
    // updates any view.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
