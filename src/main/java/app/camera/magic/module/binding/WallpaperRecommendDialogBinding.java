/*
 * Keeps no references to the dialog's views; its constructor only forwards the binding component
 * and root view to BareBinding.
 */
package app.camera.magic.module.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the magic_wallpaper_recommend_dialog layout, created by the com.mc.cpyr.module_magic_camera mapper. */
public class WallpaperRecommendDialogBinding extends BareBinding {
    public WallpaperRecommendDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
