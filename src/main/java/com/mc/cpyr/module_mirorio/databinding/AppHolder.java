/*
 * Builds an AppHolder over a freshly inflated layout. Its fields point at the root FrameLayout,
 * the header toolbar and a nested ImageFilterGroup binding for the included view.
 */
package com.mc.cpyr.module_mirorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.mc.cpyr.module_mirorio.R;

/** Binding of the game_scratch_fragment_mirorio layout, created by the com.mc.cpyr.module_mirorio mapper. */
public class AppHolder extends BareBinding {
    public final FrameLayout container;
    public final CommonHeaderToolbar toolbar;
    public final ImageFilterGroup include;

    public AppHolder(DataBindingComponent component, View root) {
        super(component, root);
        // The layout's root must be a FrameLayout, or this cast throws.
        container = (FrameLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        include = new ImageFilterGroup(component, root.findViewById(R.id.include));
    }

    public static AppHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.game_scratch_fragment_mirorio, root, attachToRoot);
        if (attachToRoot) {
            // When attached, inflate returns the parent, so the new view is taken as the parent's
            // last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // No DataBindingComponent is passed.
        return new AppHolder(null, view);
    }
}
