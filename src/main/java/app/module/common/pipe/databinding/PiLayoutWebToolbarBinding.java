/*
 * Binds the web page toolbar layout. inflate inflates the layout and wraps the root in
 * WebToolbarBinding, whose constructor finds the toolbar view by id once and keeps it.
 */
package app.module.common.pipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import base.ui.feature.pipe.databinding.WebToolbarBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the pi__layout_web_toolbar layout: the web page's toolbar. */
public abstract class PiLayoutWebToolbarBinding extends BareBinding {
    public final Toolbar toolbar;

    protected PiLayoutWebToolbarBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public static PiLayoutWebToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.pi__layout_web_toolbar, root, attachToRoot);
        // With attachToRoot the inflater returns the parent, so the new layout is taken as the
        // parent's last child; otherwise the inflated view is already the root.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new WebToolbarBinding(null, view);
    }
}
