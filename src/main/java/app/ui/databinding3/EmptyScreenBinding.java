/*
 * Abstract base for the battery panel binding: it keeps ten views passed in by a subclass and
 * routes the layout's one variable to setModel. setVariable is how generic data binding code sets
 * the model by id, while setModel, implemented by the subclass, is the typed path that decides how
 * the TimeTicker reaches the views.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.romainpiel.shimmer.ShimmerTextView;

import app.clock.TimeTicker;

/** Binding of the battery panel layout (battery_panel), whose implementation is BatteryPanelBinding; variable: model. */
public abstract class EmptyScreenBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final TextView batteryPercent;
    public final LottieAnimationView batteryProgress;
    public final TextView dateView;
    public final Barrier headerBottom;
    public final ImageView setting;
    public final ShimmerTextView slideUnlock;
    public final TextView timeView;
    public final View view;
    public final TextView weekdayView;

    /**
     * This field is protected so that a subclass's setModel can store the model here; nothing in
     * this class writes it.
     */
    protected TimeTicker mModel;

    protected EmptyScreenBinding(Object component, View root, int localFieldCount,
            FrameLayout adContainer,
            TextView batteryPercent,
            LottieAnimationView batteryProgress,
            TextView dateView,
            Barrier headerBottom,
            ImageView setting,
            ShimmerTextView slideUnlock,
            TextView timeView,
            View view,
            TextView weekdayView) {
        super(component, root, localFieldCount);
        this.adContainer = adContainer;
        this.batteryPercent = batteryPercent;
        this.batteryProgress = batteryProgress;
        this.dateView = dateView;
        this.headerBottom = headerBottom;
        this.setting = setting;
        this.slideUnlock = slideUnlock;
        this.timeView = timeView;
        this.view = view;
        this.weekdayView = weekdayView;
    }

    public abstract void setModel(TimeTicker model);

    /** The layout's one variable, model (id 4). */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, which tells the caller this layout has no such variable. A
        // value that is not a TimeTicker throws ClassCastException, while null passes through to
        // setModel.
        if (variableId == 4) {
            setModel((TimeTicker) value);
            return true;
        }
        return false;
    }
}
