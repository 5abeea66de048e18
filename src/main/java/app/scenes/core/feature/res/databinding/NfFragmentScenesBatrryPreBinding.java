/*
 * Plain view holder for the battery prompt layout. The constructor finds the container, icon,
 * texts and two buttons by id, and inflate creates the layout and wraps it with no binding
 * component. There are no variables or observed fields, so every binding hook is a no-op.
 */
package app.scenes.core.feature.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.core.R;

/** Binding of nf_fragment_scenes_batrry_pre: the battery prompt: icon, title, message, confirm and secondary buttons. */
public class NfFragmentScenesBatrryPreBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final ImageView icon;
  public final TextView title;
  public final TextView message;
  public final TextView confirmButton;
  public final TextView secondaryButton;

  public NfFragmentScenesBatrryPreBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    container = root.findViewById(R.id.container);
    icon = root.findViewById(R.id.icon);
    title = root.findViewById(R.id.title);
    message = root.findViewById(R.id.message);
    confirmButton = root.findViewById(R.id.confirm_button);
    secondaryButton = root.findViewById(R.id.secondary_button);
  }

  public static NfFragmentScenesBatrryPreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.nf_fragment_scenes_batrry_pre, parent, attachToParent);
    if (attachToParent) {
      // When attached, inflate returns the parent, so the prompt's root is taken as the parent's
      // last child.
      view = parent.getChildAt(parent.getChildCount() - 1);
    }
    return new NfFragmentScenesBatrryPreBinding(null, view);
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
    // The scheduled pass runs the empty executeBindings, so the views change only when callers set
    // them directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
