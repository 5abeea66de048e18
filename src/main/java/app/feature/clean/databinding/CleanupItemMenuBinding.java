/*
 * Binds a cleanup menu row. The constructor finds the icon, title, action and summary views once
 * by id and keeps each in a final field.
 */
package app.feature.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanup_item_menu layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupItemMenuBinding extends BareBinding {
    public final ImageView icon;
    public final TextView titleText;
    public final TextView actionView;
    public final TextView summaryText;

    public CleanupItemMenuBinding(DataBindingComponent component, View root) {
        super(component, root);
        // A view whose id is missing from the layout leaves its field null; nothing here checks
        // for that.
        icon = root.findViewById(R.id.icon);
        titleText = root.findViewById(R.id.title_text);
        actionView = root.findViewById(R.id.action_view);
        summaryText = root.findViewById(R.id.summary_text);
    }
}
