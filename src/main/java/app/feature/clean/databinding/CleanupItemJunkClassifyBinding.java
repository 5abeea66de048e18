/*
 * A row binding that finds its check image and two texts once, so later access needs no further
 * search of the view tree.
 */
package app.feature.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanup_item_junk_classify layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupItemJunkClassifyBinding extends BareBinding {
    public final ImageView checkBox;
    public final TextView nameText;
    public final TextView sizeText;

    public CleanupItemJunkClassifyBinding(DataBindingComponent component, View root) {
        super(component, root);
        // checkBox is an ImageView, so it has no checked state of its own.
        checkBox = root.findViewById(R.id.check_box);
        nameText = root.findViewById(R.id.name_text);
        sizeText = root.findViewById(R.id.size_text);
    }
}
