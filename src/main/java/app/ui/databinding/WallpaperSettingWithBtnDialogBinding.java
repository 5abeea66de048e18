package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the wallpaper_setting_with_btn_dialog layout, created by the com.mc.cpyr.lib_camera mapper. */
public class WallpaperSettingWithBtnDialogBinding extends BareBinding {
    public WallpaperSettingWithBtnDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
