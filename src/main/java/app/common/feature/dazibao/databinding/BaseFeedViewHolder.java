/*
 * Binds the first-item guide layout: the constructor passes the component and root to BareBinding,
 * then looks up the guide image by id.
 */
package app.common.feature.dazibao.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of quavilor_item_guide_first: the button of the first-item guide. */
public class BaseFeedViewHolder extends BareBinding {
    public final ImageView guideImage;

    public BaseFeedViewHolder(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById gives null if the root has no R.id.guideImage.
        guideImage = root.findViewById(R.id.guideImage);
    }
}
