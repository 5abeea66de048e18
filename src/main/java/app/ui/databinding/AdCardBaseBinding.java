/*
 * Declares the ad card's five views as public final fields, which a subclass fills once through
 * the protected constructor. The first three constructor arguments go unchanged to
 * ViewDataBinding, and the subclass supplies its remaining abstract members.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Binding of the native-ad card layout. */
public abstract class AdCardBaseBinding extends ViewDataBinding {
    public final TextView adBtnTv;
    public final ImageView adIconClose;
    public final TextView adTitleTv;
    public final FrameLayout containerLayout;
    public final CardView itemCardView;

    protected AdCardBaseBinding(Object component, View root, int localFieldCount,
                                TextView adBtnTv, ImageView adIconClose, TextView adTitleTv,
                                FrameLayout containerLayout, CardView itemCardView) {
        // Fields are assigned only after super returns, so ViewDataBinding's constructor still
        // sees them as null.
        super(component, root, localFieldCount);
        this.adBtnTv = adBtnTv;
        this.adIconClose = adIconClose;
        this.adTitleTv = adTitleTv;
        this.containerLayout = containerLayout;
        this.itemCardView = itemCardView;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false reports that variableId was not consumed, so any variable set on this
        // binding is dropped.
        return false;
    }
}
