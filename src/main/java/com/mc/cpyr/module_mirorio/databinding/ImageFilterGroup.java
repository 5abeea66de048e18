package com.mc.cpyr.module_mirorio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the scratch_layout_mirorio layout, created by the com.mc.cpyr.module_mirorio mapper. */
public class ImageFilterGroup extends BareBinding {
    public ImageFilterGroup(DataBindingComponent component, View root) {
        super(component, root);
    }
}
