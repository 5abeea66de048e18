package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the wallpaper_ad_setting_success_dialog layout, created by the com.mc.cpyr.lib_camera mapper. */
public class WallpaperAdSettingSuccessDialogBinding extends BareBinding {
    public WallpaperAdSettingSuccessDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
