/*
 * Finds a point list item's icon, title, description and action button once, right after
 * BareBinding is set up with component and root, for callers to fill in.
 */
package app.module.cleanup.generated.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanup_item_point layout, created by the com.vellafen.module.cleanup mapper. */
public class CleanupItemPointBindingImpl extends BareBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView desc;
    public final TextView actionButton;

    public CleanupItemPointBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        desc = root.findViewById(R.id.desc);
        // The actionButton field is read from the fixit_btn id, so the field name and the layout
        // id differ.
        actionButton = root.findViewById(R.id.fixit_btn);
    }
}
