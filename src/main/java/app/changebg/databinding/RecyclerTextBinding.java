package app.changebg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
         this.recyclerView = recyclerView;
         this.textView = textView;
    }
}
