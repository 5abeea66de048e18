/*
 * Abstract binding for the wallpaper tab page, holding its RecyclerView; inflate builds the layout
 * and returns WallpaperFragmentTabBindingImpl, which supplies the binding logic. The subclass
 * passes the RecyclerView it found to the constructor, so nothing is looked up here.
 */
package com.app.wallpaper.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.main.R;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentTabBindingImpl;

/** Binding of the wallpaper_fragment_tab layout. */
public abstract class WallpaperFragmentTabBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected WallpaperFragmentTabBinding(Object component, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static WallpaperFragmentTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.wallpaper_fragment_tab, root, attachToRoot);
        // When attached, the inflater returns root, so the tab view is root's last child.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new WallpaperFragmentTabBindingImpl(null, view);
    }
}
