/*
 * inflate and bind both end in the constructor. The constructor keeps the root as container, finds
 * image_view, and tags the root through setRootTag, so the binding can later be found from the
 * view. setItem and getItem only store and return the Tag, and the binding hooks do no work.
 */
package app.mine.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

import app.kv.model.Tag;
import app.R;

/** Binding of the mine_item_menu_detail layout. */
public class MineDetailBinding extends ViewDataBinding {
    public final View container;
    public final ImageView imageView;
    protected Tag mItem;

    public MineDetailBinding(View root) {
        // A null component means no DataBindingComponent is used, and zero local fields means
        // nothing is observed.
        super(null, root, 0);
        container = root;
        imageView = root.findViewById(R.id.image_view);
        setRootTag(root);
    }

    public void setItem(Tag item) {
        mItem = item;
    }

    public Tag getItem() {
        return mItem;
    }

    public static MineDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.mine_item_menu_detail, root, attachToRoot);
        if (attachToRoot) {
            // With attachToRoot, LayoutInflater returns the parent instead of the row, so the new
            // row is taken as the parent's last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new MineDetailBinding(view);
    }

    public static MineDetailBinding bind(View view) {
        return new MineDetailBinding(view);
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
