/*
 * Concrete binding for the guide screen with a back button, title, image pager, button area, tip
 * text, use-now button and a Lottie finger animation. mapBindings fills an 8-slot array from the
 * id table, and the private constructor casts the slots into the base fields. The binding has no
 * variables or observed fields, so rebinding only clears a single dirty bit.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import app.changebg.R;

public class GuideBinding extends GuideBaseBinding {
    /**
     * Ids take slots 1 to 7; slot 0 is the root, hence the array size of 8 in the public
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.image_view_pager, 3);
        sViewsWithIds.put(R.id.cl_btn, 4);
        sViewsWithIds.put(R.id.tv_model_show_tips, 5);
        sViewsWithIds.put(R.id.btn_now_use, 6);
        sViewsWithIds.put(R.id.lottie_finger, 7);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public GuideBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }
    private GuideBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which handles no ids.
        super(bindingComponent, view, 0
                , (AppCompatImageButton) bindings[1]
                , (AppCompatButton) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (ViewPager2) bindings[3]
                , (LottieAnimationView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; executeBindings resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
