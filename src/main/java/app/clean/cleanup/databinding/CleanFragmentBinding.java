/*
 * Finds the scan container, junk section and banner frames by id once and exposes them as fields.
 * Every binding hook is a no-op: setVariable rejects all ids, invalidateAll never requests a
 * rebind, and hasPendingBindings always reports nothing pending.
 */
package app.clean.cleanup.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.clean.cleanup.R;

/** Binding of cleanup_fragment_tencent_clean: the scan header, the junk section and the bottom scene banner. */
public class CleanFragmentBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final FrameLayout headerLayout;
  public final FrameLayout bannerLayout;

  public CleanFragmentBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    container = root.findViewById(R.id.scan_container);
    // headerLayout holds the junk_section_layout view; a field is null if the layout lacks its id.
    headerLayout = root.findViewById(R.id.junk_section_layout);
    bannerLayout = root.findViewById(R.id.banner_layout);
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
