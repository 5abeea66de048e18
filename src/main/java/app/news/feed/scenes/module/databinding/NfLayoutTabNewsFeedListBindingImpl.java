/*
 * Wraps this layout's root in a BareBinding without any view fields of its own; the constructor
 * only hands the component and root to the base.
 */
package app.news.feed.scenes.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the nf__layout_tab_news_feed_list layout, created by the com.tz.gg.zz.nfs mapper. */
public class NfLayoutTabNewsFeedListBindingImpl extends BareBinding {
    public NfLayoutTabNewsFeedListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
