/*
 * A hand-written binding of the keyword input screen. The constructor looks up the input field and
 * the save and close buttons once; with no variables and empty executeBindings, the binding is
 * only a holder of these views.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sdk.feature.news.R;

/** Binding of news_activity_hot_input: the keyword input, its save and close buttons. */
public class InputViews extends ViewDataBinding {
  public final EditText inputEdit;
  public final View saveButton;
  public final View closeButton;

  /**
   * Each lookup yields null if the root lacks that id, so the root must come from
   * news_activity_hot_input.
   */
  public InputViews(DataBindingComponent component, View root) {
    super(component, root, 0);
    inputEdit = root.findViewById(R.id.input_edit);
    saveButton = root.findViewById(R.id.save_button);
    closeButton = root.findViewById(R.id.close_button);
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
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
