/*
 * Pushes two observable ints from a CashProgressLayout into two stacked bars and a label. setView
 * hooks one callback onto both fields, and every change re-runs executeBindings directly on the
 * notifying thread instead of scheduling a rebind. The progress is split at 30: the first bar
 * shows up to 30 and the second shows the remainder against the max.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of the cash progress layout (libcommon_layout_cash_progress): two bars, the first up to 30, and a label. */
public class CashProgressBinding extends ViewDataBinding {
    public final ProgressBar firstProgressBar;
    public final ProgressBar secondProgressBar;
    public final TextView progressLabel;
    private CashProgressLayout mView;

    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    public CashProgressBinding(View root) {
        super(null, root, 0);
        firstProgressBar = root.findViewById(R.id.first_progress_bar);
        secondProgressBar = root.findViewById(R.id.second_progress_bar);
        progressLabel = root.findViewById(R.id.progress_label);
        setRootTag(root);
    }

    public CashProgressLayout getView() {
        return mView;
    }

    public void setView(CashProgressLayout view) {
        mView = view;
        view.getMProgress().addOnPropertyChangedCallback(rebind);
        view.getMMaxProgress().addOnPropertyChangedCallback(rebind);
        // Applied at once, so the bars show the current values before any change.
        executeBindings();
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings run synchronously, so nothing is ever pending.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Before setView there is nothing to read, and the views keep their layout values.
        if (mView == null) {
            return;
        }
        Integer progressValue = mView.getMProgress().get();
        Integer maxValue = mView.getMMaxProgress().get();
        int progress = progressValue == null ? 0 : progressValue;
        // Only the second bar's max is set here. For example, progress 45 with max 70 shows 30 on
        // the first bar, 15 of 70 on the second, and the label "45"; a null progress counts as 0.
        secondProgressBar.setMax(maxValue == null ? 0 : maxValue);
        firstProgressBar.setProgress(Math.min(progress, 30));
        secondProgressBar.setProgress(Math.max(progress - 30, 0));
        progressLabel.setText(String.valueOf(progress));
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
