/*
 * Data binding for one search word. setItem or setVariable stores a SearchKeyItem and marks the
 * binding dirty. The framework then runs executeBindings, which copies the item's text into
 * keyText. A lock on the instance guards the dirty flags that hasPendingBindings reports.
 */
package app.common.feature.dazibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tnandroidpgl.fxhctsfun.R;
import search.viewmodel.SearchKeyItem;

/** Binding of quavilor__item_search_keys: one hot search word. */
public class PhraseViewModel extends ViewDataBinding {
    public final TextView keyText;

    public SearchKeyItem mItem;
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PhraseViewModel(DataBindingComponent component, View root) {
        super(component, root, 0);
        keyText = root.findViewById(R.id.search_key_text);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(SearchKeyItem item) {
        this.mItem = item;
        synchronized (this) {
            // ORs in bit 1 instead of assigning it, so any bit already pending stays set.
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
            // Clearing the flags before setting the text means a setItem that arrives during the
            // update marks a new rebind.
            dirtyFlags = 0L;
        }
        // With no item yet, the text view keeps whatever it showed before.
        if (mItem != null) {
            keyText.setText(mItem.text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any SearchKeyItem whatever variableId is passed, and refuses other values by
        // returning false.
        if (value instanceof SearchKeyItem) {
            setItem((SearchKeyItem) value);
            return true;
        }
        return false;
    }
}
