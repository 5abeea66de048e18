/*
 * Finds a preview item's views once, at construction; all four fields are ImageViews.
 */
package app.gallery.preview.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanupx_item_gallery_preview layout, created by the com.vellafen.gallery mapper. */
public class ItemGalleryPreviewBinding extends BareBinding {
    public final ImageView imageView;
    public final ImageView playIcon;
    public final ImageView preview;
    public final ImageView selectIcon;

    public ItemGalleryPreviewBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.imageView = root.findViewById(R.id.image_view);
        this.playIcon = root.findViewById(R.id.play_icon);
        // preview is not looked up: it is the same ImageView object as imageView, so both are null
        // together and a change made through one shows in the other.
        this.preview = this.imageView;
        this.selectIcon = root.findViewById(R.id.select_icon);
    }
}
