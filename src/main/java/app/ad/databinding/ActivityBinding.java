/*
 * A hand-written binding. The constructor looks each view up by id once, and the overridden hooks
 * make it a binding with no variables, no observed fields and nothing to execute.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sdk.feature.news.R;

/** Binding of news_activity_nd: the title bar, the page, its progress, its error view and the ad container. */
public class ActivityBinding extends ViewDataBinding {
  public final View retryButton;
  public final View closeButton;
  public final TextView titleView;
  public final ProgressBar progressBar;
  public final WebView webView;
  public final WebErrorViews errorLayout;
  public final FrameLayout adContainer;

  /**
   * findViewById returns null for any id the inflated layout lacks, so this must be built over a
   * news_activity_nd root.
   */
  public ActivityBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    retryButton = root.findViewById(R.id.retry_button);
    closeButton = root.findViewById(R.id.close_button);
    titleView = root.findViewById(R.id.title_view);
    progressBar = root.findViewById(R.id.progress_bar);
    webView = root.findViewById(R.id.web_view);
    // The error area gets its own nested WebErrorViews binding over the error_layout view, sharing
    // this binding's component.
    errorLayout = new WebErrorViews(component, root.findViewById(R.id.error_layout));
    adContainer = root.findViewById(R.id.ad_container);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Rejects every variable id with false, since nothing here is bound through variables.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  /**
   * Only schedules a rebind; executeBindings is empty, so no view changes.
   */
  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
