/*
 * Concrete binding for the background-editing layout: mapBindings walks the inflated view tree
 * into a 16-slot array using the id and include tables, and the private constructor casts the
 * slots into the base class fields. Three included panel bindings are then linked as children, so
 * invalidation, pending-binding checks, the lifecycle owner and execution are forwarded to them.
 * dirtyFlags holds one bit per child change plus a full-rebind bit, read and written under the
 * binding's own monitor.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.changebg.R;

public class ChangeBgEditBinding extends ChangeBgEditBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers the part layouts included under slots 1, 2 and 3, which the constructor casts
        // to the three LinearLayout sections.
        sIncludes.setIncludes(1
            , new String[] {}
            , new int[] {}
            , new int[] {R.layout.change_bg_layout_edit_image_part1});
        sIncludes.setIncludes(2
            , new String[] {}
            , new int[] {}
            , new int[] {R.layout.change_bg_layout_edit_image_part2});
        sIncludes.setIncludes(3
            , new String[] {}
            , new int[] {}
            , new int[] {R.layout.change_bg_layout_edit_image_part3});
        // Maps each view id to its slot in the bindings array; slot 0 is the root, slots 1 to 3
        // are the sections and slots 4 to 6 the included bindings, so these ids start at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoInsetView, 7);
        sViewsWithIds.put(R.id.btn_back, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.ll_stick, 10);
        sViewsWithIds.put(R.id.image_sticker, 11);
        sViewsWithIds.put(R.id.image_bg, 12);
        sViewsWithIds.put(R.id.clear_layout, 13);
        sViewsWithIds.put(R.id.cleanup_layout, 14);
        sViewsWithIds.put(R.id.clean_selection, 15);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public ChangeBgEditBinding(DataBindingComponent bindingComponent, View view) {
        // 16 is the array size, one more than the highest slot used, 15.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }
    private ChangeBgEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the local field count, matching ids 0 to 2 in onFieldChange; colorPanel is
        // passed as null, so it is never set on this binding.
        super(bindingComponent, view, 3
                , (AutoInsetView) bindings[7]
                , (AppCompatImageButton) bindings[8]
                , (TabLayoutBaseBinding) bindings[4]
                , (StickerPartBinding) bindings[5]
                , (ButtonBarBinding) bindings[6]
                , (AppCompatImageView) bindings[12]
                , (StickerView) bindings[11]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[9]
                , null
                , (View) bindings[13]
                , (View) bindings[14]
                , (View) bindings[15]
                );
        // link the included bindings back to this containing binding
        if (this.thumbnailPanel != null) {
            setContainedBinding(this.thumbnailPanel);
        }
        if (this.stickerPanel != null) {
            setContainedBinding(this.stickerPanel);
        }
        if (this.bottomPanel != null) {
            setContainedBinding(this.bottomPanel);
        }
        // Clears the tags that mapBindings read to locate these views.
        this.linearLayout.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, above the child bits 0x1, 0x2 and 0x4; the children
                // are invalidated too, and requestRebind schedules executeBindings.
                dirtyFlags = 0x8L;
        }
        thumbnailPanel.invalidateAll();
        stickerPanel.invalidateAll();
        bottomPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any pending child counts: with own flags at 0 but the sticker panel dirty, the method
        // still returns true.
        if (thumbnailPanel.hasPendingBindings()) {
            return true;
        }
        if (stickerPanel.hasPendingBindings()) {
            return true;
        }
        if (bottomPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included bindings follow the same lifecycle as this one.
        thumbnailPanel.setLifecycleOwner(lifecycleOwner);
        stickerPanel.setLifecycleOwner(lifecycleOwner);
        bottomPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the children: 0 bottom panel, 1 sticker panel, 2 thumbnail panel;
        // any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomPanel((ButtonBarBinding) object, fieldId);
            case 1 :
                return onChangeStickerPanel((StickerPartBinding) object, fieldId);
            case 2 :
                return onChangeThumbnailPanel((TabLayoutBaseBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeBottomPanel(ButtonBarBinding binding, int fieldId) {
        // Sets bit 0x1; if the sticker panel has also changed (0x2), the flags become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerPanel(StickerPartBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnailPanel(TabLayoutBaseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, since this layout has no expressions of
            // its own; each child then applies its own pending work.
            this.dirtyFlags = 0;
        }
        thumbnailPanel.executePendingBindings();
        stickerPanel.executePendingBindings();
        bottomPanel.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Declares no variables, so every id is rejected with false.
        return false;
    }
}
