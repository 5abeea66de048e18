/*
 * Shows a native ad as a card inflated from a layout resource, with a logo, source label, main
 * images or media view, and an optional close button. bindData must be called after construction:
 * it takes the ad data, fills the images and media container, and then setLayout sizes the card to
 * a 16:9 box at the position given by the ad parameters. When the ad has no main images, its icon
 * is loaded asynchronously and shown both as the main image and as a background copy. Closing runs
 * the base close first, then notifies any registered listener.
 */
package nativeads.msgview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.util.List;

import sdk.ads.base.utils.image.BitmapLoader;
import sdk.ads.nativeads.core.NativeAdManager;
import sdk.ads.resources.ui.R;
import sdk.common.base.tools.view.util.LazyFactory;

public class NativeMsgView extends BaseFeedViewHolder {
    public TextView sourceText;
    public ImageView logoImage;
    public ImageView bigImage;
    public RelativeLayout middleLayout;
    public FrameLayout mediaContainer;
    public ImageView bigBgImage;
    public ImageView blurBgImage;
    /**
     * Params built in setLayout and applied to this view.
     */
    public FrameLayout.LayoutParams rootLayoutParams;
    /**
     * Set by bindData when mainBitmaps is empty; the icon is fetched as a fallback image only
     * then.
     */
    public boolean noImages;
    /**
     * RGB_565 copy of the loaded icon, shown in bigBgImage.
     */
    public Bitmap rgbBitmap;
    public ClickCloseListener clickCloseListener;

    public interface ClickCloseListener {
        void onClose();
    }

    /**
     * Passes null ad data to the base class; bindData supplies the ad later.
     */
    public NativeMsgView (Context context) {
        super(context, null);
    }

    @Override
    public LayoutParams getLayoutParams() {
        return (LayoutParams) super.getLayoutParams();
    }

    @Override
    public void initViews() {
        // Attaches the inflated layout directly to this view, so the findViewById calls below
        // search inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.native_msg_main_picture, this, true);

        mediaContainer = (FrameLayout) findViewById(R.id.fl_mediaViewContainer);
        middleLayout = (RelativeLayout) findViewById(R.id.rl_middle);
        bigImage = (ImageView) findViewById(R.id.img_big);
        bigBgImage = (ImageView) findViewById(R.id.bg_img_big);
        blurBgImage = (ImageView) findViewById(R.id.bg_img_blur);
        logoImage = (ImageView) findViewById(R.id.img_logo);
        sourceText = (TextView) findViewById(R.id.tv_source);

        // The layout may not contain a close button, hence the null check.
        ImageView closeBtn = findViewById(R.id.img_close);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
        }
    }

    @Override
    public void close() {
        super.close();

        // Read into a local so that the listener seen by the null check is the one called.
        final ClickCloseListener listener = clickCloseListener;
        if(listener != null){
            listener.onClose();
        }
        if(rgbBitmap != null && !rgbBitmap.isRecycled()){
            rgbBitmap.isRecycled();
            rgbBitmap = null;
        }
    }

    /**
     * Reports open success on each attach once bindData has set adParam; before that it does
     * nothing.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (adParam != null) {
            adParam.openSuccess();
        }
    }

    /**
     * ad must be a NativeAdData or the cast throws; mainBitmaps must be non-null and is cleared
     * after use.
     */
    public void bindData(NativeData ad, ADParam param, List<Bitmap> mainBitmaps) {
        nativeAdData = (NativeAdData) ad;
        adParam = nativeAdData.mADParam;
        // 图标
        if (nativeAdData.mLogoBitmap != null) {
            logoImage.setImageBitmap(nativeAdData.mLogoBitmap);
        }
        // No images sets the icon fallback flag; one image goes into bigImage; two or more are
        // laid out as columns over middleLayout.
        if (mainBitmaps.size() == 0) {
            noImages = true;
        } else {
            if (mainBitmaps.size() == 1) {
                bigImage.setImageBitmap(mainBitmaps.get(0));
            } else {
                LinearLayout linearLayout = new LinearLayout(getContext());

                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Every image shares the same weight-1 params, so, for example, three bitmaps each
                // take a third of the row.
                imageParams.weight = 1;

                for (Bitmap bitmap : mainBitmaps) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageBitmap(bitmap);
                    linearLayout.addView(imageView, imageParams);
                }
                middleLayout.addView(linearLayout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            mainBitmaps.clear();
        }
        //adSource
        if (nativeAdData.mAdSource != null) {
            sourceText.setText(nativeAdData.mAdSource);
        } else {
            sourceText.setVisibility(GONE);
        }

        // The icon is fetched only when there were no main images; a failed load leaves the views
        // as they are.
        if (nativeAdData.mIconUrl != null && noImages) {
            BitmapLoader.getInstance().loadBitmap(getContext(), nativeAdData.mIconUrl, new BitmapLoader.Callback() {
                @Override
                public void onSuccess(String url, Bitmap loadedImage) {
                    nativeAdData.bigBitmap = loadedImage;
                    rgbBitmap = loadedImage.copy(Bitmap.Config.RGB_565, true);
                    bigBgImage.setImageBitmap(rgbBitmap);
                    blurBgImage.setVisibility(VISIBLE);
                    bigImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    bigImage.setImageBitmap(loadedImage);
                }

                @Override
                public void onFailure(String url, String msg) {

                }
            });
        }

        try {
            // Any Throwable from fetching or attaching the media view is printed and skipped, so
            // setLayout still runs.
            View mediaView = ad.O0OoO0o();
            if (mediaView != null) {
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                mediaContainer.addView(mediaView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Runs last, so it overwrites the adParam taken from the ad data with the param passed in.
        setLayout(param);
    }

    // 设置位置和大小布局
    private void setLayout(ADParam param) {
        adParam = param;
        DisplayMetrics matrices = getResources().getDisplayMetrics();
        // A non-positive width falls back to the screen's shorter side; on a 1080 by 1920 screen
        // with no width given, viewWidth is 1080.
        final int viewWidth = param.getIntValue("width") > 0 ? param.getIntValue("width") : Math.min(matrices.widthPixels, matrices.heightPixels);
        int viewHeight = param.getIntValue("height") > 0 ? param.getIntValue("height") : viewWidth;
        int viewX = param.getIntValue("x");
        int viewY = param.getIntValue("y");
        Log.i("NativeMsgView", "width="+param.getIntValue("width")+",height="+param.getIntValue("height")+",x="+param.getIntValue("x")+",y="+param.getIntValue("y"));
        logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        FrameLayout.LayoutParams logoImgLp = new FrameLayout.LayoutParams(LazyFactory.dip2px(NativeAdManager.getInstance().context, 18), LazyFactory.dip2px(NativeAdManager.getInstance().context, 18));
        logoImgLp.leftMargin = LazyFactory.dip2px(NativeAdManager.getInstance().context, 2);
        logoImgLp.bottomMargin = LazyFactory.dip2px(NativeAdManager.getInstance().context, 2);
        logoImgLp.gravity = Gravity.START | Gravity.BOTTOM;
        this.rootLayoutParams = new FrameLayout.LayoutParams(-1, -2);
        FrameLayout.LayoutParams rootLP = this.rootLayoutParams;
        rootLP.width = viewWidth;
        // Height is width times 9/16, truncated: a width of 1080 gives 607.
        rootLP.height = (int) (viewWidth * 9f / 16);
        rootLP.leftMargin = viewX;
        rootLP.topMargin = viewY;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        middleLayout.setLayoutParams(params);
        setLayoutParams(rootLayoutParams);
    }

    /**
     * close() notifies this listener after the base close; a later call replaces the previous
     * listener.
     */
    @Deprecated
    public void setClickCloseListener(ClickCloseListener listener) {
        this.clickCloseListener = listener;
    }

}
