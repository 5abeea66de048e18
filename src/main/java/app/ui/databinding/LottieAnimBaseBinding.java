package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for a layout with a Lottie animation view; the constructor passes the shared
 * arguments on to the data binding base class.
 */
public abstract class LottieAnimBaseBinding extends ViewDataBinding {
    public LottieAnimBaseBinding(Object component, View root, int immutableValue, LottieAnimationView view) {
        super(component, root, immutableValue);
    }
}
