/*
 * Binds the photo grid layout. The constructor finds its single RecyclerView by id, and inflate
 * builds the binding from a freshly inflated view with a null component.
 */
package app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the photo_fragment_photo layout (the picked-photo grid). */
public class PhotoFragmentBinding extends BareBinding {
    public final RecyclerView recyclerView;

    public PhotoFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static PhotoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.photo_fragment_photo, root, attachToRoot);
        if (attachToRoot) {
            // When attached, inflate returns the parent, so the new layout is taken as the
            // parent's last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new PhotoFragmentBinding(null, view);
    }
}
