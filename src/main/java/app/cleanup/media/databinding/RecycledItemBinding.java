/*
 * Finds the checkbox, container, icon, size text and thumbnail views of the recycled item layout
 * once, so callers can set them without repeated lookups.
 */
package app.cleanup.media.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanupx_item_recycled layout. */
public class RecycledItemBinding extends BareBinding {
    public final View checkbox;
    public final View container;
    public final ImageView icon;
    public final TextView sizeText;
    public final ImageView thumbnail;

    /**
     * A view whose id is missing from the layout is left null.
     */
    public RecycledItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.checkbox = root.findViewById(R.id.checkbox);
        this.container = root.findViewById(R.id.container);
        this.icon = root.findViewById(R.id.icon);
        this.sizeText = root.findViewById(R.id.size_text);
        this.thumbnail = root.findViewById(R.id.thumbnail);
    }
}
