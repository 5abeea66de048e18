/*
 * Inflates the animation dialog layout through the static inflate method and keeps a direct
 * reference to its Lottie view, found once by id.
 */
package app.wallpaper.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the wallpaper animation dialog layout (wallpaper_dialog_ani): one animation view. */
public class WallpaperDialogBinding extends BareBinding {
    public final LottieAnimationView animationView;

    public WallpaperDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Stays null if the layout has no view with this id.
        this.animationView = root.findViewById(R.id.animation_view);
    }

    public static WallpaperDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.wallpaper_dialog_ani, root, attachToRoot);
        // With attachToRoot, the inflater returns the parent, so the new view is taken as the
        // parent's last child.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new WallpaperDialogBinding(null, view);
    }
}
