package com.mc.cpyr.module_wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the wallpaper_fragment_detail layout, created by the com.mc.cpyr.module_wallpaper mapper. */
public class WallpaperFragmentDetailBindingImpl extends BareBinding {
    public WallpaperFragmentDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
