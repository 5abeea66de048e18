/*
 * Binding for the wallpaper tab layout that exposes only its recycler view. With no variables, its
 * one dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.wallpaper.main.databinding.WallpaperFragmentTabBinding;
import com.mc.cpyr.module_wallpaper.R;

/** Binding of the wallpaper_fragment_tab layout, created by the com.mc.cpyr.module_wallpaper mapper. */
public class WallpaperFragmentTabBindingImpl extends WallpaperFragmentTabBinding {
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public WallpaperFragmentTabBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0, root.findViewById(R.id.recycler_view));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as both writes, so it sees the latest set or clear.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False for every id, because this binding declares no layout variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
