/*
 * Gives typed handles on the ad_mini_tile native ad template: title and body texts, main image,
 * call-to-action and close button, all found by id in the given root. Unlike the card templates it
 * has no media container, and inflate builds the tile and wraps it with no binding component.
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

/** Binding of the mini tile native ad template (ad_mini_tile). */
public class MiniTileBinding extends BareBinding {
    public final TextView titleText;
    public final TextView bodyText;
    public final ImageView mainImage;
    public final TextView ctaButton;
    public final View closeButton;

    public MiniTileBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.titleText = root.findViewById(R.id.title_text);
        this.bodyText = root.findViewById(R.id.body_text);
        this.mainImage = root.findViewById(R.id.main_image);
        this.ctaButton = root.findViewById(R.id.cta_button);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    public static MiniTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ad_mini_tile, root, attachToRoot);
        if (attachToRoot) {
            // The inflater returns the parent when attaching, so the tile root is fetched as the
            // parent's last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new MiniTileBinding(null, view);
    }
}
