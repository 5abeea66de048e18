/*
 * Abstract binding base for the new-user guide dialog. It keeps the button, close image, guide
 * image and two tip texts as final fields and provides a static inflate that returns a
 * GuildDialogBinding with no binding component.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class GuildDialogBindingBase extends ViewDataBinding {

    public final static int DEFAULT_STATE = 0;
    // views
    public final AppCompatButton guildButton;
    public final ImageView closeButton;
    public final AppCompatImageView guildImage;
    public final AppCompatTextView tipsTitle;
    public final AppCompatTextView tipsSubtitle;

    public GuildDialogBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton guildButton
            , ImageView closeButton
            , AppCompatImageView guildImage
            , TextView percentTextView
            , AppCompatTextView tipsTitle
            , AppCompatTextView tipsSubtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.guildButton = guildButton;
        this.closeButton = closeButton;
        this.guildImage = guildImage;
        this.tipsTitle = tipsTitle;
        this.tipsSubtitle = tipsSubtitle;
    }


    public static GuildDialogBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(app.camera.magic.module.LayoutIds.magic_new_user_guide_dialog, root, attachToRoot);
        // With attachToRoot true, the inflater returns the parent, so the dialog view is read back
        // as the parent's last child, and root must then be non-null.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // A null component means no DataBindingComponent is offered to binding adapters.
        return new GuildDialogBinding(null, view);
    }
}
