/*
 * An abstract binding of the ad card. The subclass finds the five views and passes them in; this
 * class only keeps them and accepts no variables.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of the ad card layout. */
public abstract class AdCardBindingBase extends ViewDataBinding {
    public final ImageButton adCloseIv;
    public final ImageView adLogoIv;
    public final FontScaleButton btn;
    public final FrameLayout containerLayout;
    public final FontScaleTextView title;

    /**
     * component is typed Object and, like localFieldCount, goes unchanged to ViewDataBinding's
     * constructor.
     */
    protected AdCardBindingBase(Object component, View root, int localFieldCount,
            ImageButton adCloseIv,
            ImageView adLogoIv,
            FontScaleButton btn,
            FrameLayout containerLayout,
            FontScaleTextView title) {
        super(component, root, localFieldCount);
        this.adCloseIv = adCloseIv;
        this.adLogoIv = adLogoIv;
        this.btn = btn;
        this.containerLayout = containerLayout;
        this.title = title;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false reports every variable id as unhandled.
        return false;
    }
}
