/*
 * Holds the seven views of the ads_dialog_ad_view layout that ad code fills: a media frame, a main
 * image, an icon, title, body and call-to-action texts, and a close control. inflate creates the
 * tree and the constructor looks each view up once by id, so later code reads fields instead of
 * searching.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the ad view of the empty-screen page (ads_dialog_ad_view). */
public class AdViewBinding extends BareBinding {
    public final FrameLayout mediaContainer;
    public final ImageView mainImage;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView callToActionText;
    public final View closeButton;

    /**
     * A lookup yields null when the layout lacks the id, and because the field is final it then
     * stays null for the binding's life.
     */
    public AdViewBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.mediaContainer = root.findViewById(R.id.media_container);
        this.mainImage = root.findViewById(R.id.main_image);
        this.iconImage = root.findViewById(R.id.icon_image);
        this.titleText = root.findViewById(R.id.title_text);
        this.bodyText = root.findViewById(R.id.body_text);
        this.callToActionText = root.findViewById(R.id.call_to_action_text);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    public static AdViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ads_dialog_ad_view, root, attachToRoot);
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // No DataBindingComponent is used here, so null is passed to the base.
        return new AdViewBinding(null, view);
    }
}
