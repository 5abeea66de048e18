package base.ui.feature.pipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the pi__layout_web layout; the layout has no bound views. */
public class WebBinding extends BareBinding {
    public WebBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
