/*
 * Base for the status list scene binding: a subclass supplies the header binding, animation, name
 * text, status list, toolbar, share text and top inset view, and this class keeps them as final
 * fields. No lookup or null check happens here, so every field is whatever the subclass found.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

/** Binding of the status list scene layout. */
public abstract class StatusBindingBase extends ViewDataBinding {
    public final HeaderBinding header;
    public final LottieAnimationView anim;
    public final TextView apName;
    public final RecyclerView statusList;
    public final Toolbar titleBar;
    public final TextView titleShare;
    public final AutoInsetView topInset;

    protected StatusBindingBase(Object component, View root, int localFieldCount,
            HeaderBinding header,
            LottieAnimationView anim,
            TextView apName,
            RecyclerView statusList,
            Toolbar titleBar,
            TextView titleShare,
            AutoInsetView topInset) {
        // localFieldCount sets how many observable fields ViewDataBinding watches; a subclass with
        // no observables passes 0.
        super(component, root, localFieldCount);
        this.header = header;
        this.anim = anim;
        this.apName = apName;
        this.statusList = statusList;
        this.titleBar = titleBar;
        this.titleShare = titleShare;
        this.topInset = topInset;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
