/*
 * Abstract ViewDataBinding base that exposes the list's RecyclerView as recyclerList, stored after
 * the superclass receives the binding component, root view and local field count.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    // views
    public final RecyclerView recyclerList;

    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView list_title_view
        , RecyclerView recycler_list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recycler_list;
    }
}
