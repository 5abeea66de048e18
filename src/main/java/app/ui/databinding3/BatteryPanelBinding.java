/*
 * Binds a layout's views into EmptyScreenBinding and keeps three text views in step with the three
 * LiveData texts of a TimeTicker model. Changes are recorded as bits in mDirtyFlags under the
 * instance lock: one bit per LiveData, one for the model and one for full invalidation.
 * executeBindings takes and clears those bits, re-registers observers for the LiveData it reads,
 * and sets only the text views whose bits were set.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.romainpiel.shimmer.ShimmerTextView;

import app.ads.tabs.ViewIds;
import app.clock.TimeTicker;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BatteryPanelBinding extends EmptyScreenBinding {

    /**
     * Maps view IDs to their slots in the array that mapBindings fills; slots 0 to 3 are absent
     * from this map and are taken by the root and the tagged text views.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(ViewIds.setting, 4);
        sViewIdMap.put(ViewIds.battery_percent, 5);
        sViewIdMap.put(ViewIds.battery_progress, 6);
        sViewIdMap.put(ViewIds.header_bottom, 7);
        sViewIdMap.put(ViewIds.adContainer, 8);
        sViewIdMap.put(ViewIds.view, 9);
        sViewIdMap.put(ViewIds.slide_unlock, 10);
    }


    /**
     * Bits: 0x1 time text, 0x2 weekday text, 0x4 date text, 0x8 model, 0x10 invalidate all; the
     * constructor's invalidateAll replaces this initial -1 with 0x10.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public BatteryPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an array of 11 slots, matching indexes 0 to 10
        // used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIdMap));
    }
    private BatteryPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 handled in onFieldChange
        // and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[8]
            , (TextView) bindings[5]
            , (LottieAnimationView) bindings[6]
            , (TextView) bindings[2]
            , (Barrier) bindings[7]
            , (ImageView) bindings[4]
            , (ShimmerTextView) bindings[10]
            , (TextView) bindings[1]
            , (View) bindings[9]
            , (TextView) bindings[3]
            );
        // Clears the tags the layout uses to mark views for mapBindings.
        this.dateView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        this.weekdayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c), so the next
                // pass rebinds all three texts.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slot indexes given to updateLiveDataRegistration; any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTimeText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelWeekdayText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeModelDateText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTimeText(androidx.lifecycle.MutableLiveData ListenerRegistry, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; the other handlers below follow the
        // same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWeekdayText(androidx.lifecycle.MutableLiveData ListenerRegistry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDateText(androidx.lifecycle.MutableLiveData ListenerRegistry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelTimeTextValue = null;
        LiveData modelTimeText = null;
        java.lang.CharSequence modelDateTextValue = null;
        java.lang.CharSequence modelWeekdayTextValue = null;
        LiveData modelDateText = null;
        LiveData modelWeekdayText = null;
        TimeTicker model = mModel;

        // 0x19 is time 0x1 plus model 0x8 plus invalidate 0x10; for example a model change (0x8)
        // matches all three masks and rebinds every text, while a lone date change (0x4) matches
        // only 0x1c.
        if ((dirtyFlags & 0x19L) != 0) {



                if (model != null) {
                    // read model.timeText
                    modelTimeText = model.getPrimaryText();
                }
                // Registration runs even with a null LiveData, which drops the observer on
                // whatever LiveData previously held this slot.
                updateLiveDataRegistration(0, modelTimeText);


                // With a null model or LiveData the value stays null, and setText receives null.
                if (modelTimeText != null) {
                    // read model.timeText.getValue()
                    modelTimeTextValue = (java.lang.CharSequence) modelTimeText.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (model != null) {
                    // read model.weekdayText
                    modelWeekdayText = model.getSecondaryText();
                }
                updateLiveDataRegistration(1, modelWeekdayText);


                if (modelWeekdayText != null) {
                    // read model.weekdayText.getValue()
                    modelWeekdayTextValue = (java.lang.CharSequence) modelWeekdayText.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (model != null) {
                    // read model.dateText
                    modelDateText = model.getTertiaryText();
                }
                updateLiveDataRegistration(2, modelDateText);


                if (modelDateText != null) {
                    // read model.dateText.getValue()
                    modelDateTextValue = (java.lang.CharSequence) modelDateText.getValue();
                }
        }
        // View updates come after all reads, each guarded by the same mask as its read.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.dateView, modelDateTextValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, modelTimeTextValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.weekdayView, modelWeekdayTextValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setModel(TimeTicker Model) {
        // 0x8 matches every mask in executeBindings, so a new model rebinds all three texts and
        // re-registers their LiveData.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners, then schedules a pass that runs executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
