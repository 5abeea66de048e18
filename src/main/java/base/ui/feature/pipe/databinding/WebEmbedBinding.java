/*
 * Subclasses PiLayoutWebEmbedBinding to give it this package's name. The constructor passes both
 * arguments on unchanged.
 */
package base.ui.feature.pipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.tz.gg.pipe.databinding.PiLayoutWebEmbedBinding;

/** Binding of the pi__layout_web_embed layout, created by the com.tz.gg.pipe mapper. */
public class WebEmbedBinding extends PiLayoutWebEmbedBinding {
    public WebEmbedBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
