/*
 * Holds the three views of the point screen, each looked up once by id when the binding is made;
 * subclasses supply the data-binding behaviour that ViewDataBinding leaves abstract.
 */
package app.core.cleanup.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.cleanup.main.R;

/** Binding of the cleanup_fragment_point layout: the point list and its count and tip texts. */
public abstract class CleanupFragmentPointBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView countText;
    public final TextView tipText;

    protected CleanupFragmentPointBinding(DataBindingComponent component, View root) {
        // Zero observed fields, so the binding tracks no observable variables; an id missing from
        // the layout leaves its field null.
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        countText = root.findViewById(R.id.count_text);
        tipText = root.findViewById(R.id.tip_text);
    }
}
