/*
 * A media item row binding with three images and a title, each found once when built and fixed
 * afterwards in final fields.
 */
package app.feature.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanup_item_media_child layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupItemMediaChildBinding extends BareBinding {
    public final ImageView thumbnail;
    public final ImageView icon;
    public final ImageView box;
    public final TextView titleView;

    public CleanupItemMediaChildBinding(DataBindingComponent component, View root) {
        super(component, root);
        // thumbnail, icon and box are all ImageViews; they are told apart only by their ids.
        thumbnail = root.findViewById(R.id.thumbnail);
        icon = root.findViewById(R.id.icon);
        box = root.findViewById(R.id.box);
        titleView = root.findViewById(R.id.title_view);
    }
}
