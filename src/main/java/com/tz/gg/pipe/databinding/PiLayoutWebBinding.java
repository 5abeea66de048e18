/*
 * The constructor fills both view fields by id lookups once, and the view model is only stored for
 * getViewModel to return. inflate is the way in: it wraps the inflated view in a WebBinding with
 * no binding component.
 */
package com.tz.gg.pipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import app.route.WebViewController;
import app.ui.databinding.BareBinding;
import base.ui.feature.pipe.databinding.WebBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the pi__layout_web layout: the web view, its reload view and the page's view model. */
public abstract class PiLayoutWebBinding extends BareBinding {
    public final WebView webView;
    public final View CleanFragment;
    protected WebViewController mViewModel;

    protected PiLayoutWebBinding(DataBindingComponent component, View root) {
        super(component, root);
        // A layout missing either id leaves that field null.
        this.webView = root.findViewById(R.id.webView);
        this.CleanFragment = root.findViewById(R.id.CleanFragment);
    }

    public void setViewModel(WebViewController viewModel) {
        this.mViewModel = viewModel;
    }

    public WebViewController getViewModel() {
        return mViewModel;
    }

    public static PiLayoutWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.pi__layout_web, root, attachToRoot);
        // When attaching, inflate returns the parent rather than the new view, so the new layout
        // is taken as the parent's last child; root must then be non-null.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new WebBinding(null, view);
    }
}
