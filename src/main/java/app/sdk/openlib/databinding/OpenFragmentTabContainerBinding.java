/*
 * A binding that looks up the tab container's views once by id, in its constructor, and exposes
 * them as final fields. It can be built through inflate or directly from a root view. No
 * data-binding variables are used, so loading, empty and error states are set on the fields
 * directly.
 */
package app.sdk.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of open_fragment_tab_container: the tab page's container over its loading / error box. */
public class OpenFragmentTabContainerBinding extends ViewDataBinding {
  public final FrameLayout containerLayout;
  public final LinearLayout loadingLayout;
  public final ProgressBar progressView;
  public final View emptyView;
  public final TextView errorText;

  public OpenFragmentTabContainerBinding(View root) {
    super(null, root, 0);
    containerLayout = root.findViewById(R.id.containerLayout);
    loadingLayout = root.findViewById(R.id.loadingLayout);
    progressView = root.findViewById(R.id.progressView);
    emptyView = root.findViewById(R.id.emptyView);
    errorText = root.findViewById(R.id.errorText);
  }

  public static OpenFragmentTabContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.open_fragment_tab_container, root, attachToRoot);
    // When attached, inflate returns the parent, so the layout's root is taken as the parent's
    // last child. This path needs a non-null root, or getChildAt throws a NullPointerException.
    if (attachToRoot) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new OpenFragmentTabContainerBinding(view);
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
    // This asks for a rebind, which ends in executeBindings, whose body is empty here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
