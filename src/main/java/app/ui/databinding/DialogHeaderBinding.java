/*
 * Base binding for a dialog header with a title, subtitle, action text, avatar, close button and
 * content container. A subclass looks the views up and passes them in. Each field is final and set
 * once in the constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogHeaderBinding extends ViewDataBinding {
    public final TextView actionText;
    public final ShapeableImageView avatarImage;
    public final FrameLayout contentContainer;
    public final ImageButton closeButton;
    public static final int ROOT_VIEW_ID = 0;

    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The argument order is not the field order: the title comes first and the content container
     * last, so subclasses must pass views in exactly this order.
     */
    public DialogHeaderBinding(Object obj, View view, int i, TextView titleText, ImageButton closeButton, TextView subtitleText, ImageView imageView, ShapeableImageView avatarImage, TextView actionText, FrameLayout contentContainer) {
        super(obj, view, i);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.actionText = actionText;
        this.contentContainer = contentContainer;
    }
}
