/*
 * Binds the popup scene layout: inflate builds it with no binding component, and the constructor
 * looks up the five views by id once and keeps them as final fields for the page to use.
 */
package app.biz.main.popup.res.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of nf_fragment_scenes: the popup scene page with its page container, mask, ad container and close views. */
public class NfFragmentScenesBinding extends BareBinding {
    public final View fragmentMask;
    public final FrameLayout fragmentContainer;
    public final FrameLayout adContainer;
    public final View closeButton;
    public final View closeIcon;

    public NfFragmentScenesBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null for an id that is not in this layout, which leaves that field
        // null.
        this.fragmentMask = root.findViewById(R.id.fragment_mask);
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
        this.adContainer = root.findViewById(R.id.ad_container);
        this.closeButton = root.findViewById(R.id.close_button);
        this.closeIcon = root.findViewById(R.id.close_icon);
    }

    public static NfFragmentScenesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.nf_fragment_scenes, root, attachToRoot);
        // When attaching, inflate returns the parent, so the new layout root is taken as the
        // parent's last child.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new NfFragmentScenesBinding(null, view);
    }
}
