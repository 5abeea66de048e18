/*
 * Finds the nine views of the recycled list page once from the root; FragmentRecycledBinding
 * reuses the lookup by calling only this constructor.
 */
package app.gallery.preview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanupx_fragment_recycled layout. */
public class CleanupxFragmentRecycledBinding extends BareBinding {
    public final View actionView;
    public final View checkbox;
    public final View contentView;
    public final View emptyLayout;
    public final View headerView;
    public final RecyclerView recyclerView;
    public final TextView selectedCount;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Only recyclerView and the three TextViews have narrow types, so only they can fail with
     * ClassCastException; the five View fields accept any widget, and an absent id leaves its
     * field null.
     */
    public CleanupxFragmentRecycledBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.actionView = root.findViewById(R.id.action_view);
        this.checkbox = root.findViewById(R.id.checkbox);
        this.contentView = root.findViewById(R.id.content_view);
        this.emptyLayout = root.findViewById(R.id.empty_layout);
        this.headerView = root.findViewById(R.id.header_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.selectedCount = root.findViewById(R.id.selected_count);
        this.tvSubtitle = root.findViewById(R.id.tv_subtitle);
        this.tvTitle = root.findViewById(R.id.tv_title);
    }
}
