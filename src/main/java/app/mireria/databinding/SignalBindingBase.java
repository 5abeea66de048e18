/*
 * Base for the signal boost scene binding, keeping its header, watch tip, animation and percent
 * and tip texts as final fields. A subclass finds or wraps these views and passes them in, so this
 * class never looks anything up and never checks for null; each field is exactly what the subclass
 * supplied.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.feature.lifecycle2.databinding.HeaderIncludeBinding;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of the signal boost scene layout. */
public abstract class SignalBindingBase extends ViewDataBinding {
    public final HeaderBinding header;
    public final HeaderIncludeBinding watchTip;
    public final LottieAnimationView signalBoostLottie;
    public final TextView signalBoostPercentTv;
    public final TextView signalBoostTipTv;

    protected SignalBindingBase(Object component, View root, int localFieldCount,
            HeaderBinding header,
            HeaderIncludeBinding watchTip,
            LottieAnimationView signalBoostLottie,
            TextView signalBoostPercentTv,
            TextView signalBoostTipTv) {
        // localFieldCount tells ViewDataBinding how many observable fields to track; the view
        // fields are stored only after the superclass is set up.
        super(component, root, localFieldCount);
        this.header = header;
        this.watchTip = watchTip;
        this.signalBoostLottie = signalBoostLottie;
        this.signalBoostPercentTv = signalBoostPercentTv;
        this.signalBoostTipTv = signalBoostTipTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
