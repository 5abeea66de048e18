/*
 * Extends BareBinding and only looks up its five views, once, in the constructor. There are no
 * variables or setters here, so the icon, texts and progress are put on the views directly through
 * these public fields.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.mireria.R;
import app.ui.databinding.BareBinding;

/** Binding of scenes_item_host_delay: one host with its icon, name, delay and count. */
public class DelayItemBinding extends BareBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView delayText;
    public final ProgressBar progress;
    public final TextView countText;

    public DelayItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById gives null for an id the row lacks, so any of these fields can be null with
        // a mismatched layout.
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        delayText = root.findViewById(R.id.delay_text);
        progress = root.findViewById(R.id.progress);
        countText = root.findViewById(R.id.count_text);
    }
}
