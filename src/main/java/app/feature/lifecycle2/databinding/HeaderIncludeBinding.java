/*
 * Binds the shared header include and finds its toolbar and divider by id when constructed. bind
 * wraps any view in the private Impl, which has no binding component and no observed fields. Its
 * data binding hooks therefore refuse every variable and never report pending work.
 */
package app.feature.lifecycle2.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the included watch tip (scenes_common_include_watch_tip). */
public abstract class HeaderIncludeBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final View divider;

    protected HeaderIncludeBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        // findViewById searches root and its descendants. An absent id leaves toolbar or divider
        // null rather than failing here.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.divider = root.findViewById(R.id.divider);
    }

    public static HeaderIncludeBinding bind(View view) {
        return new Impl(view);
    }

    private static final class Impl extends HeaderIncludeBinding {
        Impl(View root) {
            super(null, root, 0);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }
    }
}
