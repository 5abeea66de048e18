/*
 * State flows one way: the constructor fills nativeAdData and adParam, initViews builds from them,
 * and close both detaches the view and reports the closed status through adParam.
 */
package nativeads.msgview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADParam;

/**
 * Base of the native-ad message views: keeps the ad and its param, builds the views on creation
 * and removes itself from its parent on close.
 */
public abstract class BaseFeedViewHolder extends FrameLayout {
    public final Context context;
    public NativeAdData nativeAdData;
    public ADParam adParam;

    public BaseFeedViewHolder(Context context, NativeAdData ad) {
        super(context);
        this.context = context;
        this.nativeAdData = ad;
        // A null ad leaves adParam null, and close and getImageUrl both allow for that.
        this.adParam = ad != null ? ad.mADParam : null;
        // initViews runs from the base constructor, before subclass field initializers, so it must
        // not rely on subclass fields.
        initViews();
    }

    public abstract void initViews();

    /** The ad's first picture, or its icon when it has no pictures. */
    public String getImageUrl() {
        if (nativeAdData == null) {
            return null;
        }
        if (nativeAdData.mImageList != null && !nativeAdData.mImageList.isEmpty()) {
            return nativeAdData.mImageList.get(0);
        }
        return nativeAdData.mIconUrl;
    }

    public void close() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (adParam != null) {
            adParam.setStatusClosed();
        }
    }
}
