/*
 * Binding whose constructor looks up the toolbar and the container frame by id; inflate wraps the
 * inflated view in a WebEmbedBinding with no binding component.
 */
package com.tz.gg.pipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import base.ui.feature.pipe.databinding.WebEmbedBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the pi__layout_web_embed layout: a toolbar over the container of the web page. */
public abstract class PiLayoutWebEmbedBinding extends BareBinding {
    public final Toolbar toolbar;
    public final FrameLayout container;

    protected PiLayoutWebEmbedBinding(DataBindingComponent component, View root) {
        super(component, root);
        // A layout missing either id leaves that field null.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.container = root.findViewById(R.id.container);
    }

    public static PiLayoutWebEmbedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.pi__layout_web_embed, root, attachToRoot);
        // When attaching, inflate returns the parent, so the new layout is taken as its last
        // child; root must then be non-null.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new WebEmbedBinding(null, view);
    }
}
