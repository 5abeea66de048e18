/*
 * Binds the ads_flow_ad_status page to its back control and to the frame that receives the ad;
 * inflate builds the layout and the constructor finds both views by id.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the ad status page layout (ads_flow_ad_status): a back button over the ad container. */
public class AdBinding extends BareBinding {
    public final View back;
    public final FrameLayout container;

    public AdBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.back = root.findViewById(R.id.back);
        this.container = root.findViewById(R.id.container);
    }

    public static AdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ads_flow_ad_status, root, attachToRoot);
        // When the page is attached, it is the parent's last child, so root must not be null in
        // that case.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new AdBinding(null, view);
    }
}
