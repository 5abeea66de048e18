/*
 * Holds the title and description texts of the cleanup_item_menu_home_plus layout, found by id in
 * the constructor; unlike the plain home item, it has no icon.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.home.R;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_item_menu_home_plus layout, created by the com.vellafen.vest.blue21Cleanup mapper. */
public class CleanupItemMenuHomePlusBinding extends BareBinding {
    public final TextView titleView;
    public final TextView descView;

    public CleanupItemMenuHomePlusBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleView = root.findViewById(R.id.title_view);
        descView = root.findViewById(R.id.desc_view);
    }
}
