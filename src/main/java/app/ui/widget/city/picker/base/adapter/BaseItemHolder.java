/*
 * Inflates the layout from parent's context and calls findViews before the holder is returned, so
 * bind can use the looked-up views.
 */
package app.ui.widget.city.picker.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A holder that inflates its layout, looks up its views once and binds one item at a time. */
public abstract class BaseItemHolder extends RecyclerView.ViewHolder {

    public BaseItemHolder(ViewGroup parent, int layoutId) {
        // findViews runs from this constructor, before subclass field initializers, so a field
        // assigned there must not also have an initializer, or the initializer would overwrite it.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        findViews();
    }

    public abstract void findViews();

    public abstract void bind(Object item, int position);
}
