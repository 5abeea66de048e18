/*
 * Finds the two action texts once in the constructor; each field is null if the layout lacks that
 * id.
 */
package app.feature.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanup_fragment_video_clean layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupFragmentVideoCleanBinding extends BareBinding {
    public final TextView primaryActionText;
    public final TextView secondaryActionText;

    public CleanupFragmentVideoCleanBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Both are TextViews, so callers can set their labels directly.
        primaryActionText = root.findViewById(R.id.primary_action_text);
        secondaryActionText = root.findViewById(R.id.secondary_action_text);
    }
}
