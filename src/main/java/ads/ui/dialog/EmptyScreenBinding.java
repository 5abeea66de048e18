/*
 * A base binding that holds the layout's views as final fields, together with a TimeTicker view
 * model. The implementing subclass finds the views, passes them to the constructor, stores the
 * model in setViewModel and performs the bindings.
 */
package ads.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.clock.TimeTicker;

/** Binding of the ec__layout_empty_screen layout, whose implementation is EcLayoutEmptyScreenBindingImpl; variable: viewModel. */
public abstract class EmptyScreenBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView ivLoadPopup;
    public final LottieAnimationView lottieView;
    public final TextView tvProgress;
    public final TextView tvTitle;

    /**
     * Set only by the subclass's setViewModel, so getViewModel returns null until a model has been
     * set.
     */
    protected TimeTicker mViewModel;

    /**
     * The views arrive already looked up; component and localFieldCount are passed straight to
     * ViewDataBinding.
     */
    protected EmptyScreenBinding(DataBindingComponent component, View root, int localFieldCount,
            FrameLayout adContainer,
            ImageView ivLoadPopup,
            LottieAnimationView lottieView,
            TextView tvProgress,
            TextView tvTitle) {
        super(component, root, localFieldCount);
        this.adContainer = adContainer;
        this.ivLoadPopup = ivLoadPopup;
        this.lottieView = lottieView;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(TimeTicker viewModel);

    public TimeTicker getViewModel() {
        return mViewModel;
    }
}
