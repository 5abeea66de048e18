/*
 * Abstract base for the home scan header binding. It holds nineteen views and one nested binding
 * that a subclass looks up and passes in, and keeps them as final fields. This class sets nothing
 * on those views, and its one override reports that the layout has no variables. State changes,
 * text updates and animation are all driven by code outside this class through these fields.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.main.lifecycle2.databinding.HeaderIncludeBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.baselib.view.selector.SelectorImageView;

/** Binding of the home scan header layout. */
public abstract class ScanBindingBase extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final TextView contentSmartBtn;
    public final ImageView contentSmartBtnIv;
    public final TextView contentSmartBtnNor;
    public final ImageView header;
    public final ImageView headerNormalIv;
    public final TextView norDescTv;
    public final ConstraintLayout normalLayout;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView scanIv;
    public final FrameLayout scanIvTwo;
    public final LinearLayout scanSize;
    public final TextView scanningDescTv;
    public final ConstraintLayout scanningLayout;
    public final TextView scanningSizeTv;
    public final TextView scanningUnitTv;
    /**
     * This is the binding of an included layout, so the included views are reached through this
     * object rather than as fields here.
     */
    public final HeaderIncludeBinding headerInclude;
    public final SelectorImageView titleRemindIv;
    public final SelectorImageView titleSettingIv;

    /**
     * Fifteen of the parameters share a type with another: six TextViews, four ConstraintLayouts,
     * three ImageViews and two SelectorImageViews. Swapping two of them compiles without error, so
     * a subclass must pass them in exactly this order.
     */
    protected ScanBindingBase(Object component, View root, int localFieldCount,
            ConstraintLayout contentLayout,
            TextView contentSmartBtn,
            ImageView contentSmartBtnIv,
            TextView contentSmartBtnNor,
            ImageView header,
            ImageView headerNormalIv,
            TextView norDescTv,
            ConstraintLayout normalLayout,
            ConstraintLayout rootLayout,
            LottieAnimationView scanIv,
            FrameLayout scanIvTwo,
            LinearLayout scanSize,
            TextView scanningDescTv,
            ConstraintLayout scanningLayout,
            TextView scanningSizeTv,
            TextView scanningUnitTv,
            HeaderIncludeBinding headerInclude,
            SelectorImageView titleRemindIv,
            SelectorImageView titleSettingIv) {
        // localFieldCount passes through to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(component, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.contentSmartBtn = contentSmartBtn;
        this.contentSmartBtnIv = contentSmartBtnIv;
        this.contentSmartBtnNor = contentSmartBtnNor;
        this.header = header;
        this.headerNormalIv = headerNormalIv;
        this.norDescTv = norDescTv;
        this.normalLayout = normalLayout;
        this.rootLayout = rootLayout;
        this.scanIv = scanIv;
        this.scanIvTwo = scanIvTwo;
        this.scanSize = scanSize;
        this.scanningDescTv = scanningDescTv;
        this.scanningLayout = scanningLayout;
        this.scanningSizeTv = scanningSizeTv;
        this.scanningUnitTv = scanningUnitTv;
        // headerInclude is stored like the views, and this class neither rebinds nor invalidates
        // it.
        this.headerInclude = headerInclude;
        this.titleRemindIv = titleRemindIv;
        this.titleSettingIv = titleSettingIv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
