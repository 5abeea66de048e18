/*
 * Plain holder for an included title bar's root and its toolbar, looked up once at construction.
 */
package core.open.container.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import core.open.container.R;

/** Binding of the included open_layout_title_bar: the page's toolbar. */
public class OpenLayoutTitleBarBinding {
  public final View root;
  public final Toolbar toolbar;

  public OpenLayoutTitleBarBinding(View root) {
    this.root = root;
    // Searches only under the given root, which yields null when no toolbar id is there.
    toolbar = root.findViewById(R.id.toolbar);
  }
}
