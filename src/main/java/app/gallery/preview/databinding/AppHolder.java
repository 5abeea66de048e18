/*
 * Binds the gallery screen by finding its six views under the root once, at construction;
 * GalleryBinding is another name for this class.
 */
package app.gallery.preview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanupx_activity_gallery layout, created by the com.vellafen.gallery mapper. */
public class AppHolder extends BareBinding {
    public final View backButton;
    public final TextView textView;
    public final RecyclerView previewList;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final View deleteButton;

    /**
     * backButton and deleteButton are plain Views, so any widget matches them; the two
     * RecyclerViews and two TextViews throw ClassCastException on another type, and a missing id
     * leaves its field null.
     */
    public AppHolder(DataBindingComponent component, View root) {
        super(component, root);
        this.backButton = root.findViewById(R.id.back_button);
        this.textView = root.findViewById(R.id.text_view);
        this.previewList = root.findViewById(R.id.preview_list);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.deleteButton = root.findViewById(R.id.delete_button);
    }
}
