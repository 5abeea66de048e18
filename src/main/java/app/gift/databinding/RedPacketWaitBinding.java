/*
 * Maps the views of the red-packet wait layout onto public fields so the dialog can reach its
 * cancel text, ad container, close icon and countdown text without looking each one up. The layout
 * has no data variables, so the data-binding overrides accept none and never report pending work.
 * Callers get an instance from inflate, or pass in a root they already inflated.
 */
package app.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gift.R;

/** Binding of the red-packet wait dialog layout (red_packet_wait). */
public class RedPacketWaitBinding extends ViewDataBinding {
    public final TextView cancelView;
    public final FrameLayout adContainer;
    public final ImageView closeView;
    public final TextView tvCountdown;

    public RedPacketWaitBinding(View root) {
        // No DataBindingComponent and zero observed fields. Any id missing from the layout leaves
        // its field null.
        super(null, root, 0);
        cancelView = root.findViewById(R.id.cancel_view);
        adContainer = root.findViewById(R.id.ad_container);
        closeView = root.findViewById(R.id.close_view);
        tvCountdown = root.findViewById(R.id.tv_countdown);
        // Tags the root with this binding so data binding can find it again from the view.
        setRootTag(root);
    }

    public static RedPacketWaitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.red_packet_wait, root, attachToRoot);
        // With attachToRoot true, LayoutInflater returns the parent rather than the new layout.
        // The last child is then the layout just added. Here root must be non-null.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new RedPacketWaitBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
