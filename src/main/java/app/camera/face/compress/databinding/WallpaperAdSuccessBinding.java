/*
 * Abstract base of the success dialog's binding: a subclass looks up the animation, container and
 * image views and hands them to the protected constructor. That constructor keeps them in final
 * public fields and passes the component, root and local field count on to ViewDataBinding. The
 * rebinding methods are left to that subclass.
 */
package app.camera.face.compress.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of the wallpaper_ad_setting_success_dialog layout: the done animation, the ad container and the close button. */
public abstract class WallpaperAdSuccessBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final FrameLayout frameContainer;
    public final ImageView imageView;

    protected WallpaperAdSuccessBinding(Object component, View root, int localFieldCount,
            LottieAnimationView animationView,
            FrameLayout frameContainer,
            ImageView imageView) {
        super(component, root, localFieldCount);
        this.animationView = animationView;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
    }
}
