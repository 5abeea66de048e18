/*
 * Data binding for the main screen that finds the pager and the tab bar once in the constructor
 * and binds no variables, so every binding hook here is a no-op.
 */
package core.app.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of activity_main: the page pager above the bottom tab bar. */
public class ActivityMainBinding extends ViewDataBinding {
  public final ViewPager viewPager;
  public final TabLayout tabLayout;

  public ActivityMainBinding(DataBindingComponent component, View root) {
    // Zero observable local fields, which matches onFieldChange never reacting.
    super(component, root, 0);
    // findViewById gives null when the layout lacks the id. The fields are final, so this
    // constructor is the only place they are set.
    viewPager = root.findViewById(R.id.viewPager);
    tabLayout = root.findViewById(R.id.tabLayout);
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
    // Only schedules a rebind, and since executeBindings is empty, no view changes as a result.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because nothing is ever bound.
    return false;
  }
}
