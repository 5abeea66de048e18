/*
 * Finds a tool menu item's background, icon and title views once, right after component and root
 * are handed to BareBinding. R here is app.mireria.R, so the ids come from that package's
 * resources.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.mireria.R;
import app.ui.databinding.BareBinding;

/** Binding of cleanupx_tools_item_menu: one tool with its icon and title on a coloured background. */
public class MenuItemBinding extends BareBinding {
    public final View background;
    public final ImageView icon;
    public final TextView title;

    public MenuItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        background = root.findViewById(R.id.background);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
    }
}
