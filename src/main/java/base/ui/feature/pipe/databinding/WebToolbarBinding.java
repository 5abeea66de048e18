package base.ui.feature.pipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the pi__layout_web_toolbar layout; the layout has no bound views. */
public class WebToolbarBinding extends BareBinding {
    public WebToolbarBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
