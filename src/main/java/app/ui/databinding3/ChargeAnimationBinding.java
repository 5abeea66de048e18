/*
 * Binds the lsc__fragment_charge_animation page and links its clock text to a TimeTicker. inflate
 * builds the layout and the constructor finds the five views by id. setHolder stores the ticker
 * and, when a lifecycle owner is already set, observes its primary text into timeView. Callers
 * must therefore set the lifecycle owner before the holder.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.romainpiel.shimmer.ShimmerTextView;

import app.clock.TimeTicker;
import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the charging page layout (lsc__fragment_charge_animation): the clock, the settings button, the feed container, the clean-status line and the shimmering slide text. */
public class ChargeAnimationBinding extends BareBinding {
    public final TextView timeView;
    public final ImageView chargeImage;
    public final TextView cleanText;
    public final FrameLayout container;
    public final ShimmerTextView chargeText;
    /**
     * Kept only for getHolder; updates reach timeView through the observer, not through this
     * field.
     */
    private TimeTicker holder;

    public ChargeAnimationBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.timeView = root.findViewById(R.id.charge_time);
        this.chargeImage = root.findViewById(R.id.charge_setting);
        this.cleanText = root.findViewById(R.id.charge_clean_status);
        this.container = root.findViewById(R.id.container);
        this.chargeText = root.findViewById(R.id.charge_slide_text);
    }

    /** Shows the holder's time in [timeView] while the binding's lifecycle owner is alive. */
    public void setHolder(TimeTicker holder) {
        this.holder = holder;
        // The owner is read at call time, so an owner set later does not start observation, and
        // with no owner the holder is stored but its time is never shown.
        LifecycleOwner owner = getLifecycleOwner();
        if (holder != null && owner != null) {
            // Each call adds a new observer tied to the owner's lifecycle; one added by an earlier
            // call is not removed here.
            holder.getPrimaryText().observe(owner, timeView::setText);
        }
    }

    public TimeTicker getHolder() {
        return holder;
    }

    public static ChargeAnimationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.lsc__fragment_charge_animation, root, attachToRoot);
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new ChargeAnimationBinding(null, view);
    }
}
