/*
 * Finds a bucket item's five views once, at construction, taking the ids from
 * app.gallery.preview.R rather than the R the sibling bindings import.
 */
package app.gallery.preview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.gallery.preview.R;
import app.ui.databinding.BareBinding;

/** Binding of the cleanupx_item_bucket layout, created by the com.vellafen.gallery mapper. */
public class ItemBucketBinding extends BareBinding {
    public final ImageView cover;
    public final TextView title;
    public final View artistLabel;
    public final View playIcon;
    public final View badge;

    /**
     * cover must be an ImageView and title a TextView, or the cast throws; the other three are
     * plain Views, and an absent id leaves its field null.
     */
    public ItemBucketBinding(DataBindingComponent component, View root) {
        super(component, root);
        cover = root.findViewById(R.id.cover);
        title = root.findViewById(R.id.title);
        artistLabel = root.findViewById(R.id.artist_label);
        playIcon = root.findViewById(R.id.play_icon);
        badge = root.findViewById(R.id.badge);
    }
}
