/*
 * Binds the scan screen layout, including an included header layout, to typed fields. sIncludes
 * tells mapBindings to bind the header into slot 1 under the root at slot 0, while sViewsWithIds
 * places 17 id-mapped views in slots 2 to 18. The header binding is registered as a contained,
 * observed child. Invalidation, pending checks, the lifecycle owner and execution all forward to
 * it, and a full change reported by it sets bit 0x1 of mDirtyFlags.
 */
package app.ui.databinding2;

public class ScanFragmentBinding extends ScanBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the slot count and matches the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 0, the root, holds one include; its binding goes to slot 1 and uses the
        // open_include_header layout.
        sIncludes.setIncludes(
            0,
            new String[] {app.core.util.codec.StringDecoder.decode(new byte[]{56, 111, 76, 110,
                105, 100, 97, 47, 48, 98, 76, 101, 113, 56, 43, 113, 57, 90, 51, 52, 109, 102, 50, 89, 54, 103, 61, 61,
                10}, 157)},
            new int[] {1},
            new int[] {app.main.lifecycle2.LayoutIds.open_include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.main.ui.scan.ViewIds.content_layout, 2);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.scan_iv_two, 3);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.scan_iv, 4);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.header_normal_iv, 5);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.scanning_layout, 6);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.scan_size, 7);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.scanning_size_tv, 8);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.scanning_unit_tv, 9);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.scanning_desc_tv, 10);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.content_smart_btn_nor, 11);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.normal_layout, 12);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.header, 13);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.content_smart_btn_iv, 14);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.content_smart_btn, 15);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.nor_desc_tv, 16);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.title_setting_iv, 17);
        sViewsWithIds.put(app.main.ui.scan.ViewIds.title_remind_iv, 18);
    }

    public ScanFragmentBinding(androidx.databinding.DataBindingComponent handle, android.view.View root) {
        this(handle, root, mapBindings(handle, root, 19, sIncludes, sViewsWithIds));
    }

    private ScanFragmentBinding(androidx.databinding.DataBindingComponent handle, android.view.View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, and headerInclude is field 0, handled by
        // onFieldChange. Arguments follow the base's parameter order, not slot order: slot 2 comes
        // first and slot 0 ninth.
        super(handle, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (app.main.lifecycle2.databinding.HeaderIncludeBinding) bindings[1]
                , (com.vellafen.baselib.view.selector.SelectorImageView) bindings[18]
                , (com.vellafen.baselib.view.selector.SelectorImageView) bindings[17]
        );
        this.rootLayout.setTag(null);
        // Registers headerInclude as a child, so its changes come back through onFieldChange with
        // local field id 0.
        setContainedBinding(this.headerInclude);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, while 0x1 is kept for header changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so both bindings rebind together.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the header is dirty, even if this binding's own flags are
        // zero.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so both bindings follow one lifecycle.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((app.main.lifecycle2.databinding.HeaderIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(app.main.lifecycle2.databinding.HeaderIncludeBinding HeaderInclude, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller this binding is now dirty; other field ids from the
            // header are ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the header executes, so a header change arriving meanwhile sets
        // 0x1 again instead of being lost.
        executeBindingsOn(headerInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
