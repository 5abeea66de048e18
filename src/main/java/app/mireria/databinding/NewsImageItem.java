/*
 * Binds a settings row to a Setting: the key becomes the name text, the enabled flag picks the
 * arrow icon, and the visible flag picks the check icon. setItem stores the model and sets bit 1,
 * while invalidateAll sets bit 2. executeBindings snapshots and clears the flags, then rebuilds
 * the row when either bit is set. No observable fields are watched, so a change inside a Setting
 * appears only after setItem or invalidateAll is called again.
 */
package app.mireria.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.mireria.AppIcons;
import app.feature.mireria.ViewIds;
import app.mireria.model.Setting;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class NewsImageItem extends ImageItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the size text is found through an id, in slot 4; the name, arrow and check views in
        // slots 1 to 3 have their tags cleared in the constructor.
        sViewsWithIds.put(ViewIds.item_size_tv, 4);
    }

    public NewsImageItem(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    // The views are mapped only once and shared by the binding.
    private NewsImageItem(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        this.itemCheckIv.setTag(null);
        this.itemArrowIv.setTag(null);
        this.itemNameTv.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the row to be rebuilt even before any item has been set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setItem(Setting Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies registered property listeners first, then schedules the rebind.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setItem that arrives
            // during binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean itemEnabled = false;
        boolean itemVisible = false;
        Drawable toggleDrawable = null;
        String itemKey = null;
        Drawable checkDrawable = null;
        Setting Item = this.mItem;
        if ((dirtyFlags & 3) != 0) {
            // With a null item the defaults stay: both flags are false and the key is null, which
            // gives the down arrow, the cleanup_icon_check_nor icon and a null name.
            if (Item != null) {
                itemEnabled = Item.getEnabled();
                itemVisible = Item.getVisible();
                itemKey = Item.getKey();
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemEnabled) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemVisible) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Example: enabled true and visible false give cleanup_icon_arrow_up here and
            // cleanup_icon_check_nor for the check view.
            toggleDrawable = AppCompatResources.getDrawable(this.itemArrowIv.getContext(),
                    itemEnabled ? AppIcons.cleanup_icon_arrow_up
                            : AppIcons.cleanup_icon_arrow_down);
            checkDrawable = AppCompatResources.getDrawable(this.itemCheckIv.getContext(),
                    itemVisible ? AppIcons.cleanup_icon_check_sel
                            : AppIcons.cleanup_icon_check_nor);
        }
        // Views are written only when bit 1 or bit 2 is set, so an execute with no pending change
        // leaves the row untouched.
        if ((dirtyFlags & 3) != 0) {
            this.itemCheckIv.setImageDrawable(checkDrawable);
            this.itemArrowIv.setImageDrawable(toggleDrawable);
            TextViewBindingAdapter.setText(this.itemNameTv, itemKey);
        }
    }
}
