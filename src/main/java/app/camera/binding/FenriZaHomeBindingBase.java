/*
 * Base binding for the magic camera tab layout, which holds its one RecyclerView; inflate builds
 * magic_fragment_tab and always returns the concrete FenriZaHomeRecycleBinding with no binding
 * component, and setVariable accepts nothing.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the magic camera tab layout (magic_fragment_tab). */
public abstract class FenriZaHomeBindingBase extends ViewDataBinding {
    public final RecyclerView magicCameraHomeRecycleView;

    protected FenriZaHomeBindingBase(Object component, View root, int localFieldCount,
            RecyclerView magicCameraHomeRecycleView) {
        super(component, root, localFieldCount);
        this.magicCameraHomeRecycleView = magicCameraHomeRecycleView;
    }

    public static FenriZaHomeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(app.camera.magic.module.LayoutIds.magic_fragment_tab, root, attachToRoot);
        // When attaching, inflate returns the parent, so the new layout root is taken as the
        // parent's last child.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new FenriZaHomeRecycleBinding(null, view);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
