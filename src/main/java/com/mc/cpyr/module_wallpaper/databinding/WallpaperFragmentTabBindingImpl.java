package com.mc.cpyr.module_wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the wallpaper_fragment_tab layout, created by the com.mc.cpyr.module_wallpaper mapper. */
public class WallpaperFragmentTabBindingImpl extends BareBinding {
    public WallpaperFragmentTabBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
