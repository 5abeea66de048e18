/*
 * Gives the cleanup_fragment_home screen its four RecyclerViews, found once by id when the binding
 * is built around a root inflated elsewhere. Each list still needs an adapter and a layout manager
 * set by the caller before it shows items.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.core.vest.cleanup.R;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_fragment_home layout, created by the com.vellafen.vest.blue21Cleanup mapper. */
public class CleanupFragmentHomeBinding extends BareBinding {
    public final RecyclerView categoryList;
    public final RecyclerView itemList;
    public final RecyclerView featureList;
    public final RecyclerView iconList;

    public CleanupFragmentHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        categoryList = root.findViewById(R.id.category_list);
        itemList = root.findViewById(R.id.item_list);
        featureList = root.findViewById(R.id.feature_list);
        iconList = root.findViewById(R.id.icon_list);
    }
}
