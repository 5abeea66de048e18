/*
 * Binds the pre-scene prompt layout: its root frame, icon, title, message and action button are
 * looked up by id once, when the binding is built. The binding declares no variables or
 * expressions.
 */
package app.core.sdk.ui.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.core.R;

/** Binding of scenes_fragment_pre: the pre-scene prompt: icon, title, message and the action button the finger guide points at. */
public class CleanupFragment extends ViewDataBinding {
  public final FrameLayout rootLayout;
  public final ImageView iconImage;
  public final TextView titleText;
  public final TextView messageText;
  public final TextView actionButton;

  public CleanupFragment(DataBindingComponent component, View root) {
    // Zero observed fields; an id missing from the layout leaves its field null.
    super(component, root, 0);
    rootLayout = root.findViewById(R.id.root_layout);
    iconImage = root.findViewById(R.id.icon_image);
    titleText = root.findViewById(R.id.title_text);
    messageText = root.findViewById(R.id.message_text);
    actionButton = root.findViewById(R.id.action_button);
  }

  public static CleanupFragment inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.scenes_fragment_pre, parent, attachToParent);
    // Inflating with attachment returns the parent, so the prompt root is taken as its last child;
    // attaching needs a non-null parent.
    if (attachToParent) {
      view = parent.getChildAt(parent.getChildCount() - 1);
    }
    return new CleanupFragment(null, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused, since the layout binds none.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    // Schedules a rebind; because executeBindings is empty, it changes no views.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
