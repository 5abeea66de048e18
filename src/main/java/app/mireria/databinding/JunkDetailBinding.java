/*
 * Binds one junk entry row: five views are found in the constructor, and the NewsImageItem session
 * picks the remove button's check image. setSession stores the session and sets the dirty flag
 * under the object's lock, then asks for a rebind. executeBindings snapshots the session under the
 * same lock and clears the flag. It then sets the image outside the lock.
 */
package app.mireria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mireria.model.NewsImageItem;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of cleanup_item_junk_detail_child: one junk entry of a group with its check box. */
public class JunkDetailBinding extends ViewDataBinding {
  public final ImageView icon;
  public final TextView title;
  public final TextView summary;
  public final TextView size;
  public final ImageView removeButton;
  private NewsImageItem mSession;
  /**
   * Starts dirty, so hasPendingBindings reports work before the first executeBindings.
   */
  private boolean mDirty = true;

  public JunkDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    icon = root.findViewById(R.id.icon);
    title = root.findViewById(R.id.title);
    summary = root.findViewById(R.id.summary);
    size = root.findViewById(R.id.size);
    removeButton = root.findViewById(R.id.remove_button);
  }

  public NewsImageItem getSession() {
    return mSession;
  }

  public void setSession(NewsImageItem session) {
    synchronized (this) {
      mSession = session;
      mDirty = true;
    }
    // The rebind is requested after the lock is released, so scheduling never holds this binding's
    // monitor.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
    NewsImageItem session;
    synchronized (this) {
      session = mSession;
      mDirty = false;
    }
    // A null session leaves the button's image as it was.
    if (session != null) {
      // Example: a session whose getEnabled is true shows cleanup_icon_check_sel; false shows
      // cleanup_icon_check_nor.
      removeButton.setImageResource(session.getEnabled() ? R.drawable.cleanup_icon_check_sel : R.drawable.cleanup_icon_check_nor);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  /**
   * Synchronized so mDirty is read under the same lock that setSession and executeBindings use.
   */
  @Override
  public synchronized boolean hasPendingBindings() {
    return mDirty;
  }
}
