package app.core.cleanup.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.cleanup.main.R;

/** Binding of cleanup_fragment_point: the issue count, the tip line and the list of issue points. */
public class CleanupFragmentPointBinding extends ViewDataBinding {
  public final TextView countText;
  public final TextView tipText;
  public final RecyclerView recyclerView;

  public CleanupFragmentPointBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    countText = root.findViewById(R.id.count_text);
    tipText = root.findViewById(R.id.tip_text);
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
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
