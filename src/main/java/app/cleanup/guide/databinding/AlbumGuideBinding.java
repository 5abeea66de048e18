/*
 * Looks up the album guide layout's views once and keeps them as public fields. inflate is the
 * entry point that creates the layout and wraps it.
 */
package app.cleanup.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of the album guide dialog layout (cleanupx_dialog_album_guide): two step groups over a title, message and animation. */
public class AlbumGuideBinding extends BareBinding {
    public final View firstGroup;
    public final View secondGroup;
    public final TextView titleText;
    public final TextView messageText;
    public final LottieAnimationView animationView;
    public final View counterButton;
    public final View navigateButton;
    public final View nextButton;

    /**
     * Each field is null if its id isn't found under root.
     */
    public AlbumGuideBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.firstGroup = root.findViewById(R.id.first_group);
        this.secondGroup = root.findViewById(R.id.second_group);
        this.titleText = root.findViewById(R.id.title_text);
        this.messageText = root.findViewById(R.id.message_text);
        this.animationView = root.findViewById(R.id.animation_view);
        this.counterButton = root.findViewById(R.id.counter_button);
        this.navigateButton = root.findViewById(R.id.navigate_button);
        this.nextButton = root.findViewById(R.id.next_button);
    }

    /**
     * root may be null only when attachToRoot is false, since the attached branch reads its
     * children.
     */
    public static AlbumGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, inflate returns root rather than the new layout.
        View view = inflater.inflate(R.layout.cleanupx_dialog_album_guide, root, attachToRoot);
        if (attachToRoot) {
            // The new layout was added last, so the final child of root is the view to wrap.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new AlbumGuideBinding(null, view);
    }
}
