/*
 * Only forwards to CleanupxActivityRecycledBinding, so it has the same five fields, including the
 * wrapped title bar.
 */
package app.gallery.preview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the cleanupx_activity_recycled layout, created by the com.vellafen.gallery mapper. */
public class NewsImageItem extends CleanupxActivityRecycledBinding {
    public NewsImageItem(DataBindingComponent component, View root) {
        super(component, root);
    }
}
