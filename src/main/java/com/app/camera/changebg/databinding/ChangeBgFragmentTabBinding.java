/*
 * Wraps the change_bg_fragment_tab layout, whose only looked-up view is the recycler_view list.
 * inflate and bind both end in bind, which finds the list once and stores it in a final field. All
 * the data-binding hooks are no-ops, so nothing here responds to variables or field changes.
 */
package com.app.camera.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.R;

/** Binding of the change_bg_fragment_tab layout. */
public class ChangeBgFragmentTabBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ChangeBgFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static ChangeBgFragmentTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, inflate returns root itself, so the new layout is taken as
        // root's last child. In that case root must not be null.
        View view = inflater.inflate(R.layout.change_bg_fragment_tab, root, attachToRoot);
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return bind(view);
    }

    public static ChangeBgFragmentTabBinding bind(View view) {
        // Passes a null component and zero local fields. If the view has no recycler_view, the
        // field stays null.
        return new ChangeBgFragmentTabBinding(null, view, 0, (RecyclerView) view.findViewById(R.id.recycler_view));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
