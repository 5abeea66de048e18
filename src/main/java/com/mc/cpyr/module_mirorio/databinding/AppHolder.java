package com.mc.cpyr.module_mirorio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the game_scratch_fragment_mirorio layout, created by the com.mc.cpyr.module_mirorio mapper. */
public class AppHolder extends BareBinding {
    public AppHolder(DataBindingComponent component, View root) {
        super(component, root);
    }
}
