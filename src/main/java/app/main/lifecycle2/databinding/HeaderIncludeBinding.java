/*
 * Base for the included header's generated binding. It looks up the status bar and toolbar in the
 * root. In this Java code, an id missing from the root leaves its field null.
 */
package app.main.lifecycle2.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import cn.tnandroidpgl.fxhctsfun.R;

/** The included scene header binding under the name the scan binding uses. */
public abstract class HeaderIncludeBinding extends app.mireria.databinding.HeaderBinding {
    public final View statusBar;
    public final Toolbar toolbar;

    protected HeaderIncludeBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        this.statusBar = root.findViewById(R.id.status_bar);
        this.toolbar = root.findViewById(R.id.toolbar);
    }
}
