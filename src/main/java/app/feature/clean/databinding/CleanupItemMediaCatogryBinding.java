/*
 * A category row binding with a label text, an arrow image and a toggle view, each found once in
 * the constructor and null if missing.
 */
package app.feature.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanup_item_media_catogry layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupItemMediaCatogryBinding extends BareBinding {
    public final TextView label;
    public final ImageView arrow;
    public final View toggle;

    public CleanupItemMediaCatogryBinding(DataBindingComponent component, View root) {
        super(component, root);
        label = root.findViewById(R.id.label);
        arrow = root.findViewById(R.id.arrow);
        // toggle is typed as a plain View, so only View methods are available without a cast.
        toggle = root.findViewById(R.id.toggle);
    }
}
