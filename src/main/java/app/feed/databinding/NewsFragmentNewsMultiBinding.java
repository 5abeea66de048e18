/*
 * Binds the multi-tab news page: tab bar, ViewPager, loading view and an error section wrapped in
 * its own binding, all found by id once in the constructor. There are no layout variables, so the
 * data binding hooks refuse every id and report nothing pending.
 */
package app.feed.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.feed.ui.news.R;

/** Binding of news_fragment_news_multi: the tab bar, the pager of tab pages, the loading view and the error view. */
public class NewsFragmentNewsMultiBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  public final View loadingView;
  public final NewsLayoutErrorBinding errorLayout;

  public NewsFragmentNewsMultiBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    tabLayout = root.findViewById(R.id.tab_layout);
    viewPager = root.findViewById(R.id.view_pager);
    loadingView = root.findViewById(R.id.loading_view);
    // The error section is bound on the error_layout view and shares this binding's component, so
    // that id must be present in the layout.
    errorLayout = new NewsLayoutErrorBinding(component, root.findViewById(R.id.error_layout));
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
    // Schedules a rebind, but executeBindings is empty, so nothing in the views changes.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
