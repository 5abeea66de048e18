/*
 * Gives typed handles on the ad_two_button_image native ad template, the widest of these bindings:
 * title and body texts, main image, media container, close button and two text buttons, the
 * call-to-action and a second one. The constructor finds each by id in the given root, and inflate
 * builds the template and wraps it with no binding component.
 */
package app.ad.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the image and text with two buttons native ad template (ad_two_button_image). */
public class TwoButtonImageBinding extends BareBinding {
    public final TextView titleText;
    public final TextView bodyText;
    public final ImageView mainImage;
    public final TextView ctaButton;
    public final FrameLayout mediaContainer;
    public final View closeButton;
    public final TextView secondButton;

    public TwoButtonImageBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.titleText = root.findViewById(R.id.title_text);
        this.bodyText = root.findViewById(R.id.body_text);
        this.mainImage = root.findViewById(R.id.main_image);
        this.ctaButton = root.findViewById(R.id.cta_button);
        this.mediaContainer = root.findViewById(R.id.media_container);
        this.closeButton = root.findViewById(R.id.close_button);
        this.secondButton = root.findViewById(R.id.second_button);
    }

    public static TwoButtonImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ad_two_button_image, root, attachToRoot);
        if (attachToRoot) {
            // When attaching, inflate returned the parent, so the new template is its last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new TwoButtonImageBinding(null, view);
    }
}
