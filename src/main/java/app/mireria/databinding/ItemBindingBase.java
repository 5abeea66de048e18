/*
 * Abstract holder for a list item's ad container and text view, which a subclass finds and passes
 * in; setVariable refuses every id.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of a cleaning list item with an ad slot. */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final FrameLayout itemAdLayout;
    public final TextView itemTv;

    protected ItemBindingBase(Object component, View root, int localFieldCount,
            FrameLayout itemAdLayout,
            TextView itemTv) {
        // Component and field count go straight to ViewDataBinding; this class observes no fields
        // itself.
        super(component, root, localFieldCount);
        this.itemAdLayout = itemAdLayout;
        this.itemTv = itemTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
