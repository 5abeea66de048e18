package app.changebg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChangeBgPanelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageButton btnClose;
    public final FrameLayout flimputHook;
    public final ImageView imgclose;
    public final LinearLayout llloading;
    public final RecyclerView recycler;
    public final RelativeLayout rlLoading;
    public final TextView tvtip;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChangeBgPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton btnClose, FrameLayout flimputHook, ImageView imgclose
        , LinearLayout llloading, RecyclerView recycler, RelativeLayout rlLoading
        , TextView tvtip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
         this.btnClose = btnClose;
         this.flimputHook = flimputHook;
         this.imgclose = imgclose;
         this.llloading = llloading;
         this.recycler = recycler;
         this.rlLoading = rlLoading;
         this.tvtip = tvtip;
    }
}
