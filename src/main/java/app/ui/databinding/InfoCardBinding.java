/*
 * Base binding for an info card with a title, subtitle, icon image, close image, action text and
 * content container. Each one is set once from the views a subclass passes in.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {
    public static final int ROOT_VIEW_ID = 0;
    public final FrameLayout contentContainer;
    public final ImageView closeImage;
    public final ImageView iconImage;
    public final TextView titleText;
    
    public final TextView actionText;
    public final TextView subtitleText;
    
    /**
     * Views come in the order title, subtitle, icon, close, action, container. Swapping two
     * arguments of the same type still compiles but wires the wrong view.
     */
    public InfoCardBinding(Object obj, View root, int immutableValue, TextView titleText, TextView subtitleText, ImageView iconImage, ImageView closeImage, TextView actionText, FrameLayout contentContainer) {
        super(obj, root, immutableValue);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.actionText = actionText;
        this.contentContainer = contentContainer;
    }
}
