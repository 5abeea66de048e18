/*
 * Finds ten views of the media list screen once, when the binding is built, and keeps them in
 * final fields; the list itself is the RecyclerView, and the rest are the action button,
 * select-all box, texts and containers around it.
 */
package app.feature.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanup_fragment_media_clean layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupFragmentMediaCleanBinding extends BareBinding {
    public final RecyclerView recyclerView;
    public final View actionButton;
    public final ImageView selectAllBox;
    public final TextView statusText;
    public final TextView countText;
    public final View contentView;
    public final TextView titleView;
    public final ImageView iconView;
    public final View listView;
    public final View footerView;

    public CleanupFragmentMediaCleanBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup returns null if the id is missing from this layout, and the first match in
        // tree order if it appears more than once.
        recyclerView = root.findViewById(R.id.recycler_view);
        actionButton = root.findViewById(R.id.action_button);
        selectAllBox = root.findViewById(R.id.select_all_box);
        statusText = root.findViewById(R.id.status_text);
        countText = root.findViewById(R.id.count_text);
        contentView = root.findViewById(R.id.content_view);
        titleView = root.findViewById(R.id.title_view);
        iconView = root.findViewById(R.id.icon_view);
        listView = root.findViewById(R.id.list_view);
        footerView = root.findViewById(R.id.footer_view);
    }
}
