/*
 * Looks up the activity layout's views once when constructed, wrapping the nav_bar view in its own
 * ScanHeaderBarBinding so the header's views are reached through navBar.
 */
package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.cleanup.res.databinding.ScanHeaderBarBinding;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanup_activity_media_clean layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupActivityMediaCleanBinding extends BareBinding {
    public final ScanHeaderBarBinding navBar;
    public final View container2;

    public CleanupActivityMediaCleanBinding(DataBindingComponent component, View root) {
        super(component, root);
        navBar = new ScanHeaderBarBinding(component, root.findViewById(R.id.nav_bar));
        // findViewById returns null when the layout lacks this id.
        container2 = root.findViewById(R.id.container2);
    }
}
