/*
 * Gives typed handles on the video ad layout news_ad_video from the news feature module. It uses
 * the same title, media container, image and close button ids as the picture ad, without a
 * call-to-action view, and inflate builds the layout and wraps its root with no binding component.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.sdk.feature.news.R;
import app.ui.databinding.BareBinding;

/** Binding of news_ad_video: the video ad: title, media view, image and close button. */
public class VideoAdBinding extends BareBinding {
    public final TextView titleView;
    public final FrameLayout mediaView;
    public final ImageView imageView;
    public final View closeButton;

    public VideoAdBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.titleView = root.findViewById(R.id.ad_title_view);
        this.mediaView = root.findViewById(R.id.ad_media_container);
        this.imageView = root.findViewById(R.id.ad_image_view);
        this.closeButton = root.findViewById(R.id.ad_close_button);
    }

    public static VideoAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.news_ad_video, root, attachToRoot);
        if (attachToRoot) {
            // Attaching returns the parent from the inflater, so the ad root is read back as its
            // last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new VideoAdBinding(null, view);
    }
}
