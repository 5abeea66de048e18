/*
 * Abstract base keeping the tab strip and thumbnail list handed in by a subclass in final public
 * fields. The protected constructor forwards the component, root view and local field count to
 * ViewDataBinding. The rebinding methods that ViewDataBinding leaves abstract are for the subclass
 * to supply.
 */
package app.changebg.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

/** Binding of the thumbnail tab part of the edit screen (change_bg_layout_edit_image_part1). */
public abstract class TabLayoutBaseBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final RecyclerView thumbnailRecycleView;

    protected TabLayoutBaseBinding(Object component, View root, int localFieldCount,
            TabLayout tabLayout,
            RecyclerView thumbnailRecycleView) {
        super(component, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.thumbnailRecycleView = thumbnailRecycleView;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
