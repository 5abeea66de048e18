/*
 * Abstract base for the cut-out animation dialog binding: a subclass finds the Lottie animation
 * view and the tips title and passes them up, and this class keeps them as final fields.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of the cut-out animation dialog layout (change_bg_handle_image_ani_dialog). */
public abstract class KoutuAnimBaseBinding extends ViewDataBinding {
    public final LottieAnimationView koutuAnim;
    public final AppCompatTextView tipsTitle;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, and the two views must arrive in
     * parameter order.
     */
    protected KoutuAnimBaseBinding(Object component, View root, int localFieldCount,
                                   LottieAnimationView koutuAnim, AppCompatTextView tipsTitle) {
        super(component, root, localFieldCount);
        this.koutuAnim = koutuAnim;
        this.tipsTitle = tipsTitle;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
