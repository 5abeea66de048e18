/*
 * A binding with no views or variables of its own; everything comes from BareBinding, which is
 * given the component and root.
 */
package app.res.values.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the game_phrase_fragment_phrase layout, created by the com.mc.cpyr.module_phrase mapper. */
public class AppHolder extends BareBinding {
    public AppHolder(DataBindingComponent component, View root) {
        super(component, root);
    }
}
