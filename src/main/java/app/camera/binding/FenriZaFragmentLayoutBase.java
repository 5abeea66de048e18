/*
 * Abstract binding base for the main scroll part layout. It stores seven of its views as final
 * fields and exposes four of them again through getters whose names differ from the field names.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class FenriZaFragmentLayoutBase extends ViewDataBinding {

    // views
    public final ImageView goTopImage;
    public final RecyclerView recycleView;
    public final TextView loadTipText;
    public final ConstraintLayout loadingLayout;
    public final ImageView loadingImage;
    public final TextView titleText;
    public final Toolbar toolbar;

    public FenriZaFragmentLayoutBase(Object bindingComponent, View root, int localFieldCount
            , AutoInsetView autoInsetView
            , ImageView goTopImage
            , RecyclerView recycleView
            , TextView loadTipText
            , ConstraintLayout loadingLayout
            , ImageView loadingImage
            , TextView titleText
            , Toolbar toolbar
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.goTopImage = goTopImage;
        this.recycleView = recycleView;
        this.loadTipText = loadTipText;
        this.loadingLayout = loadingLayout;
        this.loadingImage = loadingImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Returns goTopImage, so a caller asking for the back button gets the go-top image view.
     */
    public ImageView getBackButton() {
        return goTopImage;
    }

    /**
     * Returns the loadingImage field, so a caller using it as a play button acts on the loading
     * image view.
     */
    public ImageView getPlayButton() {
        return loadingImage;
    }

    /**
     * Returns loadTipText, the same view as the load tip field.
     */
    public TextView getSubtitleText() {
        return loadTipText;
    }

    public RecyclerView getRecyclerView() {
        return recycleView;
    }

}
