/*
 * Gives the splash ad layout's root and logo views to callers, either from inflate or from a root
 * they already inflated.
 */
package app.lifecycle2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the splash_ad layout: the ad container and the logo shown under a displayed ad. */
public class ApmInsight extends BareBinding {
    public final FrameLayout rootView;
    public final ImageView imageView;

    public ApmInsight(DataBindingComponent component, View root) {
        super(component, root);
        // The cast throws ClassCastException unless the layout's root is a FrameLayout.
        rootView = (FrameLayout) root;
        imageView = root.findViewById(R.id.splash_ad_logo);
    }

    public static ApmInsight inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.splash_ad, root, attachToRoot);
        // Attaching makes inflate return root, so the new layout is its last child; root must then
        // be non-null.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new ApmInsight(null, view);
    }
}
