/*
 * Finds the layout's two FrameLayouts once, in the constructor. The layout has no variables and no
 * observed fields. So setVariable and onFieldChange refuse everything, executeBindings does
 * nothing, and nothing is ever reported pending.
 */
package app.main.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of scenes_activity_scenes_container: the scene page's landing container over its content container. */
public class ScenesActivityBinding extends ViewDataBinding {
  public final FrameLayout sceneContainer;
  public final FrameLayout containerLayout;

  public ScenesActivityBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // findViewById returns null for an id the inflated view lacks, so either field can be null
    // with a mismatched layout.
    sceneContainer = root.findViewById(R.id.scene_container);
    containerLayout = root.findViewById(R.id.container_layout);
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
