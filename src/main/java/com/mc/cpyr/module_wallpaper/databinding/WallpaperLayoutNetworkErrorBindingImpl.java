package com.mc.cpyr.module_wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the wallpaper_layout_network_error layout, created by the com.mc.cpyr.module_wallpaper mapper. */
public class WallpaperLayoutNetworkErrorBindingImpl extends BareBinding {
    public WallpaperLayoutNetworkErrorBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
