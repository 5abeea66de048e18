/*
 * Binds a sort option row by looking up its title text and icon views once, by id, when it is
 * constructed.
 */
package app.feature.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.cleanup.res.R;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_sort_item layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupSortItemBinding extends BareBinding {
    public final TextView titleView;
    public final ImageView iconView;

    public CleanupSortItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The ids are read from app.cleanup.res.R, so the layout's title and icon views must carry
        // those ids.
        titleView = root.findViewById(R.id.title_view);
        iconView = root.findViewById(R.id.icon_view);
    }
}
