/*
 * Subclasses app.module.common.pipe's PiLayoutWebToolbarBinding to give it this package's name.
 * The constructor passes both arguments on unchanged.
 */
package base.ui.feature.pipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.module.common.pipe.databinding.PiLayoutWebToolbarBinding;

/** Binding of the pi__layout_web_toolbar layout, created by the com.tz.gg.pipe mapper. */
public class WebToolbarBinding extends PiLayoutWebToolbarBinding {
    public WebToolbarBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
