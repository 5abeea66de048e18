/*
 * A hand-written binding: the constructor looks up ten views of the dialog layout by id and keeps
 * them in final fields, and inflate creates the layout and wraps the right root view. It has no
 * binding variables, so it only gives typed access to views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanupx_dialog_recycled_confirm layout. */
public class CleanupRecycledConfirmBinding extends BareBinding {
    public final FrameLayout adContainer;
    public final View cancelView;
    public final View contentLayout;
    public final View deleteView;
    public final View dismissView;
    public final View footerView;
    public final TextView messageView;
    public final TextView negativeView;
    public final TextView positiveView;
    public final TextView titleView;

    public CleanupRecycledConfirmBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null for an id not in the layout, so a field can be null if the
        // layout lacks that view.
        this.adContainer = root.findViewById(R.id.ad_container);
        this.cancelView = root.findViewById(R.id.cancel_view);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.deleteView = root.findViewById(R.id.delete_view);
        this.dismissView = root.findViewById(R.id.dismiss_view);
        this.footerView = root.findViewById(R.id.footer_view);
        this.messageView = root.findViewById(R.id.message_view);
        this.negativeView = root.findViewById(R.id.negative_view);
        this.positiveView = root.findViewById(R.id.positive_view);
        this.titleView = root.findViewById(R.id.title_view);
    }

    public static CleanupRecycledConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.cleanupx_dialog_recycled_confirm, root, attachToRoot);
        // When the layout is attached, inflate returns the parent, so the new layout's root is
        // read back as the parent's last child.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // No DataBindingComponent is supplied; null is handed to the parent constructor.
        return new CleanupRecycledConfirmBinding(null, view);
    }
}
