/*
 * Holds the icon, title and subtitle of the cleanup_item_menu_home layout. The lookups match
 * CleanupItemMenuHeaderBinding id for id, so both layouts must define icon, title and subtitle, or
 * the missing fields stay null.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.home.R;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_item_menu_home layout, created by the com.vellafen.vest.blue21Cleanup mapper. */
public class CleanupItemMenuHomeBinding extends BareBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public CleanupItemMenuHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
    }
}
