/*
 * Looks up the included layout's five views by id once, at construction, from the include root
 * that AppHolder passes in. It also carries a RewardViewModel reference through a plain getter and
 * setter; nothing binds that model to the views.
 */
package com.mc.cpyr.module_mirorio.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import app.reward.dialog.RewardViewModel;
import app.ui.databinding.BareBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.mc.cpyr.module_mirorio.R;

/** Binding of the scratch_layout_mirorio layout, created by the com.mc.cpyr.module_mirorio mapper. */
public class ImageFilterGroup extends BareBinding {
    public final ImageView scratchButton;
    public final LottieAnimationView progressView;
    public final ImageView imageView;
    public final MarqueeView<Object> marqueeView;
    public final CheckBox checkBox;
    private RewardViewModel viewModel;

    @SuppressWarnings("unchecked")
    public ImageFilterGroup(DataBindingComponent component, View root) {
        super(component, root);
        // A view missing from the layout leaves its field null.
        scratchButton = root.findViewById(R.id.scratchButton);
        progressView = root.findViewById(R.id.progressView);
        imageView = root.findViewById(R.id.imageView);
        marqueeView = root.findViewById(R.id.marqueeView);
        checkBox = root.findViewById(R.id.checkBox);
    }

    public RewardViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(RewardViewModel viewModel) {
        // Only stores the model; no view refreshes from it.
        this.viewModel = viewModel;
    }
}
