/*
 * Holds nothing beyond what BareBinding keeps; construction only forwards the component and root,
 * so this layout exposes no views or variables.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the wallpaper_dialog_ani layout, created by the com.mc.cpyr.module_wallpaper mapper. */
public class WallpaperDialogAniBindingImpl extends BareBinding {
    public WallpaperDialogAniBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
