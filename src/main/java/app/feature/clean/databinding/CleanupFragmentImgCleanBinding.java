/*
 * Finds the delete button and the icon once in the constructor, then exposes the same two views
 * again under generic action names.
 */
package app.feature.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanup_fragment_img_clean layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupFragmentImgCleanBinding extends BareBinding {
    public final TextView deleteButton;
    public final ImageView iconView;
    /** The two actions, enabled only while something is selected. */
    public final View primaryActionView;
    public final View secondaryActionView;

    public CleanupFragmentImgCleanBinding(DataBindingComponent component, View root) {
        super(component, root);
        deleteButton = root.findViewById(R.id.delete_button);
        iconView = root.findViewById(R.id.icon_view);
        // These are aliases, not new views: primaryActionView is deleteButton and
        // secondaryActionView is iconView, so a change made through one shows on the other.
        primaryActionView = deleteButton;
        secondaryActionView = iconView;
    }
}
