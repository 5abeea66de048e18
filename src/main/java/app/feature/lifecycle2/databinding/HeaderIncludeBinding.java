package app.feature.lifecycle2.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of the included watch tip (scenes_common_include_watch_tip). */
public abstract class HeaderIncludeBinding extends ViewDataBinding {
    protected HeaderIncludeBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
