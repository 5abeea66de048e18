/*
 * Builds an ad view whose size and position come from a JSON description of a show rectangle and
 * one or two click rectangles, then fills the show area with the ad's media. showAdWithRects lays
 * this view over the union of those rectangles and places adBackground, dialogButton and
 * mediaContainer inside it at offsets from the union's top-left corner. The media comes from the
 * ad's own media view, a ready bitmap, or an image URL loaded asynchronously. Each successful path
 * ends in showNativeAd, which adds the logo and source label, registers the three child views as
 * clickable, reports show and open success, and hands the view to the host. The child views
 * created in initViews must exist before showAdWithRects runs.
 */
package nativeads.msgview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.ads.base.utils.image.ImageCacheLoader;
import sdk.ads.nativeads.core.AdViewHost;
import sdk.ads.resources.ui.R;
import sdk.common.base.tools.view.util.LazyFactory;

public class NativeEmbeddedAdView extends BaseFeedViewHolder{
    /**
     * Holds the media view or bitmap image, sized to the show rectangle; also the parent of the
     * logo and source label.
     */
    public FrameLayout mediaContainer;
    /**
     * Empty view covering the second click rectangle, or the first when only one is given;
     * registered as clickable.
     */
    public View dialogButton;
    /**
     * Empty view covering the first click rectangle; registered as clickable.
     */
    public View adBackground;

    public NativeEmbeddedAdView(Context context, NativeAdData ad) {
        super(context, ad);
        Log.e("NativeEmbeddedAdView", "NativeEmbeddedAdView -- NativeAdData:"+ad);
    }

    /**
     * Creates the three child views without layout params; showAdWithRects sizes and places them
     * later.
     */
    @Override
    public void initViews() {
        mediaContainer = new FrameLayout(context);
        mediaContainer.setId(R.id.fl_mediaViewContainer);

        adBackground = new View(context);

        dialogButton = new View(context);
        dialogButton.setId(R.id.dialog_btn);
    }

    /**
     * Each media path returns early once it has shown or started loading; a JSON parse error, a
     * missing showRect, an empty clickRect, or no usable media all fall through to the openFail
     * report at the end.
     */
    public void showAdWithRects(String json, AdViewHost adViewHost) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Log.e("NativeEmbeddedAdView", "NativeEmbeddedAdView -- showAd json:"+json);
            JSONObject showRect = jsonObject.optJSONObject("showRect");
            JSONArray clickRects = jsonObject.optJSONArray("clickRect");
            if (clickRects != null && clickRects.length() > 0 && showRect != null) {

                JSONObject rect1 = clickRects.optJSONObject(0);
                JSONObject rect2 = null;
                // Only the first two entries are read; any further click rectangles are ignored.
                if (clickRects.length() > 1) {
                    rect2 = clickRects.optJSONObject(1);
                }

                int x1 = rect1.optInt("x");
                int y1 = rect1.optInt("y");
                int w1 = rect1.optInt("w");
                int h1 = rect1.optInt("h");
                // r and b are the right and bottom edges; keys absent from the JSON read as 0
                // through optInt.
                int r1 = x1 + w1;
                int b1 = y1 + h1;

                int x2,y2,w2,h2;
                int r2,b2;
                if (rect2 != null) {
                    x2 = rect2.optInt("x");
                    y2 = rect2.optInt("y");
                    w2 = rect2.optInt("w");
                    h2 = rect2.optInt("h");
                    r2 = x2+w2;
                    b2 = y2+h2;
                } else {
                    x2 = x1;
                    y2 = y1;
                    w2 = w1;
                    h2 = h1;
                    r2 = r1;
                    b2 = b1;
                }

                int x0 = showRect.optInt("x");
                int y0 = showRect.optInt("y");
                int w0 = showRect.optInt("w");
                int h0 = showRect.optInt("h");
                int r0 = x0 + w0;
                int b0 = y0 + h0;

                // this view covers the union of the click rects and the show rect
                int minX = Math.min(x1, x2);
                minX = Math.min(minX, x0);

                int minY = Math.min(y1, y2);
                minY = Math.min(minY, y0);

                int maxX = Math.max(r1, r2);
                maxX = Math.max(maxX, r0);

                int maxY = Math.max(b1, b2);
                maxY = Math.max(maxY, b0);

                // Example: click rect x10 y20 w100 h50 and show rect x0 y40 w200 h100 give minX 0,
                // minY 20, maxX 200, maxY 140, so this view is 200 by 120 placed at (0, 20).
                int w = maxX - minX;
                int h = maxY - minY;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
                params.topMargin = minY;
                params.leftMargin = minX;
                // showNativeAd later reads these params back through getLayoutParams and passes
                // them on, so they must be set before it runs.
                this.setLayoutParams(params);

                FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(w1, h1);
                // Children are offset by the union origin; in the example above adBackground sits
                // at (10, 0) inside this view.
                params1.topMargin = y1 - minY;
                params1.leftMargin = x1 - minX;
                addView(adBackground, params1);

                FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(w2, h2);
                params2.topMargin = y2 - minY;
                params2.leftMargin = x2 - minX;
                addView(dialogButton, params2);

                FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(w0, h0);
                params3.topMargin = y0 - minY;
                params3.leftMargin = x0 - minX;
                addView(mediaContainer, params3);

                View mediaView = nativeAdData.mediaView;
                if (mediaView != null) {

                    // A view can have only one parent, so the media view is detached from any
                    // earlier container first; addView would throw otherwise.
                    if (mediaView.getParent() != null) {
                        ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                    }

                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    lp.gravity = Gravity.CENTER;
                    mediaContainer.addView(mediaView, lp);
                    showNativeAd(adViewHost);
                    return;
                } else if (nativeAdData.bigBitmap != null){
                    setImageView(nativeAdData.bigBitmap);
                    showNativeAd(adViewHost);
                    return;
                } else {

                    // Loading is asynchronous: the method returns at once, and showNativeAd or
                    // openFail runs later from the callback.
                    String imageUrl = getImageUrl();
                    if (!TextUtils.isEmpty(imageUrl)) {

                        ImageCacheLoader.getImageLoader().loadImage(context, imageUrl, new ImageCacheLoader.Callback() {
                            @Override
                            public void onSuccess(String url, Bitmap loadedImage) {
                                setImageView(loadedImage);
                                showNativeAd(adViewHost);
                            }

                            @Override
                            public void onFailure(String url, String msg) {
                                Log.e("NativeEmbeddedAdView", "image download failed -- msg:"+msg);
                                // A failed download reports the same error code as the layout
                                // failure below, but with its own message.
                                if (adParam != null) {
                                    adParam.openFail("-19", "image download failed", "", "");
                                }
                            }
                        });
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached on parse errors, missing or empty rectangles, or when there is no media view,
        // bitmap or non-empty image URL.
        if (adParam != null) {
            Log.e("NativeEmbeddedAdView", "adView XY data is warring -- json:"+json);
            adParam.openFail("-19", "adView XY data is warring", "","");
        }
    }

    /**
     * Adds a new full-size, centred ImageView to mediaContainer on every call.
     */
    private void setImageView(Bitmap loadedImage) {
        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.img_big);
        imageView.setImageBitmap(loadedImage);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        mediaContainer.addView(imageView, lp);
    }

    /**
     * Puts a 30 by 15 dp logo in the bottom-right corner of rootLayout, using the ad's logo bitmap
     * if present and a bundled drawable otherwise.
     */
    private void setGGLogo(FrameLayout rootLayout) {
        ImageView ggLogo = new ImageView(context);
        if (nativeAdData.mLogoBitmap != null) {
            ggLogo.setImageBitmap(nativeAdData.mLogoBitmap);
        } else {
            ggLogo.setImageResource(R.drawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LazyFactory.dip2px(context, 30f), LazyFactory.dip2px(context, 15f));
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        ggLogo.setId(R.id.img_logo);
        rootLayout.addView(ggLogo, params);

        // The source label is also bottom-right but moved 35 dp left, so it sits beside the 30 dp
        // logo instead of on top of it.
        if (!TextUtils.isEmpty(nativeAdData.mAdSource)) {
            TextView sourceText = new TextView(context);
            sourceText.setId(R.id.tv_source);
            sourceText.setBackgroundColor(Color.parseColor("#80000000"));
            sourceText.setText(nativeAdData.mAdSource);
            sourceText.setPadding(LazyFactory.dip2px(context, 5f), 0, LazyFactory.dip2px(context, 5f),0);
            sourceText.setGravity(Gravity.CENTER);
            sourceText.setTextColor(Color.WHITE);
            sourceText.setTextSize(10f);
            sourceText.setText(nativeAdData.mAdSource);
            FrameLayout.LayoutParams sourceTxtLp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            sourceTxtLp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            sourceTxtLp.rightMargin = LazyFactory.dip2px(context, 35f);
            rootLayout.addView(sourceText, sourceTxtLp);
        }
    }

    /**
     * Order matters: the view is decorated and its clickable views registered before show and open
     * success are reported and the view is added to the host with "msg" as the second argument.
     */
    public final void showNativeAd(final AdViewHost adViewHost) {
        setGGLogo(mediaContainer);
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(dialogButton);
        clickableViews.add(adBackground);
        clickableViews.add(mediaContainer);
        // Passes this view, the three clickable children and this view's current params, which
        // must be FrameLayout params set earlier.
        nativeAdData.oOOOoOOO(this, clickableViews, (LayoutParams) getLayoutParams());

        adParam.onADShow();
        adParam.openSuccess();
        adViewHost.addADView(this, "msg");
        Log.e("NativeEmbeddedAdView","NativeEmbeddedAdView -- show NativeAdData:{\"adParam\":{\"adName\":\""+nativeAdData.mADParam.getPositionName()+
                "\",\"id\":\""+nativeAdData.mADParam.getId()+"\"}\"desc\":\""+nativeAdData.mDesc+""+"\",\"title\":\""+nativeAdData.mTitle+"\",\"buttontest\":\""+nativeAdData.mButtonText+"\"}");
    }

    /**
     * Logs the ad parameter, then leaves the closing itself to the base class.
     */
    @Override
    public void close() {
        Log.e("NativeEmbeddedAdView", "NativeEmbeddedAdView -- closeAd adParam:" + adParam);
        super.close();
    }


}
