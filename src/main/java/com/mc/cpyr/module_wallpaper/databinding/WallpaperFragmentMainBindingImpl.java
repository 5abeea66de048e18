/*
 * Binding for the wallpaper main layout that owns a nested WallpaperLayoutNetworkErrorBindingImpl
 * for its retry view and keeps the two in step. Invalidating, pending checks and executing each
 * cover the child as well as this binding's own dirty flag.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.module.feature.wallpaper.databinding.WallpaperFragmentMainBinding;
import com.mc.cpyr.module_wallpaper.R;

/** Binding of the wallpaper_fragment_main layout, created by the com.mc.cpyr.module_wallpaper mapper. */
public class WallpaperFragmentMainBindingImpl extends WallpaperFragmentMainBinding {
    public long dirtyFlags = -1L;

    public WallpaperFragmentMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0,
                root.findViewById(R.id.content_container),
                root.findViewById(R.id.progress_bar),
                new WallpaperLayoutNetworkErrorBindingImpl(component, root.findViewById(R.id.retry_layout)),
                root.findViewById(R.id.tab_container),
                root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.tab_scroll),
                root.findViewById(R.id.tip_text),
                root.findViewById(R.id.view_pager));
        // Makes this binding the container of the retry binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(retryLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The child is marked dirty before this binding schedules the shared rebind.
        retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending when this binding's flag is set or the retry layout still has work.
        return retryLayout.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the child's bindings right after clearing this binding's flag.
        executeBindingsOn(retryLayout);
    }
}
