/*
 * A hand-written data binding for one permission row. setItem, or setVariable with a
 * PermissionInfo, stores the item, marks the binding dirty and requests a rebind. When the library
 * runs executeBindings, it clears the flag and copies the icon, name and description into the
 * views. dirtyFlags is only touched under this object's lock.
 */
package app.wallpaper.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.wallpaper.main.R;
import app.wallpaper.model.PermissionInfo;

/** Binding of one permission row of the welcome dialog (welcome_permission_item). */
public class CleanupItemViews extends ViewDataBinding {
    public final ImageView icon;
    public final TextView name;
    public final TextView desc;

    private PermissionInfo item;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the single bit this
     * binding uses.
     */
    private long dirtyFlags = -1L;

    public CleanupItemViews(View root) {
        super(null, root, 0);
        icon = root.findViewById(R.id.icon);
        name = root.findViewById(R.id.name);
        desc = root.findViewById(R.id.desc);
        setRootTag(root);
        // Queues a first bind. Until setItem is called, the row stays as inflated, because
        // executeBindings skips a null item.
        invalidateAll();
    }

    public static CleanupItemViews inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.welcome_permission_item, root, attachToRoot);
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new CleanupItemViews(view);
    }

    public void setItem(PermissionInfo item) {
        // The item is stored before the flag is raised, so the pending bind sees the new item.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the views are set, so a setItem that arrives during
            // binding marks the binding dirty again.
            dirtyFlags = 0L;
        }
        // A null item leaves the views as they were.
        if (item != null) {
            icon.setImageResource(item.getIcon());
            name.setText(item.getName());
            desc.setText(item.getDesc());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any PermissionInfo is accepted whatever the variable id; all other values are refused.
        if (value instanceof PermissionInfo) {
            setItem((PermissionInfo) value);
            return true;
        }
        return false;
    }
}
