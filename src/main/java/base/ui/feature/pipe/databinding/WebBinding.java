/*
 * Subclasses PiLayoutWebBinding to give it this package's name. The constructor passes both
 * arguments on unchanged.
 */
package base.ui.feature.pipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.tz.gg.pipe.databinding.PiLayoutWebBinding;

/** Binding of the pi__layout_web layout, created by the com.tz.gg.pipe mapper. */
public class WebBinding extends PiLayoutWebBinding {
    public WebBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
