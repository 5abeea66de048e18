/*
 * An empty binding: it only passes the component and root view to BareBinding and exposes no views
 * or variables of its own.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the wallpaper_dialog_lock_screen_tip layout, created by the com.mc.cpyr.module_wallpaper mapper. */
public class ImageFilterGroup extends BareBinding {
    public ImageFilterGroup(DataBindingComponent component, View root) {
        super(component, root);
    }
}
