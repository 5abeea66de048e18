/*
 * Concrete binding for the wallpaper_ad_setting_success_dialog layout: the constructor hands the
 * animation view, frame container and image view to its base, tags the root and schedules a first
 * pass. The dirty flag is 1 after invalidateAll and 0 after executeBindings, and there are no
 * variables to bind.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.face.compress.databinding.WallpaperAdSuccessBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the wallpaper_ad_setting_success_dialog layout, created by the com.mc.cpyr.lib_camera mapper. */
public class WallpaperAdSettingSuccessDialogBinding extends WallpaperAdSuccessBinding {
    public long dirtyFlags = -1L;

    public WallpaperAdSettingSuccessDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0,
                root.findViewById(R.id.animation_view),
                root.findViewById(R.id.frame_container),
                root.findViewById(R.id.image_view));
        // Tagging the root lets DataBindingUtil find this binding again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
