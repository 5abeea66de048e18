/*
 * Looks up the preview screen's six views by id once, when the binding is built, and keeps them in
 * final fields; ImageFilterGroup reuses this lookup unchanged.
 */
package app.gallery.preview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanupx_activity_preview layout. */
public class ActivityPreviewBinding extends BareBinding {
    public final ImageView backButton;
    public final TextView deleteButton;
    public final TextView previewButton;
    public final TextView tvIndex;
    public final TextView tvSize;
    public final ViewPager2 viewPager;

    /**
     * A field is null if its id is absent from the root's tree, and a view whose type differs from
     * its field throws ClassCastException here; viewPager must be a ViewPager2.
     */
    public ActivityPreviewBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.backButton = root.findViewById(R.id.back_button);
        this.deleteButton = root.findViewById(R.id.delete_button);
        this.previewButton = root.findViewById(R.id.preview_button);
        this.tvIndex = root.findViewById(R.id.tv_index);
        this.tvSize = root.findViewById(R.id.tv_size);
        this.viewPager = root.findViewById(R.id.view_pager);
    }
}
