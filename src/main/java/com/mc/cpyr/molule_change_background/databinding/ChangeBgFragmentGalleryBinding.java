/*
 * Builds the binding for the gallery layout: inflate and bind look up the layout's seven views by
 * id once and keep them in final fields. The overrides leave ViewDataBinding's rebind cycle idle.
 * They accept no variables, never report pending work and execute nothing, so the views change
 * only through direct calls.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.R;

/** Binding of the change_bg_fragment_gallery layout. */
public class ChangeBgFragmentGalleryBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView back;
    public final LinearLayout sourceSelector;
    public final RelativeLayout topBar;
    public final ImageView arrow;
    public final RecyclerView rvGallery;
    public final TextView tvSourceName;

    public ChangeBgFragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer,
            ImageView back, LinearLayout sourceSelector, RelativeLayout topBar, ImageView arrow, RecyclerView rvGallery,
            TextView tvSourceName) {
        // No local fields are passed, so no observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.back = back;
        this.sourceSelector = sourceSelector;
        this.topBar = topBar;
        this.arrow = arrow;
        this.rvGallery = rvGallery;
        this.tvSourceName = tvSourceName;
    }

    public static ChangeBgFragmentGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.change_bg_fragment_gallery, root, attachToRoot);
        // With attachToRoot, inflate returns the parent, so the new view is taken as the parent's
        // last child.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return bind(view);
    }

    /**
     * A missing id leaves its field null, and a view of another class fails its cast with
     * ClassCastException.
     */
    public static ChangeBgFragmentGalleryBinding bind(View view) {
        return new ChangeBgFragmentGalleryBinding(null, view, 0,
                (FrameLayout) view.findViewById(R.id.ad_container),
                (ImageView) view.findViewById(R.id.back),
                (LinearLayout) view.findViewById(R.id.source_selector),
                (RelativeLayout) view.findViewById(R.id.top_bar),
                (ImageView) view.findViewById(R.id.arrow),
                (RecyclerView) view.findViewById(R.id.rv_gallery),
                (TextView) view.findViewById(R.id.tv_source_name));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable, so nothing can be bound through layout variables.
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no flag here is ever set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
