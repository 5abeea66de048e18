/*
 * Binding for the wallpaper detail layout. mapBindings walks the view tree once, placing the root
 * and each view listed in sViewsWithIds into a seven-slot array that the constructor passes up as
 * typed fields. With no variables or observed fields, the dirty flag only records that a rebind
 * was requested, and executeBindings just clears it.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.module.wallpaper.R;
import app.main.module.wallpaper.databinding.WallpaperFragmentDetailBinding;
import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;

/** Binding of the wallpaper_fragment_detail layout, created by the com.mc.cpyr.module_wallpaper mapper. */
public class WallpaperFragmentDetailBindingImpl extends WallpaperFragmentDetailBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.btn_set_wallpaper, 5);
        sViewsWithIds.put(R.id.group_detail, 6);
    }
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll sets the flag to 1.
     */
    public long dirtyFlags = -1L;

    public WallpaperFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 7 slots are the root plus the six ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }
    private WallpaperFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are 0 observed local fields, and each cast must match the view in its slot or
        // construction throws ClassCastException.
        super(bindingComponent, view, 0
                , (ImageView) bindings[2]
                , (PreviewProgressBtn) bindings[5]
                , (Group) bindings[6]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidate.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
