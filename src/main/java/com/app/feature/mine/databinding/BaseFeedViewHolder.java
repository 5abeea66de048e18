/*
 * Wraps the mine_item_menu layout, holding its image icon, its Lottie icon and a Payload item. The
 * constructor looks both views up once and tags the root with this binding, and both inflate and
 * bind go through it. setItem only stores the value. Because executeBindings is empty and nothing
 * is marked pending, the views change only if other code reads getItem and updates them itself.
 */
package com.app.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.ViewDataBinding;

import app.kv.model.Payload;
import com.app.feature.mine.R;

/** Binding of the mine_item_menu layout. */
public class BaseFeedViewHolder extends ViewDataBinding {
    public final ImageView imageIcon;
    public final LottieAnimationView lottieIcon;
    protected Payload mItem;

    public BaseFeedViewHolder(View root) {
        super(null, root, 0);
        imageIcon = root.findViewById(R.id.image_icon);
        lottieIcon = root.findViewById(R.id.lottie_icon);
        // setRootTag lets the data-binding runtime later find this binding from its root view.
        setRootTag(root);
    }

    public void setItem(Payload item) {
        mItem = item;
    }

    public Payload getItem() {
        return mItem;
    }

    public static BaseFeedViewHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.mine_item_menu, root, attachToRoot);
        if (attachToRoot) {
            // With attachToRoot true, the inflater returns root, so the layout just added is
            // root's last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new BaseFeedViewHolder(view);
    }

    public static BaseFeedViewHolder bind(View view) {
        return new BaseFeedViewHolder(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
