package app.camera.binding;

import android.view.View;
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

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
