/*
 * Binding for the console layout: inflate builds it over the new view, keeping the adapter list
 * and a ConsoleViewModel reference. It binds nothing to views, so setting the model only stores it
 * and executeBindings has nothing to do.
 */
package com.tz.gg.appproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.props.console.ConsoleViewModel;

/** Binding of ppp_console: the console's main list, with its view model. */
public class ConsoleBinding extends ViewDataBinding {
    public final RecyclerView adapterList;
    private ConsoleViewModel viewModel;

    public ConsoleBinding(View root) {
        // No DataBindingComponent and no observed local fields.
        super(null, root, 0);
        adapterList = root.findViewById(R.id.adapter_list);
        setRootTag(root);
    }

    public static ConsoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ppp_console, root, attachToRoot);
        if (attachToRoot) {
            // With attachToRoot, inflate returns the parent, so the new view is taken as its last
            // child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new ConsoleBinding(view);
    }

    public ConsoleViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ConsoleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any ConsoleViewModel is stored whatever variableId is; every other value is refused with
        // false.
        if (variable instanceof ConsoleViewModel) {
            setViewModel((ConsoleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so a pending-bindings check never finds work.
        return false;
    }
}
