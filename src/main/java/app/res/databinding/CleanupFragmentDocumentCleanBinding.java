/*
 * View holder for a document-clean page. The constructor finds four views by id, and nothing is
 * bound through data binding, so executeBindings is empty and hasPendingBindings always returns
 * false.
 */
package app.res.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

/** Binding of cleanup_fragment_document_clean: back button, type tabs, the pages and the delete button. */
public class CleanupFragmentDocumentCleanBinding extends ViewDataBinding {
  public final ImageView backBtn;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  public final TextView deleteBtn;

  public CleanupFragmentDocumentCleanBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    backBtn = root.findViewById(R.id.back_btn);
    tabLayout = root.findViewById(R.id.tab_layout);
    viewPager = root.findViewById(R.id.view_pager);
    deleteBtn = root.findViewById(R.id.delete_btn);
  }

  /** Number of selected documents; the delete button is enabled while it is above zero. */
  private int selectionCount;

  public int getSelectionCount() {
    return selectionCount;
  }

  public void setSelectionCount(int selectionCount) {
    this.selectionCount = selectionCount;
    // Applied to the button right away: a count of 0 or below disables it and 3 enables it.
    // Because it touches a view, it belongs on the main thread.
    deleteBtn.setEnabled(selectionCount > 0);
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
    // requestRebind only schedules a pass whose executeBindings does nothing.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
