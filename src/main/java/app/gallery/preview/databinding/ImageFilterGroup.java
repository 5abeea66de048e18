/*
 * Only forwards to ActivityPreviewBinding, so it carries the same six preview-screen view fields.
 */
package app.gallery.preview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the cleanupx_activity_preview layout, created by the com.vellafen.gallery mapper. */
public class ImageFilterGroup extends ActivityPreviewBinding {
    public ImageFilterGroup(DataBindingComponent component, View root) {
        super(component, root);
    }
}
