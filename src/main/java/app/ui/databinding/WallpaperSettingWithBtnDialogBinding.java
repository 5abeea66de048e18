/*
 * Gives the wallpaper_setting_with_btn_dialog layout typed handles on its progress bar and its
 * cancel and confirm buttons, found once by id in the constructor. inflate is the usual entry
 * point and handles both attached and detached inflation.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the wallpaper_setting_with_btn_dialog layout, created by the com.mc.cpyr.lib_camera mapper. */
public class WallpaperSettingWithBtnDialogBinding extends BareBinding {
    public final ProgressBar progressBar;
    public final View cancelButton;
    public final View confirmButton;

    public WallpaperSettingWithBtnDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    public static WallpaperSettingWithBtnDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.wallpaper_setting_with_btn_dialog, root, attachToRoot);
        if (attachToRoot) {
            // This relies on the layout adding a single child to root, because the last child of
            // root is taken as the binding's root.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new WallpaperSettingWithBtnDialogBinding(null, view);
    }
}
