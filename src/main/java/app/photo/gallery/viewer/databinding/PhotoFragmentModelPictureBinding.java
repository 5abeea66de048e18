/*
 * Binds the model-photo grid by finding its one RecyclerView by id at construction. There is no
 * inflate helper here, so callers pass a root that is already inflated.
 */
package app.photo.gallery.viewer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the photo_fragment_model_picture layout (the model-photo grid). */
public class PhotoFragmentModelPictureBinding extends BareBinding {
    public final RecyclerView recyclerView;

    public PhotoFragmentModelPictureBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }
}
