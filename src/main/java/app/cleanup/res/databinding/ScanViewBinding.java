/*
 * Wraps the scan header layout's views and nests a ScanHeaderBarBinding for the included bar, so
 * the toolbar is reached through headerBinding.
 */
package app.cleanup.res.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.cleanup.res.R;

/** Binding of cleanup_tencent_clean_header: toolbar bar, scan animation, size texts and the result content. */
public class ScanViewBinding extends ViewDataBinding {
  public final ScanHeaderBarBinding headerBinding;
  public final View backgroundView;
  public final LottieAnimationView animationView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView summaryText;
  public final View contentView;

  public ScanViewBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The nested binding is built on the header_bar view, so its root and toolbar come from inside
    // that include. It shares this binding's component.
    headerBinding = new ScanHeaderBarBinding(component, root.findViewById(R.id.header_bar));
    backgroundView = root.findViewById(R.id.background_view);
    animationView = root.findViewById(R.id.animation_view);
    titleText = root.findViewById(R.id.title_text);
    subtitleText = root.findViewById(R.id.subtitle_text);
    summaryText = root.findViewById(R.id.summary_text);
    contentView = root.findViewById(R.id.content_view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so changes trigger no rebind.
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
    // Nothing is pending because nothing is bound.
    return false;
  }
}
