/*
 * Abstract base of the model show screen's binding: the protected constructor fixes seven view
 * fields, inflate builds the layout and returns a GuideBinding over it, and setVariable accepts
 * nothing. The views arrive as constructor arguments, so this class never searches the layout
 * itself.
 */
package app.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.changebg.R;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of the model show layout (change_bg_fragment_model_show). */
public abstract class GuideBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton btnBack;
    public final AppCompatButton btnNowUse;
    public final ConstraintLayout clBtn;
    public final ViewPager2 imageViewPager;
    public final LottieAnimationView lottieFinger;
    public final TextView title;
    public final TextView tvModelShowTips;

    protected GuideBaseBinding(Object component, View root, int localFieldCount,
            AppCompatImageButton btnBack,
            AppCompatButton btnNowUse,
            ConstraintLayout clBtn,
            ViewPager2 imageViewPager,
            LottieAnimationView lottieFinger,
            TextView title,
            TextView tvModelShowTips) {
        // The component, root and local field count go straight to ViewDataBinding; each view is
        // stored as given, so a null argument leaves that field null.
        super(component, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnNowUse = btnNowUse;
        this.clBtn = clBtn;
        this.imageViewPager = imageViewPager;
        this.lottieFinger = lottieFinger;
        this.title = title;
        this.tvModelShowTips = tvModelShowTips;
    }

    public static GuideBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.change_bg_fragment_model_show, root, attachToRoot);
        // With attachToRoot the inflater returns root, so the new layout root is taken as root's
        // last child; inflate always passes a null binding component.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new GuideBinding(null, view);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
