/*
 * Binds the search result page, looking up its toolbar, web view and reload button by id in the
 * constructor. inflate creates the layout and wraps the page's top view with no binding component.
 */
package app.feature.module.board.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the search result page (quavilor__fragment_search_result): toolbar, web view, reload button. */
public class Dispatchers extends BareBinding {
    public final Toolbar toolbar;
    public final WebView webView;
    public final View reloadButton;

    public Dispatchers(DataBindingComponent component, View root) {
        super(component, root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.webView = root.findViewById(R.id.webView);
        this.reloadButton = root.findViewById(R.id.reloadButton);
    }

    public static Dispatchers inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.quavilor__fragment_search_result, root, attachToRoot);
        // When attached, LayoutInflater returns the parent, so the freshly added page is read as
        // the parent's last child; a null root fails here.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new Dispatchers(null, view);
    }
}
