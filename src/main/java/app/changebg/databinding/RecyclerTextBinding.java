/*
 * Abstract data-binding base pairing a RecyclerView with a TextView; its static inflate inflates
 * the thumbnail fragment layout and wraps the resulting view in a
 * ChangeBgThumbnailFragmentBinding.
 */
package app.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.R;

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

    public static RecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.change_bg_thumbnail_fragment, root, attachToRoot);
        // When attached, LayoutInflater returns the parent rather than the new view, so the new
        // view is taken as the parent's last child.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new ChangeBgThumbnailFragmentBinding(null, view);
    }
}
